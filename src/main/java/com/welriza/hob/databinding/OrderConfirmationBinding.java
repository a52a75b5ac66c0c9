/*
 * Holds typed references to the views of an order confirmation layout and one bindable
 * CartCheckoutViewModel for its layout expressions. A concrete subclass passes the views to the
 * protected constructor and implements setConfirmationViewModel. This class attaches no share,
 * retry or contact click handling to its four RPButton fields.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.confirmation.presentation.viewmodel.CartCheckoutViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class OrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final RPButton btContactUs;

  @NonNull
  public final RPButton btTryAgain;

  @NonNull
  public final RPButton btnTwitterShare;

  @NonNull
  public final RPButton btnfacebookshare;

  @NonNull
  public final ConstraintLayout clDoneButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RPTextView tvThankDescription;

  @NonNull
  public final RPTextView tvThankYou;

  /**
   * Layout expressions read this variable; it changes only through setConfirmationViewModel.
   */
  @Bindable
  protected CartCheckoutViewModel confirmationViewModel;

  /**
   * Parameters are positional, and the four leading ones share the RPButton type, so their order
   * must match the field assignments below.
   */
  protected OrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btContactUs, RPButton btTryAgain, RPButton btnTwitterShare,
      RPButton btnfacebookshare, ConstraintLayout clDoneButton, ConstraintLayout rootView,
      RPTextView tvThankDescription, RPTextView tvThankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContactUs = btContactUs;
    this.btTryAgain = btTryAgain;
    this.btnTwitterShare = btnTwitterShare;
    this.btnfacebookshare = btnfacebookshare;
    this.clDoneButton = clDoneButton;
    this.rootView = rootView;
    this.tvThankDescription = tvThankDescription;
    this.tvThankYou = tvThankYou;
  }

  /**
   * Accepts null, which clears the view model for the layout expressions.
   */
  public abstract void setConfirmationViewModel(
      @Nullable CartCheckoutViewModel confirmationViewModel);
}
