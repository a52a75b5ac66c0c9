/*
 * Declares the cart snackbar layout's view fields and a slot for its QuantitySelectorViewModel,
 * and leaves both the view lookup and the setter to a subclass. A subclass constructor finds the
 * views and passes them to the protected constructor, which stores each one in a final field.
 * Callers then read the views directly, while later setViewModel calls fill the protected
 * viewModel field.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

/**
 * Base for the cart snackbar binding. A subclass supplies the views and implements setViewModel.
 */
public abstract class CartSnackbarLayoutBinding extends ViewDataBinding {
    public final ImageView addButton;
    public final RPTextView addToBasket;
    public final RPTextView cartItemHead;
    public final RPTextView cartItemQuantity;
    public final LinearLayout cartSnackbarParentLayout;
    public final ImageView wishListIcon;
    public final ImageView removeButton;
    /**
     * Not assigned in this class; subclasses set it through setViewModel.
     */
    protected QuantitySelectorViewModel viewModel;
    /**
     * Typed as a plain View, so any view class found in that slot is accepted without a cast
     * failure.
     */
    public final View dividerLine;

    /**
     * Views are matched by position, not by name: btAdd becomes addButton, btRemove becomes
     * removeButton and viewLine4 becomes dividerLine. Three ImageView and three RPTextView
     * parameters share types, so swapping two of them still compiles.
     */
    protected CartSnackbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView btAdd, RPTextView btnAddToBasket, RPTextView cartItemHead, RPTextView cartItemQuantity, LinearLayout cartSnackbarParentLayout, ImageView ivWishList, ImageView btRemove,
                                   View viewLine4) {
        // The field count passes straight to ViewDataBinding, which uses it to size its table of
        // observed fields. It must equal the number of observables the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = btAdd;
        this.addToBasket = btnAddToBasket;
        this.cartItemHead = cartItemHead;
        this.cartItemQuantity = cartItemQuantity;
        this.cartSnackbarParentLayout = cartSnackbarParentLayout;
        this.wishListIcon = ivWishList;
        this.removeButton = btRemove;
        this.dividerLine = viewLine4;
    }

    /**
     * The implementation decides whether storing a model also marks fields dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(QuantitySelectorViewModel viewModel);

}
