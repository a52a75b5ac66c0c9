/*
 * Holds typed handles for every bound view in the order confirmation layout, plus a slot for its
 * ConfirmationViewModel, and leaves the binding logic to a subclass.
 * FragmentConfirmationBindingImpl resolves the views, passes them to the protected constructor in
 * a fixed order, and then reads and writes them through these fields on every rebind. The view
 * fields are final, so the constructor is their only assignment. confirmationViewModel stays
 * mutable and is replaced through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Abstract base for the confirmation screen binding. It keeps the constructor's views as public
 * final fields and declares setViewModel for a subclass to implement. No view can be replaced
 * after construction.
 */
public abstract class FragmentConfirmationBinding extends ViewDataBinding {
    /**
     * The Impl writes this button's enabled state and its text, and attaches a text watcher to it,
     * so the button's text can also flow back into the view model.
     */
    public final RPButton placeOrderButton;

    public final ConstraintLayout billingAddressLayout;

    /**
     * The Impl never writes to this layout after construction. It is found by id rather than by
     * binding tag.
     */
    public final ConstraintLayout confirmationStatusLayout;

    public final ConstraintLayout deliveryMethodLayout;

    /**
     * Like placeOrderLayout, this layout is located by id, and no binding expression changes it.
     */
    public final ConstraintLayout itemsOrderLayout;

    /**
     * Visibility is the only property the Impl sets on this layout.
     */
    public final ConstraintLayout paymentTypeLayout;

    public final ConstraintLayout placeOrderLayout;

    public final ConstraintLayout shipAddressLayout;

    /**
     * The Impl writes to none of the four image views. They are reachable only through these
     * fields.
     */
    public final AppCompatImageView basketImage;

    public final AppCompatImageView confirmImage;

    public final AppCompatImageView deliveryImage;

    public final AppCompatImageView paymentImage;

    /**
     * Its visibility comes from an integer LiveData. A missing value unboxes to 0, which leaves
     * the view visible.
     */
    public final RPTextView noInternetText;

    public final ProgressBar progressBar;

    /**
     * No binding expression sets anything on this list.
     */
    public final RecyclerView confirmItemsRecycler;

    /**
     * The Impl sets both text and visibility on this view, each from a separate LiveData slot.
     */
    public final RPTextView addressText;

    /**
     * Each B-suffixed field (addressBText, cityBText, mobileNumberBText, personNameBText) has an
     * unsuffixed namesake of the same type. Swapping a pair of arguments compiles but shows each
     * value in the other's view.
     */
    public final RPTextView addressBText;

    public final RPTextView basketText;

    public final RPTextView basketStatusText;

    public final RPTextView billingAddressText;

    public final RPTextView cityText;

    public final RPTextView cityBText;

    public final RPTextView confirmationText;

    public final RPTextView confirmationStatusText;

    public final RPTextView deliveryText;

    public final RPTextView deliveryMethodText;

    public final RPTextView deliveryStatusText;

    public final RPTextView deliveryTypeText;

    public final RPTextView itemInOrderText;

    public final RPTextView mobileNumberText;

    public final RPTextView mobileNumberBText;

    public final RPTextView paymentText;

    public final RPTextView paymentAmountText;

    public final RPTextView paymentMethodText;

    public final RPTextView paymentStatusText;

    public final RPTextView paymentTypeText;

    public final RPTextView personNameText;

    public final RPTextView personNameBText;

    public final RPTextView shippingAddressText;

    /**
     * The Impl applies no binding logic to these three plain View handles.
     */
    public final View basketView;

    public final View deliveryView;

    public final View paymentView;

    /**
     * Protected so the subclass implementing setViewModel can hold the model. This class never
     * assigns it.
     */
    protected ConfirmationViewModel confirmationViewModel;

    /**
     * Parameters are matched by position. They include 24 consecutive RPTextView arguments and
     * seven ConstraintLayout ones, so an out-of-order call compiles cleanly but binds views to the
     * wrong fields.
     */
    protected FragmentConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RPButton btnPlacetheOrder, ConstraintLayout clBillingAddress,
            ConstraintLayout clConfimationstatus, ConstraintLayout clDeliveryMethod,
            ConstraintLayout clItemsOrder, ConstraintLayout clPaymentType,
            ConstraintLayout clPlacetheOrder, ConstraintLayout clShipAddress,
            AppCompatImageView ivBasket, AppCompatImageView ivConfirm, AppCompatImageView ivDelivery,
            AppCompatImageView ivPayment, RPTextView noInternet, ProgressBar progress,
            RecyclerView rvConfirmItem, RPTextView tvAddress, RPTextView tvAddressB,
            RPTextView tvBasket, RPTextView tvBasketStatus, RPTextView tvBillingddress,
            RPTextView tvCity, RPTextView tvCityB, RPTextView tvConfirmation,
            RPTextView tvConfirmationStatus, RPTextView tvDelivery, RPTextView tvDeliveryMethod,
            RPTextView tvDeliveryStatus, RPTextView tvDeliveryType, RPTextView tvItemintheOrder,
            RPTextView tvMobileNumber, RPTextView tvMobileNumberB, RPTextView tvPayment,
            RPTextView tvPaymentAmount, RPTextView tvPaymentMethod, RPTextView tvPaymentStatus,
            RPTextView tvPaymentType, RPTextView tvPersonName, RPTextView tvPersonNameB,
            RPTextView tvShippingAddress, View viewBasket, View viewDelivery, View viewPayment) {
        // Must be the first statement; the three leading arguments go to ViewDataBinding
        // untouched.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow the parameter list one by one. Each field is final, so this is
        // its only write, and leaving one out would not compile.
        this.placeOrderButton = btnPlacetheOrder;
        this.billingAddressLayout = clBillingAddress;
        this.confirmationStatusLayout = clConfimationstatus;
        this.deliveryMethodLayout = clDeliveryMethod;
        this.itemsOrderLayout = clItemsOrder;
        this.paymentTypeLayout = clPaymentType;
        this.placeOrderLayout = clPlacetheOrder;
        this.shipAddressLayout = clShipAddress;
        this.basketImage = ivBasket;
        this.confirmImage = ivConfirm;
        this.deliveryImage = ivDelivery;
        this.paymentImage = ivPayment;
        // In the Impl, the visibility of noInternetText is driven by the integer from
        // getButtonVisibility().
        this.noInternetText = noInternet;
        this.progressBar = progress;
        this.confirmItemsRecycler = rvConfirmItem;
        // In the Impl, addressText shows getShippingAddress() and addressBText shows
        // getBillingAddress().
        this.addressText = tvAddress;
        this.addressBText = tvAddressB;
        this.basketText = tvBasket;
        this.basketStatusText = tvBasketStatus;
        this.billingAddressText = tvBillingddress;
        // In the Impl, cityText gets the text of getShippingLines() and cityBText the text of
        // getBillingLines().
        this.cityText = tvCity;
        this.cityBText = tvCityB;
        this.confirmationText = tvConfirmation;
        this.confirmationStatusText = tvConfirmationStatus;
        this.deliveryText = tvDelivery;
        this.deliveryMethodText = tvDeliveryMethod;
        this.deliveryStatusText = tvDeliveryStatus;
        this.deliveryTypeText = tvDeliveryType;
        this.itemInOrderText = tvItemintheOrder;
        // In the Impl, mobileNumberText shows getShippingPhone() and mobileNumberBText shows
        // getBillingPhone().
        this.mobileNumberText = tvMobileNumber;
        this.mobileNumberBText = tvMobileNumberB;
        this.paymentText = tvPayment;
        this.paymentAmountText = tvPaymentAmount;
        this.paymentMethodText = tvPaymentMethod;
        this.paymentStatusText = tvPaymentStatus;
        this.paymentTypeText = tvPaymentType;
        // In the Impl, personNameText shows getShippingName() and personNameBText shows
        // getBillingName().
        this.personNameText = tvPersonName;
        this.personNameBText = tvPersonNameB;
        this.shippingAddressText = tvShippingAddress;
        this.basketView = viewBasket;
        this.deliveryView = viewDelivery;
        this.paymentView = viewPayment;
    }

    /**
     * Abstract; null handling and rebinding are up to the subclass.
     */
    public abstract void setViewModel(ConfirmationViewModel confirmationViewModel);
}
