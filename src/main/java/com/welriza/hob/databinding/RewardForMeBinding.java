/*
 * Abstract data-binding holder for a rewards section. It has a view-all button, two RecyclerViews,
 * a shimmer layout, start and end images, a head text, and no-internet and no-data texts, placed
 * under two ConstraintLayouts. A concrete subclass passes the views in. setViewModel takes a
 * RewardsForMeViewModel, which the protected viewModel field can hold.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.reward.presentation.viewmodel.RewardsForMeViewModel;

public abstract class RewardForMeBinding extends ViewDataBinding {

  public final RPButton btnViewAllRewards;

  public final ConstraintLayout rewardForMeLayout;

  public final ConstraintLayout upperLayout;

  /**
   * Fields ending in 2 take the unsuffixed arguments endImage, headText, startImage and txtNoData,
   * and shimmerLayout2 takes shimmer.
   */
  public final ImageView endImage2;

  public final RPTextView headText2;

  public final RPTextView noInternet;

  public final RecyclerView rewardForMeList;

  public final RecyclerView rewardForMeAddList;

  /**
   * Not a constructor argument; nothing in this class assigns it, so it stays null until the
   * subclass's setViewModel fills it.
   */
  protected RewardsForMeViewModel viewModel;

  public final ShimmerFrameLayout shimmerLayout2;

  public final ImageView startImage2;

  public final RPTextView noDataText2;

  /**
   * The argument order differs from the field declaration order. shimmer comes right after
   * rvRewardForMeAdd, and startImage and txtNoData come last, so callers must follow this list,
   * not the field list.
   */
  protected RewardForMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btnViewAllRewards, ConstraintLayout clRewardForMe,
      ConstraintLayout clUpper, ImageView endImage, RPTextView headText, RPTextView noInternet,
      RecyclerView rvRewardForMe, RecyclerView rvRewardForMeAdd,
      ShimmerFrameLayout shimmer, ImageView startImage, RPTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAllRewards = btnViewAllRewards;
    this.rewardForMeLayout = clRewardForMe;
    this.upperLayout = clUpper;
    this.endImage2 = endImage;
    this.headText2 = headText;
    this.noInternet = noInternet;
    this.rewardForMeList = rvRewardForMe;
    this.rewardForMeAddList = rvRewardForMeAdd;
    this.shimmerLayout2 = shimmer;
    this.startImage2 = startImage;
    this.noDataText2 = txtNoData;
  }

  public abstract void setViewModel(RewardsForMeViewModel viewModel);
}
