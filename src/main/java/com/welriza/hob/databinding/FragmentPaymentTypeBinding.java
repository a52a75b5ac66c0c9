/*
 * Gives the checkout screen typed references to its buttons, sections, step icons, lists and
 * shimmer placeholder, plus a protected slot for a CheckoutPaymentViewModel. A subclass hands the
 * inflated views to the constructor in a fixed order and implements setViewModel to fill
 * mViewModel. No method here reads the model or touches a view, so all display work happens in
 * code that uses the public fields.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutPaymentViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Holds final references to every view of the checkout screen: billing address, payment type,
 * status steps and the shimmer placeholder. It also holds the CheckoutPaymentViewModel it is bound to.
 * Each view field is assigned exactly once, in the constructor, and cannot be replaced later.
 */
public abstract class FragmentPaymentTypeBinding extends ViewDataBinding {
  /**
   * The three RPButton fields come first in the argument list, before the nine ConstraintLayout
   * values.
   */
  @NonNull
  public final RPButton btnConfirmBillingAddress;

  @NonNull
  public final RPButton btnConfirmPaymentType;

  @NonNull
  public final RPButton btnProceedToPay;

  /**
   * These eight section containers share the type ConstraintLayout with rootView, which is passed
   * later, so the compiler cannot catch a mix-up among the nine.
   */
  @NonNull
  public final ConstraintLayout clBillingAddress;

  @NonNull
  public final ConstraintLayout clBillingAddressList;

  @NonNull
  public final ConstraintLayout clCheckoutStatus;

  @NonNull
  public final ConstraintLayout clDeliveryMessage;

  @NonNull
  public final ConstraintLayout clFinalShippingAddress;

  @NonNull
  public final ConstraintLayout clPayToProceed;

  @NonNull
  public final ConstraintLayout clPaymentType;

  @NonNull
  public final ConstraintLayout clPaymentTypeList;

  /**
   * There are six AppCompatImageView fields. ivBasket, ivDelivery and ivPayment share their name
   * stems with tv and view fields further down.
   */
  @NonNull
  public final AppCompatImageView ivBasket;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivDelivery;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final AppCompatImageView ivPaymentUpDown;

  @NonNull
  public final AppCompatImageView ivShippingUpDown;

  /**
   * noInternet is an RPTextView here, while the field of the same name in
   * FragmentOrderCompleteBinding is a ConstraintLayout. Code written against one type does not
   * compile against the other.
   */
  @NonNull
  public final RPTextView noInternet;

  /**
   * This is only the ConstraintLayout passed as a parameter. Nothing here ties it to the _root
   * handed to the superclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This class attaches no adapter to either list.
   */
  @NonNull
  public final RecyclerView rvPaymentType;

  @NonNull
  public final RecyclerView rvShippingAddress;

  /**
   * The shimmer comes from the com.facebook.shimmer library, and this class never starts or stops
   * it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewCheckout;

  /**
   * The 17 tv fields plus noInternet make up the 18 RPTextView parameters. Fields and parameters
   * are declared in the same alphabetical order.
   */
  @NonNull
  public final RPTextView tvAddNewAddress;

  @NonNull
  public final RPTextView tvAddress;

  @NonNull
  public final RPTextView tvBasket;

  @NonNull
  public final RPTextView tvBasketStatus;

  @NonNull
  public final RPTextView tvChangeAddress;

  @NonNull
  public final RPTextView tvCity;

  @NonNull
  public final RPTextView tvConfirmation;

  @NonNull
  public final RPTextView tvConfirmationStatus;

  @NonNull
  public final RPTextView tvDelivery;

  @NonNull
  public final RPTextView tvDeliveryStatus;

  @NonNull
  public final RPTextView tvMobileNumber;

  @NonNull
  public final RPTextView tvPayment;

  @NonNull
  public final RPTextView tvPaymentMethod;

  @NonNull
  public final RPTextView tvPaymentStatus;

  @NonNull
  public final RPTextView tvPaymentType;

  @NonNull
  public final RPTextView tvPersonName;

  @NonNull
  public final RPTextView tvShippingAddressTitle;

  /**
   * The six plain View fields share the type View, so only their names tell them apart.
   */
  @NonNull
  public final View viewBasket;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomPaymentUp;

  @NonNull
  public final View viewBottomS;

  @NonNull
  public final View viewDelivery;

  @NonNull
  public final View viewPayment;

  /**
   * Null until setViewModel is called, so code reading it must allow for null.
   */
  protected CheckoutPaymentViewModel mViewModel;

  /**
   * All 45 view parameters are positional, and many share a type: 18 are RPTextView and 9 are
   * ConstraintLayout. Swapping two of the same type still compiles but wires a field to the wrong
   * view, so the order must match the assignments below.
   */
  protected FragmentPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btnConfirmBillingAddress, RPButton btnConfirmPaymentType, RPButton btnProceedToPay,
      ConstraintLayout clBillingAddress, ConstraintLayout clBillingAddressList,
      ConstraintLayout clCheckoutStatus, ConstraintLayout clDeliveryMessage,
      ConstraintLayout clFinalShippingAddress, ConstraintLayout clPayToProceed,
      ConstraintLayout clPaymentType, ConstraintLayout clPaymentTypeList,
      AppCompatImageView ivBasket, AppCompatImageView ivConfirm, AppCompatImageView ivDelivery,
      AppCompatImageView ivPayment, AppCompatImageView ivPaymentUpDown,
      AppCompatImageView ivShippingUpDown, RPTextView noInternet, ConstraintLayout rootView,
      RecyclerView rvPaymentType, RecyclerView rvShippingAddress,
      ShimmerFrameLayout shimmerViewCheckout, RPTextView tvAddNewAddress, RPTextView tvAddress,
      RPTextView tvBasket, RPTextView tvBasketStatus, RPTextView tvChangeAddress, RPTextView tvCity,
      RPTextView tvConfirmation, RPTextView tvConfirmationStatus, RPTextView tvDelivery,
      RPTextView tvDeliveryStatus, RPTextView tvMobileNumber, RPTextView tvPayment,
      RPTextView tvPaymentMethod, RPTextView tvPaymentStatus, RPTextView tvPaymentType,
      RPTextView tvPersonName, RPTextView tvShippingAddressTitle, View viewBasket, View viewBottom,
      View viewBottomPaymentUp, View viewBottomS, View viewDelivery, View viewPayment) {
    // Must come first, and every field assignment depends on it having returned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments run in parameter order. Adding a view therefore means a field, a parameter
    // and a line here, each at the matching position.
    this.btnConfirmBillingAddress = btnConfirmBillingAddress;
    this.btnConfirmPaymentType = btnConfirmPaymentType;
    this.btnProceedToPay = btnProceedToPay;
    this.clBillingAddress = clBillingAddress;
    this.clBillingAddressList = clBillingAddressList;
    this.clCheckoutStatus = clCheckoutStatus;
    this.clDeliveryMessage = clDeliveryMessage;
    this.clFinalShippingAddress = clFinalShippingAddress;
    this.clPayToProceed = clPayToProceed;
    this.clPaymentType = clPaymentType;
    this.clPaymentTypeList = clPaymentTypeList;
    this.ivBasket = ivBasket;
    this.ivConfirm = ivConfirm;
    this.ivDelivery = ivDelivery;
    this.ivPayment = ivPayment;
    this.ivPaymentUpDown = ivPaymentUpDown;
    this.ivShippingUpDown = ivShippingUpDown;
    this.noInternet = noInternet;
    this.rootView = rootView;
    this.rvPaymentType = rvPaymentType;
    this.rvShippingAddress = rvShippingAddress;
    this.shimmerViewCheckout = shimmerViewCheckout;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvAddress = tvAddress;
    this.tvBasket = tvBasket;
    this.tvBasketStatus = tvBasketStatus;
    this.tvChangeAddress = tvChangeAddress;
    this.tvCity = tvCity;
    this.tvConfirmation = tvConfirmation;
    this.tvConfirmationStatus = tvConfirmationStatus;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPayment = tvPayment;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentType = tvPaymentType;
    this.tvPersonName = tvPersonName;
    this.tvShippingAddressTitle = tvShippingAddressTitle;
    this.viewBasket = viewBasket;
    this.viewBottom = viewBottom;
    this.viewBottomPaymentUp = viewBottomPaymentUp;
    this.viewBottomS = viewBottomS;
    this.viewDelivery = viewDelivery;
    // This is the last assignment. Every final field must be assigned exactly once before the
    // constructor returns, or the class does not compile.
    this.viewPayment = viewPayment;
  }

  /**
   * Accepts null, which detaches the current view model.
   */
  public abstract void setViewModel(@Nullable CheckoutPaymentViewModel viewModel);
}
