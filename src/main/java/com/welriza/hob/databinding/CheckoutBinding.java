/*
 * Holds typed references to the views of a checkout layout and two bindable variables, a
 * CheckoutViewModel and a CheckoutFragment, for layout expressions to use. A concrete subclass
 * resolves the views, passes them to the protected constructor, and implements both setters and
 * the binding logic. Each field is assigned exactly once in the constructor and never changes
 * afterwards. This class sets no listeners, adapters, visibility or text, so all screen behaviour
 * lives in that subclass or in the code that holds the binding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Abstract, so instances only come from a subclass, which must hand every view to the constructor
 * in its exact parameter order.
 */
public abstract class CheckoutBinding extends ViewDataBinding {
  /**
   * The four RPButton fields get no click handling here, so callers or layout expressions must
   * attach it.
   */
  @NonNull
  public final RPButton btnConfirmDeliveryMethod;

  @NonNull
  public final RPButton btnConfirmShippingAddress;

  @NonNull
  public final RPButton btnPickUpStore;

  @NonNull
  public final RPButton btnProceedToPay;

  /**
   * The checkbox's checked state is neither read nor written in this class.
   */
  @NonNull
  public final AppCompatCheckBox cbGiftWrapping;

  /**
   * The cl-prefixed fields are ConstraintLayout containers; showing, hiding or filling them is
   * left to the code that holds this binding.
   */
  @NonNull
  public final ConstraintLayout clCheckoutStatus;

  @NonNull
  public final ConstraintLayout clDeliveryMessage;

  @NonNull
  public final ConstraintLayout clDeliveryMethod;

  @NonNull
  public final ConstraintLayout clFinalShippingAddress;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clPayToProceed;

  @NonNull
  public final ConstraintLayout clPincodeCheck;

  @NonNull
  public final ConstraintLayout clShippingAddress;

  @NonNull
  public final ConstraintLayout clShippingAddressList;

  @NonNull
  public final ConstraintLayout clStorePickup;

  @NonNull
  public final ConstraintLayout clhomedelivery;

  /**
   * The matching TextInputLayout is a separate field, tvPinCode, despite that field's tv prefix.
   */
  @NonNull
  public final EditText etPinCode;

  /**
   * The six AppCompatImageView fields get no image or rotation set here.
   */
  @NonNull
  public final AppCompatImageView ivArrowUpDown;

  @NonNull
  public final AppCompatImageView ivBasket;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivDelivery;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final AppCompatImageView ivShippingUpDown;

  @NonNull
  public final ConstraintLayout lyOrderSummary;

  @NonNull
  public final RPTextView noInternet;

  /**
   * Its visibility is never toggled in this class.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * This class holds no RadioGroup for rbHomeAddress and rbStoreAddress, so any rule that only one
   * may be checked depends on the layout or on caller code.
   */
  @NonNull
  public final RadioButton rbHomeAddress;

  @NonNull
  public final RadioButton rbStoreAddress;

  /**
   * This is separate from the root passed to super; getRoot() returns that root, while this field
   * holds whatever ConstraintLayout the subclass passes here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * None of the four RecyclerView fields gets an adapter or layout manager here, and a
   * RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView rvDeliveryMethod;

  @NonNull
  public final RecyclerView rvShippingAddress;

  @NonNull
  public final RecyclerView rvStorePick;

  @NonNull
  public final RecyclerView rvTotal;

  /**
   * Starting and stopping the shimmer animation is not done in this class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewCheckout;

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

  /**
   * This is a plain TextView, unlike most tv-prefixed fields, which are RPTextView, so any
   * behaviour RPTextView adds does not apply to it.
   */
  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final RPTextView tvCity;

  @NonNull
  public final RPTextView tvConfirmation;

  @NonNull
  public final RPTextView tvConfirmationStatus;

  @NonNull
  public final RPTextView tvDelivery;

  @NonNull
  public final RPTextView tvDeliveryMethod;

  @NonNull
  public final RPTextView tvDeliveryMethodTitle;

  @NonNull
  public final RPTextView tvDeliveryStatus;

  @NonNull
  public final RPTextView tvErrorMsg;

  @NonNull
  public final RPTextView tvGrandValue;

  @NonNull
  public final RPTextView tvGrandtext;

  @NonNull
  public final RPTextView tvHomeDelivery;

  @NonNull
  public final RPTextView tvMobileNumber;

  @NonNull
  public final RPTextView tvOrderSummary;

  @NonNull
  public final RPTextView tvPayment;

  @NonNull
  public final RPTextView tvPaymentStatus;

  @NonNull
  public final RPTextView tvPersonName;

  /**
   * This is a TextInputLayout, not a text view, despite the tv prefix; the editable text lives in
   * etPinCode.
   */
  @NonNull
  public final TextInputLayout tvPinCode;

  @NonNull
  public final RPTextView tvPinTitle;

  @NonNull
  public final RPTextView tvShippingAddressTitle;

  @NonNull
  public final RPTextView tvStorepickup;

  /**
   * The view-prefixed fields are plain View instances, apart from viewDeliveryMethod, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final View viewBasket;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomS;

  @NonNull
  public final View viewDelivery;

  /**
   * This is typed ConstraintLayout, so it can hold children, unlike the other view-prefixed
   * fields.
   */
  @NonNull
  public final ConstraintLayout viewDeliveryMethod;

  @NonNull
  public final View viewPayment;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTotal;

  @NonNull
  public final View viewTotal1;

  /**
   * Layout expressions read this variable; it changes only through setCheckoutViewModel as
   * implemented by the subclass.
   */
  @Bindable
  protected CheckoutViewModel checkoutViewModel;

  /**
   * A second bindable variable, independent of checkoutViewModel; setting one does not set the
   * other.
   */
  @Bindable
  protected CheckoutFragment checkoutFragment;

  /**
   * Parameters are positional and many share a type, so if two ConstraintLayout or RPTextView
   * arguments are swapped, it still compiles but the fields point at the wrong views.
   */
  protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btnConfirmDeliveryMethod, RPButton btnConfirmShippingAddress,
      RPButton btnPickUpStore, RPButton btnProceedToPay, AppCompatCheckBox cbGiftWrapping,
      ConstraintLayout clCheckoutStatus, ConstraintLayout clDeliveryMessage,
      ConstraintLayout clDeliveryMethod, ConstraintLayout clFinalShippingAddress,
      ConstraintLayout clGift, ConstraintLayout clPayToProceed, ConstraintLayout clPincodeCheck,
      ConstraintLayout clShippingAddress, ConstraintLayout clShippingAddressList,
      ConstraintLayout clStorePickup, ConstraintLayout clhomedelivery, EditText etPinCode,
      AppCompatImageView ivArrowUpDown, AppCompatImageView ivBasket, AppCompatImageView ivConfirm,
      AppCompatImageView ivDelivery, AppCompatImageView ivPayment,
      AppCompatImageView ivShippingUpDown, ConstraintLayout lyOrderSummary, RPTextView noInternet,
      ProgressBar progress, RadioButton rbHomeAddress, RadioButton rbStoreAddress,
      ConstraintLayout rootView, RecyclerView rvDeliveryMethod, RecyclerView rvShippingAddress,
      RecyclerView rvStorePick, RecyclerView rvTotal, ShimmerFrameLayout shimmerViewCheckout,
      RPTextView tvAddNewAddress, RPTextView tvAddress, RPTextView tvBasket,
      RPTextView tvBasketStatus, RPTextView tvChangeAddress, TextView tvCheck, RPTextView tvCity,
      RPTextView tvConfirmation, RPTextView tvConfirmationStatus, RPTextView tvDelivery,
      RPTextView tvDeliveryMethod, RPTextView tvDeliveryMethodTitle, RPTextView tvDeliveryStatus,
      RPTextView tvErrorMsg, RPTextView tvGrandValue, RPTextView tvGrandtext,
      RPTextView tvHomeDelivery, RPTextView tvMobileNumber, RPTextView tvOrderSummary,
      RPTextView tvPayment, RPTextView tvPaymentStatus, RPTextView tvPersonName,
      TextInputLayout tvPinCode, RPTextView tvPinTitle, RPTextView tvShippingAddressTitle,
      RPTextView tvStorepickup, View viewBasket, View viewBottom, View viewBottomS,
      View viewDelivery, ConstraintLayout viewDeliveryMethod, View viewPayment, View viewTop,
      View viewTotal, View viewTotal1) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; it
    // must come first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmDeliveryMethod = btnConfirmDeliveryMethod;
    this.btnConfirmShippingAddress = btnConfirmShippingAddress;
    this.btnPickUpStore = btnPickUpStore;
    this.btnProceedToPay = btnProceedToPay;
    this.cbGiftWrapping = cbGiftWrapping;
    this.clCheckoutStatus = clCheckoutStatus;
    this.clDeliveryMessage = clDeliveryMessage;
    this.clDeliveryMethod = clDeliveryMethod;
    this.clFinalShippingAddress = clFinalShippingAddress;
    this.clGift = clGift;
    this.clPayToProceed = clPayToProceed;
    this.clPincodeCheck = clPincodeCheck;
    this.clShippingAddress = clShippingAddress;
    this.clShippingAddressList = clShippingAddressList;
    this.clStorePickup = clStorePickup;
    this.clhomedelivery = clhomedelivery;
    this.etPinCode = etPinCode;
    this.ivArrowUpDown = ivArrowUpDown;
    this.ivBasket = ivBasket;
    this.ivConfirm = ivConfirm;
    this.ivDelivery = ivDelivery;
    this.ivPayment = ivPayment;
    this.ivShippingUpDown = ivShippingUpDown;
    this.lyOrderSummary = lyOrderSummary;
    this.noInternet = noInternet;
    this.progress = progress;
    this.rbHomeAddress = rbHomeAddress;
    this.rbStoreAddress = rbStoreAddress;
    this.rootView = rootView;
    this.rvDeliveryMethod = rvDeliveryMethod;
    this.rvShippingAddress = rvShippingAddress;
    this.rvStorePick = rvStorePick;
    this.rvTotal = rvTotal;
    this.shimmerViewCheckout = shimmerViewCheckout;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvAddress = tvAddress;
    this.tvBasket = tvBasket;
    this.tvBasketStatus = tvBasketStatus;
    this.tvChangeAddress = tvChangeAddress;
    this.tvCheck = tvCheck;
    this.tvCity = tvCity;
    this.tvConfirmation = tvConfirmation;
    this.tvConfirmationStatus = tvConfirmationStatus;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryMethodTitle = tvDeliveryMethodTitle;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvErrorMsg = tvErrorMsg;
    this.tvGrandValue = tvGrandValue;
    this.tvGrandtext = tvGrandtext;
    this.tvHomeDelivery = tvHomeDelivery;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPayment = tvPayment;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPersonName = tvPersonName;
    this.tvPinCode = tvPinCode;
    this.tvPinTitle = tvPinTitle;
    this.tvShippingAddressTitle = tvShippingAddressTitle;
    this.tvStorepickup = tvStorepickup;
    this.viewBasket = viewBasket;
    this.viewBottom = viewBottom;
    this.viewBottomS = viewBottomS;
    this.viewDelivery = viewDelivery;
    this.viewDeliveryMethod = viewDeliveryMethod;
    this.viewPayment = viewPayment;
    this.viewTop = viewTop;
    this.viewTotal = viewTotal;
    this.viewTotal1 = viewTotal1;
  }

  /**
   * Accepts null, which clears the variable for the layout expressions.
   */
  public abstract void setCheckoutViewModel(@Nullable CheckoutViewModel checkoutViewModel);

  /**
   * Accepts null; it is set apart from the view model, so layout expressions that use both need
   * both setters called.
   */
  public abstract void setCheckoutFragment(@Nullable CheckoutFragment checkoutFragment);
}
