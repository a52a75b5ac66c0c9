/*
 * Abstract data-binding holder for a layout with a single RecyclerView of reward products. A
 * concrete subclass supplies it through the constructor, and no binding variable is declared.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RewardProductListBinding extends ViewDataBinding {

  public final RecyclerView rewardProductList;

  protected RewardProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRewardProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardProductList = rvRewardProduct;
  }
}
