/*
 * Holds typed references to the views of an order item layout with a done button, plus one
 * bindable ProductInfoViewModel. The protected constructor stores each view once; no image, text
 * or click handling is applied here.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductInfoViewModel;

public abstract class OrderItemDoneBinding extends ViewDataBinding {
  @NonNull
  public final RPButton btDone;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * No image is loaded here; callers or layout expressions must fill it.
   */
  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final RPTextView tvBrand;

  @NonNull
  public final RPTextView tvMessage;

  @NonNull
  public final RPTextView tvProductName;

  /**
   * Layout expressions can read this variable; in this class it is only declared, never assigned.
   */
  @Bindable
  protected ProductInfoViewModel orderItemViewModel;

  protected OrderItemDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btDone, ConstraintLayout clItem, AppCompatImageView ivProduct, RPTextView tvBrand,
      RPTextView tvMessage, RPTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.clItem = clItem;
    this.ivProduct = ivProduct;
    this.tvBrand = tvBrand;
    this.tvMessage = tvMessage;
    this.tvProductName = tvProductName;
  }
}
