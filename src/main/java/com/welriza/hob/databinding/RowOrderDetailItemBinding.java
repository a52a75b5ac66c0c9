/*
 * Holds direct references to the views of an ordered-item row, so other code can reach each view
 * without looking it up by id. A subclass finds the views and passes them to the protected
 * constructor, which copies each one into a public final field. Supplying the order-details view
 * model is left to the abstract setViewModel, and orderViewModel is the protected field a subclass
 * has for holding it.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderDetailsViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Views of one ordered item, including three action buttons and the product image, bound to an
 * order-details view model through setViewModel.
 */
public abstract class RowOrderDetailItemBinding extends ViewDataBinding {
  /**
   * The field names differ from the constructor parameter names (btnAddToBasket becomes
   * addToBasketButton, cvOrderItem becomes orderCard, and so on). Callers use the field names,
   * while the subclass passes views by position.
   */
  public final RPButton addToBasketButton;

  public final RPButton rateReviewButton;

  public final RPButton returnExchangeButton;

  public final ConstraintLayout orderItemLayout;

  public final CardView orderCard;

  public final ScaledImageView productImage;

  public final RelativeLayout productImageContainer;

  public final RPTextView estimatedDate;

  public final RPTextView itemCancel;

  public final RPTextView itemId;

  public final RPTextView itemReturn;

  public final RPTextView productAmount;

  public final RPTextView productColor;

  public final RPTextView productDesc;

  public final AppCompatImageView productLike;

  public final RPTextView productName;

  public final RPTextView productSize;

  public final RPTextView qty;

  public final RPTextView quantity;

  public final RPTextView titleEstimatedDate;

  /**
   * Protected and without a nullness annotation. Nothing in this class assigns it, so it stays
   * null until a subclass does.
   */
  protected OrderDetailsViewModel orderViewModel;

  /**
   * The twenty view arguments must stay in this order, since they are passed positionally;
   * swapping two of the same type still compiles but wires the wrong views.
   */
  protected RowOrderDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btnAddToBasket, RPButton btnRateReview, RPButton btnReturnExchange,
      ConstraintLayout clOrderItem, CardView cvOrderItem, ScaledImageView ivProduct,
      RelativeLayout productImageContainer, RPTextView tvEstimatedDate, RPTextView tvItemCancel,
      RPTextView tvItemId, RPTextView tvItemReturn, RPTextView tvProductAmount,
      RPTextView tvProductColor, RPTextView tvProductDes, AppCompatImageView tvProductLike,
      RPTextView tvProductName, RPTextView tvProductSize, RPTextView tvQty, RPTextView tvQuantity,
      RPTextView tvTitleEstimatedDate) {
    // The root view and the observed local field count go to ViewDataBinding before any field here
    // is set. Every view field is final, so this constructor is the only place it gets a value.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBasketButton = btnAddToBasket;
    this.rateReviewButton = btnRateReview;
    this.returnExchangeButton = btnReturnExchange;
    this.orderItemLayout = clOrderItem;
    this.orderCard = cvOrderItem;
    this.productImage = ivProduct;
    this.productImageContainer = productImageContainer;
    this.estimatedDate = tvEstimatedDate;
    this.itemCancel = tvItemCancel;
    this.itemId = tvItemId;
    this.itemReturn = tvItemReturn;
    this.productAmount = tvProductAmount;
    this.productColor = tvProductColor;
    this.productDesc = tvProductDes;
    // Despite the tv prefix, tvProductLike is an image view.
    this.productLike = tvProductLike;
    this.productName = tvProductName;
    this.productSize = tvProductSize;
    this.qty = tvQty;
    // qty and quantity are two distinct text views.
    this.quantity = tvQuantity;
    this.titleEstimatedDate = tvTitleEstimatedDate;
  }

  /**
   * Abstract, so each subclass decides how the view model is stored and when the views are
   * rebound. This class never calls it.
   */
  public abstract void setViewModel(OrderDetailsViewModel viewModel);
}
