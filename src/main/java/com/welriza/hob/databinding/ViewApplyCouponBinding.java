/*
 * Abstract base for the apply-coupon view binding. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding, then stores six views as public final fields.
 * Once a subclass is constructed, callers reach the coupon input, the apply and remove controls
 * and the label directly through those fields.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Base binding that exposes the coupon views as public final fields. Subclasses pass the six views
 * in parameter order. Swapping two of the same type, such as the two ConstraintLayouts, compiles
 * but binds the wrong view.
 */
public abstract class ViewApplyCouponBinding extends ViewDataBinding {
    public final ConstraintLayout applyCouponLy;
    public final RPButton btnApply;
    public final RPTextView btnRemove;
    public final RPEditText etCouponCode;
    public final ConstraintLayout lyApplyCoupon;
    public final RPTextView tvText;

    /**
     * Each field is assigned once here and never changes, so a null argument leaves that field
     * null for the life of the binding.
     */
    protected ViewApplyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout applyCouponLy, RPButton btnApply, RPTextView btnRemove, RPEditText etCouponCode, ConstraintLayout lyApplyCoupon, RPTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyCouponLy = applyCouponLy;
        this.btnApply = btnApply;
        this.btnRemove = btnRemove;
        this.etCouponCode = etCouponCode;
        this.lyApplyCoupon = lyApplyCoupon;
        this.tvText = tvText;
    }
}
