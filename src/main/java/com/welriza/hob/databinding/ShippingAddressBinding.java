/*
 * The subclass constructor passes in the inflated views, which are kept in public final fields so
 * callers can read them directly for the binding's whole life.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.checkouts.presentation.viewmodel.BillingAddressSummaryViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Base binding for one shipping address row with a radio button, address text views and action
 * texts. Its only variable is an BillingAddressSummaryViewModel.
 */
public abstract class ShippingAddressBinding extends ViewDataBinding {
    public final RadioButton rbShippingAddress;
    public final ConstraintLayout rowMain;
    public final RPTextView tvAddress;
    public final RPTextView tvCity;
    public final RPTextView tvEditAddress;
    public final RPTextView tvMobileNumber;
    public final RPTextView tvPersonName;
    public final RPTextView tvRemoveAddress;
    public final RPTextView tvSaveDefaultAddress;
    public final View viewBottomS;

    /**
     * Starts null. setViewModel is abstract, so the subclass decides how the view model is stored
     * and when a rebind is requested.
     */
    protected BillingAddressSummaryViewModel viewModel;

    /**
     * Each view argument is stored in the field of the same name, and _localFieldCount goes up to
     * ViewDataBinding as the count of observable slots.
     */
    protected ShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbShippingAddress, ConstraintLayout rowMain, RPTextView tvAddress, RPTextView tvCity, RPTextView tvEditAddress, RPTextView tvMobileNumber, RPTextView tvPersonName, RPTextView tvRemoveAddress, RPTextView tvSaveDefaultAddress, View viewBottomS) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbShippingAddress = rbShippingAddress;
        this.rowMain = rowMain;
        this.tvAddress = tvAddress;
        this.tvCity = tvCity;
        this.tvEditAddress = tvEditAddress;
        this.tvMobileNumber = tvMobileNumber;
        this.tvPersonName = tvPersonName;
        this.tvRemoveAddress = tvRemoveAddress;
        this.tvSaveDefaultAddress = tvSaveDefaultAddress;
        this.viewBottomS = viewBottomS;
    }

    public abstract void setViewModel(BillingAddressSummaryViewModel viewModel);
}
