/*
 * Declares the views of a basket item row and its bound BasketItemViewModel for the concrete
 * binding. The constructor receives every view by position and stores it in a public final field
 * that callers read directly. The model is supplied afterwards through the abstract setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.confirmation.presentation.viewmodel.BasketItemViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

/**
 * Base for the cart item layout: one bindable BasketItemViewModel and twelve views. mViewModel
 * stays null until setViewModel is called.
 */
public abstract class RowItemConfirmBinding extends ViewDataBinding {

    // variables
    protected BasketItemViewModel mViewModel;

    // views
    public final ScaledImageView ivProduct;
    public final RelativeLayout productImageContainer;
    public final RPTextView tvDiscount;
    public final RPTextView tvProductAmount;
    public final RPTextView tvProductColor;
    public final RPTextView tvProductDes;
    /**
     * tvProductLike is an AppCompatImageView, not an RPTextView, so text calls do not apply to it.
     */
    public final AppCompatImageView tvProductLike;
    public final RPTextView tvProductName;
    public final RPTextView tvProductSize;
    /**
     * tvQty and tvQuantity are adjacent RPTextView parameters, so the subclass call must pass them
     * in exactly this declaration order.
     */
    public final RPTextView tvQty;
    public final RPTextView tvQuantity;
    public final RPTextView tvSpecialPrice;

    /**
     * Because this is abstract, storing the model and refreshing the views is left to the concrete
     * subclass.
     */
    public abstract void setViewModel(BasketItemViewModel viewModel);
    /**
     * The views are positional, and nine of them are RPTextViews. A swapped pair still compiles
     * but binds the wrong view. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected RowItemConfirmBinding(Object bindingComponent, View root, int localFieldCount
        , com.welriza.hob.util.ScaledImageView ivProduct
        , android.widget.RelativeLayout productImageContainer
        , com.welriza.hob.core.util.uiwidget.RPTextView tvDiscount
        , com.welriza.hob.core.util.uiwidget.RPTextView tvProductAmount
        , com.welriza.hob.core.util.uiwidget.RPTextView tvProductColor
        , com.welriza.hob.core.util.uiwidget.RPTextView tvProductDes
        , androidx.appcompat.widget.AppCompatImageView tvProductLike
        , com.welriza.hob.core.util.uiwidget.RPTextView tvProductName
        , com.welriza.hob.core.util.uiwidget.RPTextView tvProductSize
        , com.welriza.hob.core.util.uiwidget.RPTextView tvQty
        , com.welriza.hob.core.util.uiwidget.RPTextView tvQuantity
        , com.welriza.hob.core.util.uiwidget.RPTextView tvSpecialPrice
    ) {
        // super runs first, as Java requires, so none of the view fields is assigned yet while the
        // ViewDataBinding constructor executes.
        super(bindingComponent, root, localFieldCount);
        this.ivProduct = ivProduct;
        this.productImageContainer = productImageContainer;
        this.tvDiscount = tvDiscount;
        this.tvProductAmount = tvProductAmount;
        this.tvProductColor = tvProductColor;
        this.tvProductDes = tvProductDes;
        this.tvProductLike = tvProductLike;
        this.tvProductName = tvProductName;
        this.tvProductSize = tvProductSize;
        this.tvQty = tvQty;
        this.tvQuantity = tvQuantity;
        this.tvSpecialPrice = tvSpecialPrice;
    }

}
