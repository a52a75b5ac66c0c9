/*
 * Binding base for an express-delivery option, exposing a radio button and a shipping-fee text
 * view. Subclasses supply both through the constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ExpressDeliveryBinding extends ViewDataBinding {

    public final RadioButton rbExpressDelivery;
    public final RPTextView shippingFee;

    /**
     * Stores both views as given, after the parent constructor.
     */
    protected ExpressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbExpressDelivery, RPTextView shippingFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbExpressDelivery = rbExpressDelivery;
        this.shippingFee = shippingFee;
    }

}
