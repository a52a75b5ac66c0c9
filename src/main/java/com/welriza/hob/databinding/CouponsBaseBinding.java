/*
 * Gives a coupon list screen final handles to its RecyclerView, a shimmer placeholder and three
 * text views, all filled once by a subclass through the protected constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.cart.basket.presentation.viewmodel.CouponViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CouponsBaseBinding extends ViewDataBinding {

    public final RPTextView noInternet;
    public final RecyclerView rvCoupons;
    public final ShimmerFrameLayout shimmer;
    public final RPTextView txtNoData;
    public final RPTextView txtNoResult;
    /**
     * This class declares no setViewModel, so any assignment to this field is left to a subclass.
     */
    protected CouponViewModel mViewModel;

    protected CouponsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RPTextView noInternet
            , RecyclerView rvCoupons
            , ShimmerFrameLayout shimmer
            , RPTextView txtNoData
            , RPTextView txtNoResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noInternet = noInternet;
        this.rvCoupons = rvCoupons;
        this.shimmer = shimmer;
        this.txtNoData = txtNoData;
        this.txtNoResult = txtNoResult;
    }
}
