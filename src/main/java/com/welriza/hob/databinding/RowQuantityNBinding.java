/*
 * Abstract holder whose constructor receives views already resolved by a concrete subclass, which
 * also implements setViewModel to fill the protected viewModel field.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.basket.presentation.viewmodel.MemberCouponViewModel;

/**
 * Binding for a row with a radio button inside a ConstraintLayout. Its only variable is a
 * MemberCouponViewModel, set through setViewModel.
 */
public abstract class RowQuantityNBinding extends ViewDataBinding {

    public final RadioButton radioButton;
    public final ConstraintLayout returnItemParentN;

    /**
     * Null until a subclass assigns it; nothing in this class reads it.
     */
    protected MemberCouponViewModel viewModel;

    /**
     * Runs super first, as Java requires, then stores the views, which are never reassigned.
     */
    protected RowQuantityNBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButton, ConstraintLayout returnItemParentN) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.returnItemParentN = returnItemParentN;
    }
    public abstract void setViewModel(MemberCouponViewModel viewModel);
}
