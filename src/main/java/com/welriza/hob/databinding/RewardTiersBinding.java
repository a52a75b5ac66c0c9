/*
 * Exposes four text views as final fields, plus a protected RewardDetailViewModel slot. The view
 * model setter is abstract, so storing the model and refreshing the views are up to a concrete
 * subclass.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.reward.presentation.viewmodel.RewardDetailViewModel;

public abstract class RewardTiersBinding extends ViewDataBinding {
  public final RPTextView tvCol;

  public final RPTextView tvDeluxe;

  public final RPTextView tvGold;

  public final RPTextView tvLush;

  /**
   * Starts null, and no code in this class assigns it.
   */
  protected RewardDetailViewModel mViewModel;

  protected RewardTiersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView tvCol, RPTextView tvDeluxe, RPTextView tvGold, RPTextView tvLush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCol = tvCol;
    this.tvDeluxe = tvDeluxe;
    this.tvGold = tvGold;
    this.tvLush = tvLush;
  }

  public abstract void setViewModel(RewardDetailViewModel viewModel);
}
