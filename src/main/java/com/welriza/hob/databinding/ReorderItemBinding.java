/*
 * Holds the views of one reorder item row: a product image inside its RelativeLayout, seven
 * product text fields and the ConstraintLayout around them, plus a ReOrderViewModel slot filled
 * through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReOrderViewModel;
import com.welriza.hob.util.ScaledImageView;

public abstract class ReorderItemBinding extends ViewDataBinding {
  public final ConstraintLayout clReorderItem;

  public final ScaledImageView ivProduct;

  public final RelativeLayout productImageLayout;

  public final RPTextView tvProductAmount;

  public final RPTextView tvProductColor;

  public final RPTextView tvProductDes;

  public final RPTextView tvProductName;

  public final RPTextView tvProductSize;

  public final RPTextView tvQty;

  public final RPTextView tvQuantity;

  protected ReOrderViewModel mViewModel;

  /**
   * Arguments are stored in field order, with the short p-prefixed names mapping to the matching
   * tvProduct fields; qty becomes tvQty and quantity becomes tvQuantity. Seven RPTextView
   * arguments sit in a row, so a swapped pair compiles and shows text in the wrong view.
   */
  protected ReorderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout reorderLayout, ScaledImageView productImage,
      RelativeLayout productImageLyt, RPTextView pAmount, RPTextView pColor, RPTextView pDes,
      RPTextView pName, RPTextView pSize, RPTextView qty, RPTextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReorderItem = reorderLayout;
    this.ivProduct = productImage;
    this.productImageLayout = productImageLyt;
    this.tvProductAmount = pAmount;
    this.tvProductColor = pColor;
    this.tvProductDes = pDes;
    this.tvProductName = pName;
    this.tvProductSize = pSize;
    this.tvQty = qty;
    this.tvQuantity = quantity;
  }

  public abstract void setViewModel(ReOrderViewModel viewModel);
}
