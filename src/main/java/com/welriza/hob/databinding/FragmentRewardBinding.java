/*
 * Holds final references to every view of the rewards layout, plus one nested binding. All of them
 * are handed in by position to a single protected constructor and are never reassigned. The class
 * adds no behaviour beyond passing the binding component, root view and observed-field count on to
 * ViewDataBinding. A concrete subclass must gather the views, call the constructor with them in
 * the declared order, and implement setViewModel to store a RewardListViewModel in the bindable
 * field.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.reward.presentation.viewmodel.RewardListViewModel;

/**
 * Holds the views of the rewards screen, bound to a RewardListViewModel. The free-sample section
 * is a nested binding, not a view.
 */
public abstract class FragmentRewardBinding
  extends ViewDataBinding
{
  @NonNull
  public final RPButton checkRewardButton;
  @NonNull
  public final RPButton checkRewardActivityButton;
  @NonNull
  public final RPButton shopToEarnButton;
  /**
   * headerLayout and pointsLayout are the only two ConstraintLayout fields. Swapping their
   * arguments in a call still compiles, so their order can only be checked by hand.
   */
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ConstraintLayout pointsLayout;
  /**
   * blackIcon, goldIcon and roseIcon are separate from blackImage, goldImage and roseImage below.
   * Both trios are plain ImageView, so one trio can be passed in place of the other without a
   * compile error.
   */
  @NonNull
  public final ImageView blackIcon;
  @NonNull
  public final ImageView goldIcon;
  @NonNull
  public final ImageView roseIcon;
  /**
   * This is a binding for an included layout rather than a view. Reach its inner views through its
   * own fields.
   */
  @NonNull
  public final RewardsInfoBinding freeSampleLayout;
  @NonNull
  public final ImageView blackImage;
  @NonNull
  public final ImageView goldImage;
  /**
   * rewardImage is the one image field typed AppCompatImageView, so the view given for ivReward
   * must be of that class or a subclass, while the other image fields accept any ImageView.
   */
  @NonNull
  public final AppCompatImageView rewardImage;
  @NonNull
  public final ImageView roseImage;
  @NonNull
  public final ImageView shareImage;
  @NonNull
  public final ImageView shoppingImage;
  @NonNull
  public final ImageView socialImage;
  @NonNull
  public final ProgressBar progress;
  /**
   * There are two ProgressBar fields. This one takes the progressBar argument and progress takes
   * the progress argument. The names do not line up, and swapping the two arguments still
   * compiles.
   */
  @NonNull
  public final ProgressBar secondProgressBar;
  /**
   * This class attaches no adapter or layout manager to rewardList; it only stores the reference.
   */
  @NonNull
  public final RecyclerView rewardList;
  /**
   * Text fields are split between RPTextView and plain TextView. A caller can use RPTextView
   * members only through fields of that declared type, so moving a text from one kind to the other
   * means changing the field, the parameter and every caller together.
   */
  @NonNull
  public final RPTextView blackText;
  @NonNull
  public final TextView boddessBlackText;
  @NonNull
  public final TextView boddessGoldText;
  @NonNull
  public final TextView boddessRoseText;
  @NonNull
  public final RPTextView colText;
  @NonNull
  public final RPTextView deluxeText;
  @NonNull
  public final TextView earnPointsText;
  @NonNull
  public final TextView fiftyPointsText;
  @NonNull
  public final TextView freeDeliveryText;
  @NonNull
  public final RPTextView goldText;
  @NonNull
  public final TextView indiasMostText;
  @NonNull
  public final TextView inviteDescText;
  @NonNull
  public final RPTextView lblPointsText;
  @NonNull
  public final RPTextView lushText;
  @NonNull
  public final RPTextView memberSinceText;
  @NonNull
  public final RPTextView nameText;
  @NonNull
  public final RPTextView pointsText;
  @NonNull
  public final RPTextView pointsTenThousandText;
  @NonNull
  public final RPTextView pointsTwentyFiveThousandText;
  @NonNull
  public final RPTextView pointsZeroText;
  @NonNull
  public final RPTextView progressGoldText;
  @NonNull
  public final TextView redeemPointText;
  @NonNull
  public final TextView referFriendText;
  @NonNull
  public final TextView rewardPointsText;
  @NonNull
  public final TextView rewardsSocialText;
  @NonNull
  public final RPTextView roseText;
  @NonNull
  public final TextView socialEarnPointsText;
  @NonNull
  public final TextView startShoppingText;
  @NonNull
  public final TextView averageBoddessText;
  @NonNull
  public final TextView threeTiersText;
  @NonNull
  public final RPTextView tierText;
  @NonNull
  public final TextView workYourWayText;
  /**
   * These three are typed as plain View, so any view in the tree fits them, and a wrong one goes
   * unnoticed by the compiler.
   */
  @NonNull
  public final View viewOne;
  @NonNull
  public final View viewThree;
  @NonNull
  public final View viewTwo;
  /**
   * Java leaves this null until a subclass assigns it through setViewModel.
   */
  @Bindable
  protected RewardListViewModel viewModel;
  
  /**
   * Fifty-four views are assigned by position. Long runs of arguments share a type (seven
   * ImageView-typed, many TextView and RPTextView), so a misordered call compiles and wires the
   * wrong view. Keep this list and every caller in the same order.
   */
  protected FragmentRewardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, RPButton btnCheckReward, RPButton btnCheckRewardActivity, RPButton btnShopToEarn, ConstraintLayout clRewardHeader, ConstraintLayout clRewardsPoints, ImageView icBlack, ImageView icGold, ImageView icRose, RewardsInfoBinding includedFreeSample, ImageView ivBlack, ImageView ivGold, AppCompatImageView ivReward, ImageView ivRose, ImageView ivShare, ImageView ivShopping, ImageView ivSocial, ProgressBar progress, ProgressBar progressBar, RecyclerView rvReward, RPTextView tvBlack, TextView tvBoddessBlack, TextView tvBoddessGold, TextView tvBoddessRose, RPTextView tvCol, RPTextView tvDeluxe, TextView tvEarnPoints, TextView tvFiftyPoints, TextView tvFreeDelivery, RPTextView tvGold, TextView tvIndiasMost, TextView tvInviteDes, RPTextView tvLblPoints, RPTextView tvLush, RPTextView tvMemberSince, RPTextView tvName, RPTextView tvPoints, RPTextView tvPointsTenThousand, RPTextView tvPointsTwentyFiveThousand, RPTextView tvPointsZero, RPTextView tvProgressGold, TextView tvRedeemPoint, TextView tvReferFriend, TextView tvRewardPoints, TextView tvRewardsSocial, RPTextView tvRose, TextView tvSocialEarnPoints, TextView tvStartShopping, TextView tvTheAverageBoddess, TextView tvThreeTiers, RPTextView tvTier, TextView tvWorkYourWay, View viewOne, View viewThree, View viewTwo)
  {
    // The base class gets the binding component, the root and the count of observed local fields.
    // The count is passed through untouched, so each subclass must supply the value that matches
    // its own observers.
    super(_bindingComponent, _root, _localFieldCount);
    // Most parameter names differ from their field names. Match fields to parameters by this list
    // of assignments, not by name.
    this.checkRewardButton = btnCheckReward;
    this.checkRewardActivityButton = btnCheckRewardActivity;
    this.shopToEarnButton = btnShopToEarn;
    this.headerLayout = clRewardHeader;
    this.pointsLayout = clRewardsPoints;
    this.blackIcon = icBlack;
    this.goldIcon = icGold;
    this.roseIcon = icRose;
    this.freeSampleLayout = includedFreeSample;
    this.blackImage = ivBlack;
    this.goldImage = ivGold;
    this.rewardImage = ivReward;
    this.roseImage = ivRose;
    this.shareImage = ivShare;
    this.shoppingImage = ivShopping;
    this.socialImage = ivSocial;
    this.progress = progress;
    this.secondProgressBar = progressBar;
    this.rewardList = rvReward;
    this.blackText = tvBlack;
    this.boddessBlackText = tvBoddessBlack;
    this.boddessGoldText = tvBoddessGold;
    this.boddessRoseText = tvBoddessRose;
    this.colText = tvCol;
    this.deluxeText = tvDeluxe;
    this.earnPointsText = tvEarnPoints;
    this.fiftyPointsText = tvFiftyPoints;
    this.freeDeliveryText = tvFreeDelivery;
    this.goldText = tvGold;
    this.indiasMostText = tvIndiasMost;
    // Filled from tvInviteDes.
    this.inviteDescText = tvInviteDes;
    this.lblPointsText = tvLblPoints;
    this.lushText = tvLush;
    this.memberSinceText = tvMemberSince;
    this.nameText = tvName;
    this.pointsText = tvPoints;
    this.pointsTenThousandText = tvPointsTenThousand;
    this.pointsTwentyFiveThousandText = tvPointsTwentyFiveThousand;
    this.pointsZeroText = tvPointsZero;
    this.progressGoldText = tvProgressGold;
    this.redeemPointText = tvRedeemPoint;
    this.referFriendText = tvReferFriend;
    this.rewardPointsText = tvRewardPoints;
    this.rewardsSocialText = tvRewardsSocial;
    this.roseText = tvRose;
    this.socialEarnPointsText = tvSocialEarnPoints;
    this.startShoppingText = tvStartShopping;
    // Filled from tvTheAverageBoddess. The field name drops the "The".
    this.averageBoddessText = tvTheAverageBoddess;
    this.threeTiersText = tvThreeTiers;
    this.tierText = tvTier;
    this.workYourWayText = tvWorkYourWay;
    // The last three arguments come in the order viewOne, viewThree, viewTwo, not numeric order. A
    // caller passing views one, two, three in sequence would put the second into viewThree and the
    // third into viewTwo.
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }
  
  public abstract void setViewModel(@Nullable RewardListViewModel paramRewardListViewModel);
}
