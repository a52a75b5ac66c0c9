/*
 * Declares the binding type for a confirmation item row: it holds six view references and a
 * protected BasketItemViewModel that a concrete subclass fills in through setViewModel. The
 * constructor only passes the observable slot count to ViewDataBinding and stores the views it is
 * given.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.confirmation.presentation.viewmodel.BasketItemViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

public abstract class ConfirmationItemBinding extends ViewDataBinding {

    // views
    public final CardView cardView;
    public final ScaledImageView ivProductImage;
    public final RelativeLayout productImageContainer;
    public final RPTextView txtArrival;
    public final RPTextView txtProductName;
    public final RPTextView txtQty;
    // variables
    protected BasketItemViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected ConfirmationItemBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      CardView cardView,
                                      ScaledImageView ivProductImage,
                                      RelativeLayout productImageContainer,
                                      RPTextView txtArrival,
                                      RPTextView txtProductName,
                                      RPTextView txtQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivProductImage = ivProductImage;
        this.productImageContainer = productImageContainer;
        this.txtArrival = txtArrival;
        this.txtProductName = txtProductName;
        this.txtQty = txtQty;
    }

    /**
     * Left to the concrete binding, which decides how the new model reaches the views.
     */
    public abstract void setViewModel(BasketItemViewModel viewModel);
}
