/*
 * Gives typed access to the views of a basket dialog layout: yes and no buttons, a close icon, a
 * product image and its container, the product text fields, a title and two plain views. The
 * concrete subclass builds the instance through the constructor, and a BasketItemViewModel is
 * attached afterwards through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.basket.presentation.viewmodel.BasketItemViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

public abstract class BasketDialogBinding extends ViewDataBinding {
  public final RPButton btnNo;

  public final RPButton btnYes;

  public final AppCompatImageView ivClose;

  public final ScaledImageView ivProduct;

  public final RelativeLayout productImageLayout;

  public final RPTextView tvBrandName;

  public final RPTextView tvBuyLater;

  public final RPTextView tvMoveWishList;

  public final RPTextView tvProductColor;

  public final RPTextView tvProductName;

  public final RPTextView tvProductSize;

  public final RPTextView tvTitle;

  public final View viewBasket;

  public final View viewTop;

  protected BasketItemViewModel mViewModel;

  /**
   * Fourteen views are passed in field order. Eleven of them share a type with another argument
   * (two RPButton, seven RPTextView, two View), so a swapped pair would still compile. Each field
   * is final and is set once here.
   */
  protected BasketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btNo, RPButton btYes, AppCompatImageView ivClose, ScaledImageView ivProduct,
      RelativeLayout productImageLyt, RPTextView tvBrand, RPTextView tvBuyLater,
      RPTextView tvMoveWishList, RPTextView tvProductColor, RPTextView productName,
      RPTextView productSize, RPTextView title, View basketView, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btNo;
    this.btnYes = btYes;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.productImageLayout = productImageLyt;
    this.tvBrandName = tvBrand;
    this.tvBuyLater = tvBuyLater;
    this.tvMoveWishList = tvMoveWishList;
    this.tvProductColor = tvProductColor;
    this.tvProductName = productName;
    this.tvProductSize = productSize;
    this.tvTitle = title;
    this.viewBasket = basketView;
    this.viewTop = viewTop;
  }

  /**
   * The concrete subclass supplies the body, and mViewModel is the protected field available to
   * hold the model.
   */
  public abstract void setViewModel(BasketItemViewModel viewModel);
}
