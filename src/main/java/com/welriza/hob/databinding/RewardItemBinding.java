/*
 * Holds the views of one reward list item: a reorder button, product image and like icon, and
 * texts for item id, points, colour, description, name, size and shipment count, plus a top View.
 * All are final and set once through the protected constructor. No setter is declared for the
 * protected view model field.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.reward.presentation.viewmodel.RewardLabelsViewModel;

public abstract class RewardItemBinding extends ViewDataBinding {
  public final RPButton reorderButton;

  public final AppCompatImageView productImage;

  public final RPTextView itemId;

  public final RPTextView points;

  public final RPTextView productColor;

  public final RPTextView productDesc;

  /**
   * Typed as AppCompatImageView although its parameter is named tvProductLike.
   */
  public final AppCompatImageView productLike;

  public final RPTextView productName;

  public final RPTextView productSize;

  public final RPTextView shipmentCount;

  public final View viewTop;

  /**
   * Protected and not final; only subclasses can assign it, since this class declares no setter.
   */
  protected RewardLabelsViewModel rewardViewModel;

  /**
   * Parameters map in order onto the eleven fields, with the prefix dropped, for example
   * tvProductDes to productDesc and btnReorder to reorderButton.
   */
  protected RewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btnReorder, AppCompatImageView ivProduct, RPTextView tvItemId, RPTextView tvPoints,
      RPTextView tvProductColor, RPTextView tvProductDes, AppCompatImageView tvProductLike,
      RPTextView tvProductName, RPTextView tvProductSize, RPTextView tvShipmentCount,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reorderButton = btnReorder;
    this.productImage = ivProduct;
    this.itemId = tvItemId;
    this.points = tvPoints;
    this.productColor = tvProductColor;
    this.productDesc = tvProductDes;
    this.productLike = tvProductLike;
    this.productName = tvProductName;
    this.productSize = tvProductSize;
    this.shipmentCount = tvShipmentCount;
    this.viewTop = viewTop;
  }
}
