/*
 * Holds the ten views of the coupon bottom sheet as public final fields, so callers reach them
 * without lookups. A subclass maps the views and passes them to the single constructor. That
 * constructor stores each view under a new name, for example btnCouponApply as couponApplyButton
 * and viewmain as mainView, and hands the local field count straight to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Abstract binding for the coupon sheet: ten views are fixed at construction, and there are no
 * observed fields at this level.
 */
public abstract class DeliveryEstimatesBottomSheetBinding extends ViewDataBinding {

    public final RPButton couponApplyButton;

    public final ConstraintLayout sheetParent;

    /**
     * This is the layout root, which the subclass takes from slot 0 of its bindings array.
     */
    public final ConstraintLayout rootView;

    public final RPTextView bottomSheetTitle;

    public final RPTextView cancelText;

    public final RPTextView messageText;

    public final View mainView;

    public final RPEditText couponCodeInput;

    public final RelativeLayout headingLayout;

    public final View costDetailsView;

    /**
     * Parameters are sorted by parameter name, not in field order; subclasses must keep this
     * sequence, because views of the same type could be swapped unnoticed.
     */
    protected DeliveryEstimatesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RPButton btnCouponApply, ConstraintLayout clParentSheet, RPEditText etCouponCode
            , RelativeLayout headingLayout, ConstraintLayout rootView, RPTextView tvBottomSheetTitle
            , RPTextView tvCancel, RPTextView tvMessage, View viewCostDetails, View viewmain) {
        // The view fields are final, so this constructor is the only place they can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.couponApplyButton = btnCouponApply;
        this.sheetParent = clParentSheet;
        this.couponCodeInput = etCouponCode;
        this.headingLayout = headingLayout;
        this.rootView = rootView;
        this.bottomSheetTitle = tvBottomSheetTitle;
        this.cancelText = tvCancel;
        this.messageText = tvMessage;
        this.costDetailsView = viewCostDetails;
        this.mainView = viewmain;
    }

}
