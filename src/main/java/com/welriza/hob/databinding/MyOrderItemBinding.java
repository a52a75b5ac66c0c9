/*
 * Exposes the views of an order item layout (buttons, constraint layouts, a card, images, text
 * views and plain View instances) as final public fields, so callers can reach them without
 * lookups. The constructor receives every view already resolved and stores each one unchanged. The
 * only variable is a protected MyOrderViewModel, and because its setter is abstract, storing the
 * model and refreshing the views are left to a concrete subclass.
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
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel;
import com.welriza.hob.util.ScaledImageView;

public abstract class MyOrderItemBinding extends ViewDataBinding {
  public final RPButton btnRateReview;

  public final RPButton btnReorder;

  public final ConstraintLayout clOrderItem;

  public final ConstraintLayout clOrderTrack;

  public final CardView cvOrderItem;

  public final ScaledImageView ivProduct;

  public final RelativeLayout productImageContainer;

  public final RPTextView tvBasketStatus;

  public final RPTextView tvConfirmation;

  public final RPTextView tvConfirmationStatus;

  public final RPTextView tvDelivery;

  public final RPTextView tvDeliveryStatus;

  public final RPTextView tvItemCancel;

  public final RPTextView tvItemId;

  public final RPTextView tvOrderedStatus;

  public final RPTextView tvPayment;

  public final RPTextView tvPaymentStatus;

  public final RPTextView tvProductAmount;

  public final RPTextView tvProductColor;

  public final RPTextView tvProductDes;

  /**
   * Typed as an AppCompatImageView, not a text view, so only image APIs apply to it despite the
   * prefix.
   */
  public final AppCompatImageView tvProductLike;

  public final RPTextView tvProductName;

  public final RPTextView tvProductSize;

  public final RPTextView tvQty;

  public final RPTextView tvQuantity;

  public final RPTextView tvShipmentCount;

  public final RPTextView tvTrackShipment;

  /**
   * This field and the three after it are plain View instances, so only base View methods such as
   * visibility are available without a cast.
   */
  public final View viewDelivery;

  public final View viewDevider;

  public final View viewOrder;

  public final View viewPayment;

  /**
   * Starts null, and nothing in this class assigns it; it stays null until a subclass's
   * setViewModel stores a model.
   */
  protected MyOrderViewModel mViewModel;

  /**
   * Many parameters share the type RPTextView, so swapping two of them at a call site still
   * compiles but wires the wrong views; parameters are ordered alphabetically by field name, which
   * helps when matching a call against this list.
   */
  protected MyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btnRateReview, RPButton btnReorder, ConstraintLayout clOrderItem,
      ConstraintLayout clOrderTrack, CardView cvOrderItem, ScaledImageView ivProduct,
      RelativeLayout productImageContainer, RPTextView tvBasketStatus, RPTextView tvConfirmation,
      RPTextView tvConfirmationStatus, RPTextView tvDelivery, RPTextView tvDeliveryStatus,
      RPTextView tvItemCancel, RPTextView tvItemId, RPTextView tvOrderedStatus, RPTextView tvPayment,
      RPTextView tvPaymentStatus, RPTextView tvProductAmount, RPTextView tvProductColor,
      RPTextView tvProductDes, AppCompatImageView tvProductLike, RPTextView tvProductName,
      RPTextView tvProductSize, RPTextView tvQty, RPTextView tvQuantity, RPTextView tvShipmentCount,
      RPTextView tvTrackShipment, View viewDelivery, View viewDevider, View viewOrder,
      View viewPayment) {
    // Java requires the super call first; _localFieldCount passes through unchanged and tells
    // ViewDataBinding how many observable fields may be registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateReview = btnRateReview;
    this.btnReorder = btnReorder;
    this.clOrderItem = clOrderItem;
    this.clOrderTrack = clOrderTrack;
    this.cvOrderItem = cvOrderItem;
    this.ivProduct = ivProduct;
    this.productImageContainer = productImageContainer;
    this.tvBasketStatus = tvBasketStatus;
    this.tvConfirmation = tvConfirmation;
    this.tvConfirmationStatus = tvConfirmationStatus;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvItemCancel = tvItemCancel;
    this.tvItemId = tvItemId;
    this.tvOrderedStatus = tvOrderedStatus;
    this.tvPayment = tvPayment;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvProductAmount = tvProductAmount;
    this.tvProductColor = tvProductColor;
    this.tvProductDes = tvProductDes;
    this.tvProductLike = tvProductLike;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
    this.tvQty = tvQty;
    this.tvQuantity = tvQuantity;
    this.tvShipmentCount = tvShipmentCount;
    this.tvTrackShipment = tvTrackShipment;
    this.viewDelivery = viewDelivery;
    this.viewDevider = viewDevider;
    this.viewOrder = viewOrder;
    this.viewPayment = viewPayment;
  }

  /**
   * Abstract: this class neither stores the model nor requests a rebind, so both are the
   * implementer's job.
   */
  public abstract void setViewModel(MyOrderViewModel viewModel);
}
