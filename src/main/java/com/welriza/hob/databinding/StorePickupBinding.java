/*
 * Binding base for a store-pickup option card showing a store's name, address, phone, timing,
 * distance, direction and free-pickup text, with a radio button. The layout and card containers
 * are exposed alongside the views. A `CheckoutAddressViewModel` is held in a protected field that
 * subclasses fill through the abstract setter.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutAddressViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class StorePickupBinding extends ViewDataBinding {

    public final ConstraintLayout clRowMain;
    public final CardView cvMain;
    /**
     * A RadioButton; this binding only exposes it and never sets its checked state.
     */
    public final RadioButton rbShippingAddress;
    public final RPTextView tvAddressTitle;
    public final RPTextView tvAddressValue;
    public final RPTextView tvDirection;
    public final RPTextView tvDistance;
    public final RPTextView tvFreePick;
    public final RPTextView tvPhoneTitle;
    public final RPTextView tvPhoneValue;
    public final RPTextView tvStoreName;
    public final RPTextView tvTimingTitle;
    public final RPTextView tvTimingValue;
    /**
     * Remains null until `setViewModel` runs in a subclass.
     */
    protected CheckoutAddressViewModel viewModel;

    /**
     * Thirteen views, ten of them of the same text type, are assigned by position, so callers must
     * keep this exact order.
     */
    protected StorePickupBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRowMain, CardView cvMain, RadioButton rbShippingAddress, RPTextView tvAddressTitle, RPTextView tvAddressValue, RPTextView tvDirection, RPTextView tvDistance, RPTextView tvFreePick, RPTextView tvPhoneTitle, RPTextView tvPhoneValue, RPTextView tvStoreName, RPTextView tvTimingTitle, RPTextView tvTimingValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRowMain = clRowMain;
        this.cvMain = cvMain;
        this.rbShippingAddress = rbShippingAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAddressValue = tvAddressValue;
        this.tvDirection = tvDirection;
        this.tvDistance = tvDistance;
        this.tvFreePick = tvFreePick;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvPhoneValue = tvPhoneValue;
        this.tvStoreName = tvStoreName;
        this.tvTimingTitle = tvTimingTitle;
        this.tvTimingValue = tvTimingValue;
    }

    /**
     * Each concrete subclass stores the model and pushes its values into the views.
     */
    public abstract void setViewModel(CheckoutAddressViewModel viewModel);

}
