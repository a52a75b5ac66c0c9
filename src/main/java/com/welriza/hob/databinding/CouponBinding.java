/*
 * Base binding for one coupon entry. It exposes the activate button, the radio selector, the
 * layout and six text views, and takes a MemberCouponViewModel through an abstract setter.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.basket.presentation.viewmodel.MemberCouponViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CouponBinding extends ViewDataBinding {

    public final RPButton activateButton;


    public final RadioButton couponCheckBox;


    public final ConstraintLayout couponLayout;


    public final RPTextView couponCodeText;


    public final RPTextView couponEndText;


    public final RPTextView couponNoText;


    public final RPTextView couponStatusText;


    public final RPTextView couponStatusText2;


    public final RPTextView endTimeText;

    /**
     * Null until a concrete setViewModel assigns it; nothing in this class writes it.
     */
    protected MemberCouponViewModel viewModel;

    /**
     * All nine views are stored exactly as passed. Since the fields are final, an instance stays
     * tied to the views it was built with for its lifetime.
     */
    protected CouponBinding(Object _bindingComponent, View _root, int _localFieldCount, RPButton activateButton, RadioButton couponCheckBox, ConstraintLayout couponLayout, RPTextView couponCodeText, RPTextView couponEndText, RPTextView couponNoText, RPTextView couponStatusText, RPTextView couponStatusText2, RPTextView endTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.couponCheckBox = couponCheckBox;
        this.couponLayout = couponLayout;
        this.couponCodeText = couponCodeText;
        this.couponEndText = couponEndText;
        this.couponNoText = couponNoText;
        this.couponStatusText = couponStatusText;
        this.couponStatusText2 = couponStatusText2;
        this.endTimeText = endTimeText;
    }

    /**
     * Declared abstract so each concrete layout binding decides which views react to the model.
     */
    public abstract void setViewModel(MemberCouponViewModel viewModel);
}
