/*
 * Gives the order confirmation screen typed, final references to its views plus a slot for the
 * CartCheckoutViewModel it shows. A subclass passes the inflated views to the protected
 * constructor, which stores each one once in its field. The subclass then implements setViewModel
 * to fill viewModel. Callers read the public fields directly, and nothing here writes to a view or
 * reads the model. The super call must come first, and argument position is the only link between
 * each view and its field.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.cart.confirmation.presentation.viewmodel.CartCheckoutViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

/**
 * Holds the views of the order confirmation screen, bound to a CartCheckoutViewModel. This class
 * only holds references to the views.
 */
public abstract class FragmentOrderCompleteBinding
  extends ViewDataBinding
{
  @NonNull
  public final CardView cardDeliver;
  @NonNull
  public final CardView cardHelp;
  @NonNull
  public final CardView cardInfo;
  @NonNull
  public final CardView cardOrder;
  @NonNull
  public final CardView cardPaymentDetail;
  @NonNull
  public final CardView cardProduct;
  /**
   * The three containers are named for the call, mail and sms icons declared below. This class
   * adds no listener to any of them.
   */
  @NonNull
  public final RelativeLayout imageCallContainer;
  @NonNull
  public final RelativeLayout imageMailContainer;
  @NonNull
  public final RelativeLayout imageSmsContainer;
  /**
   * bannerImage is the only plain ImageView. The five icons after it are ScaledImageView and take
   * their arguments in the same order as these declarations.
   */
  @NonNull
  public final ImageView bannerImage;
  @NonNull
  public final ScaledImageView callIcon;
  @NonNull
  public final ScaledImageView deliverIcon;
  @NonNull
  public final ScaledImageView mailIcon;
  @NonNull
  public final ScaledImageView smsIcon;
  @NonNull
  public final ScaledImageView successIcon;
  @NonNull
  public final LinearLayout shoppingLayout;
  @NonNull
  public final ConstraintLayout noInternet;
  /**
   * This is the binding of an included layout, not a view, so reach the views inside it through
   * its own fields. It is separate from noInternet above, which is a ConstraintLayout.
   */
  @NonNull
  public final ErrorMessageBinding noInternetBinding;
  @NonNull
  public final RelativeLayout productImageContainer;
  @NonNull
  public final RelativeLayout productImageDeliver;
  /**
   * Neither RecyclerView gets an adapter or layout manager here, so whoever holds the binding must
   * set them.
   */
  @NonNull
  public final RecyclerView productRecycler;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView topPickRecycler;
  @NonNull
  public final ConstraintLayout topPickContainer;
  /**
   * From here on the text views take their tv and txt arguments in the same order as these
   * declarations.
   */
  @NonNull
  public final RPTextView notifyText;
  @NonNull
  public final RPTextView deliverAddressText;
  @NonNull
  public final RPTextView deliverToText;
  /**
   * Unlike its neighbours this is a plain TextView. Methods that only RPTextView has cannot be
   * called on it without a cast.
   */
  @NonNull
  public final TextView deliveryToText;
  /**
   * grandText and grandTotalText are separate views passed by adjacent RPTextView arguments, so
   * swapping them compiles without error.
   */
  @NonNull
  public final RPTextView grandText;
  @NonNull
  public final RPTextView grandTotalText;
  @NonNull
  public final RPTextView helpText;
  @NonNull
  public final RPTextView helpDetailText;
  @NonNull
  public final RPTextView mobText;
  @NonNull
  public final RPTextView mobileNoText;
  @NonNull
  public final RPTextView orderDateText;
  @NonNull
  public final RPTextView orderIdText;
  @NonNull
  public final RPTextView orderTitleText;
  @NonNull
  public final RPTextView payMethodText;
  @NonNull
  public final RPTextView payMethodNameText;
  @NonNull
  public final RPTextView productText;
  /**
   * Filled from the txtRewords argument. The field name and the parameter name differ.
   */
  @NonNull
  public final RPTextView rewardsText;
  @NonNull
  public final RPTextView shippingText;
  @NonNull
  public final RPTextView shippingChargeText;
  @NonNull
  public final RPTextView shippingValueText;
  @NonNull
  public final RPTextView subTotalText;
  @NonNull
  public final RPTextView titleText;
  /**
   * Filled from txtTopPic. It sits next to topPickRecycler and topPickContainer, whose names are
   * spelled differently.
   */
  @NonNull
  public final RPTextView topPicText;
  /**
   * This is the last view field, and it takes the final constructor argument, txtamountTotal.
   */
  @NonNull
  public final RPTextView amountTotalText;
  /**
   * Java leaves this null until a subclass assigns it through setViewModel.
   */
  @Bindable
  protected CartCheckoutViewModel viewModel;
  
  /**
   * Forty-eight views are assigned by position. Twenty-three arguments are RPTextView, six are
   * CardView and five are ScaledImageView, so a misordered call still compiles and puts values in
   * the wrong places. Check the full argument list whenever a view is added or removed.
   */
  protected FragmentOrderCompleteBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, CardView cardDeliver, CardView cardHelp, CardView cardInfo, CardView cardOrder, CardView cardPaymentDetail, CardView cardProduct, RelativeLayout imageCallContainer, RelativeLayout imageMailContainer, RelativeLayout imageSmsContainer, ImageView imgBanner, ScaledImageView ivCallIcon, ScaledImageView ivDeliverIcon, ScaledImageView ivMailIcon, ScaledImageView ivSmsIcon, ScaledImageView ivSuccessIcon, LinearLayout layoutShopping, ConstraintLayout noInternet, ErrorMessageBinding noInternetLayout, RelativeLayout productImageContainer, RelativeLayout productImageDeliver, RecyclerView productRecycler, ConstraintLayout rootView, RecyclerView topPicRecycler, ConstraintLayout topPickContainer, RPTextView tvNotify, RPTextView txtDeliverAddress, RPTextView txtDeliverTo, TextView txtDeliveryTo, RPTextView txtGrand, RPTextView txtGrandTotal, RPTextView txtHelp, RPTextView txtHelpDetail, RPTextView txtMob, RPTextView txtMobileNo, RPTextView txtOrderDate, RPTextView txtOrderId, RPTextView txtOrderTitle, RPTextView txtPayMethod, RPTextView txtPayMethodName, RPTextView txtProduct, RPTextView txtRewords, RPTextView txtShipping, RPTextView txtShippingCharge, RPTextView txtShippingValue, RPTextView txtSubTotal, RPTextView txtTitle, RPTextView txtTopPic, RPTextView txtamountTotal)
  {
    // Passes the binding component, root and observed-slot count to ViewDataBinding unchanged.
    // Java requires this call before any assignment below.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDeliver = cardDeliver;
    this.cardHelp = cardHelp;
    this.cardInfo = cardInfo;
    this.cardOrder = cardOrder;
    this.cardPaymentDetail = cardPaymentDetail;
    this.cardProduct = cardProduct;
    this.imageCallContainer = imageCallContainer;
    this.imageMailContainer = imageMailContainer;
    this.imageSmsContainer = imageSmsContainer;
    // The image fields drop the img and iv prefixes of their parameters. For example, ivCallIcon
    // becomes callIcon.
    this.bannerImage = imgBanner;
    this.callIcon = ivCallIcon;
    this.deliverIcon = ivDeliverIcon;
    this.mailIcon = ivMailIcon;
    this.smsIcon = ivSmsIcon;
    this.successIcon = ivSuccessIcon;
    this.shoppingLayout = layoutShopping;
    this.noInternet = noInternet;
    this.noInternetBinding = noInternetLayout;
    this.productImageContainer = productImageContainer;
    this.productImageDeliver = productImageDeliver;
    this.productRecycler = productRecycler;
    // The rootView argument is stored as rootLayout. No field is named rootView.
    this.rootLayout = rootView;
    // The parameter is spelled topPicRecycler and the field topPickRecycler.
    this.topPickRecycler = topPicRecycler;
    this.topPickContainer = topPickContainer;
    this.notifyText = tvNotify;
    this.deliverAddressText = txtDeliverAddress;
    this.deliverToText = txtDeliverTo;
    this.deliveryToText = txtDeliveryTo;
    this.grandText = txtGrand;
    this.grandTotalText = txtGrandTotal;
    this.helpText = txtHelp;
    this.helpDetailText = txtHelpDetail;
    this.mobText = txtMob;
    this.mobileNoText = txtMobileNo;
    this.orderDateText = txtOrderDate;
    this.orderIdText = txtOrderId;
    this.orderTitleText = txtOrderTitle;
    this.payMethodText = txtPayMethod;
    this.payMethodNameText = txtPayMethodName;
    this.productText = txtProduct;
    this.rewardsText = txtRewords;
    this.shippingText = txtShipping;
    this.shippingChargeText = txtShippingCharge;
    this.shippingValueText = txtShippingValue;
    this.subTotalText = txtSubTotal;
    this.titleText = txtTitle;
    this.topPicText = txtTopPic;
    this.amountTotalText = txtamountTotal;
  }
  
  public abstract void setViewModel(@Nullable CartCheckoutViewModel paramCartCheckoutViewModel);
}
