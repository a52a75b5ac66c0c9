/*
 * Holds final references to the nine views of a coupon-list bottom sheet: an apply button, title
 * and cancel labels, a recycler, three layouts and two plain views. A subclass supplies all of
 * them, plus the observed-field count, through the single protected constructor. Once that
 * constructor returns, the references never change.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Base binding for the coupon bottom sheet. It holds views only and exposes no variables or
 * setters.
 */
public abstract class QuantityBottomSheetBinding extends ViewDataBinding {

    /**
     * Public and final, so callers reach the views directly and the references are fixed after
     * construction.
     */
    public final RPButton btnCouponApply1;
    public final ConstraintLayout clParentSheet1;
    public final RelativeLayout headingLayout1;
    public final ConstraintLayout rootView1;
    public final RecyclerView rvCouponBottomList1;
    public final RPTextView tvBottomSheetTitle1;
    public final RPTextView tvCancel1;
    public final View viewCostDetails;
    public final View viewmain;

    /**
     * Arguments are matched by position. clParentSheet1 and rootView1 are both ConstraintLayout,
     * and viewCostDetails and viewmain are plain View, so swapping either pair compiles but binds
     * the wrong view.
     */
    protected QuantityBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RPButton btnCouponApply1, ConstraintLayout clParentSheet1, RelativeLayout headingLayout1, ConstraintLayout rootView1, RecyclerView rvCouponBottomList1, RPTextView tvBottomSheetTitle1, RPTextView tvCancel1, View viewCostDetails, View viewmain) {
        // The observed-field count is passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored exactly as given. No null check or type check is done beyond the
        // declared parameter types.
        this.btnCouponApply1 = btnCouponApply1;
        this.clParentSheet1 = clParentSheet1;
        this.headingLayout1 = headingLayout1;
        this.rootView1 = rootView1;
        this.rvCouponBottomList1 = rvCouponBottomList1;
        this.tvBottomSheetTitle1 = tvBottomSheetTitle1;
        this.tvCancel1 = tvCancel1;
        this.viewCostDetails = viewCostDetails;
        this.viewmain = viewmain;
    }
}
