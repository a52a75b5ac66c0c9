/*
 * Declares the views of an empty-basket screen as final fields, filled once by the protected
 * constructor, plus a viewModel slot that the concrete subclass's setViewModel has to handle.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.cart.basket.presentation.viewmodel.BasketViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Base binding for the empty basket view with a recommendations list. Its BasketViewModel comes
 * through setViewModel.
 */
public abstract class EmptyBasketBinding extends ViewDataBinding {
    public final RPButton btnStartShopping;
    public final ConstraintLayout clEmptyView;
    public final ImageView ivEmptyBasket;
    public final LinearLayout layRecommend;
    public final RecyclerView recommendRecycler;
    public final ConstraintLayout rootEmptyBasket;
    public final RPTextView tvEmptyBasket;
    public final RPTextView txtRecommend;
    /**
     * Never assigned in this class and has no getter here; it stays null until a subclass's
     * setViewModel stores a value.
     */
    protected BasketViewModel viewModel;

    /**
     * empty becomes clEmptyView and root becomes rootEmptyBasket. Both are ConstraintLayout, so
     * passing them swapped still compiles. tvEmptyBasket is a RPTextView, unlike the
     * RPTextView txtRecommend.
     */
    protected EmptyBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RPButton btnStartShopping, ConstraintLayout empty, ImageView ivEmptyBasket, LinearLayout layRecommend,
                                 RecyclerView recommendRecycler, ConstraintLayout root, RPTextView tvEmptyBasket,
                                 RPTextView txtRecommend
    ) {
        // Must run first, as Java requires; _localFieldCount tells ViewDataBinding how many
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartShopping = btnStartShopping;
        this.clEmptyView = empty;
        this.ivEmptyBasket = ivEmptyBasket;
        this.layRecommend = layRecommend;
        this.recommendRecycler = recommendRecycler;
        this.rootEmptyBasket = root;
        this.tvEmptyBasket = tvEmptyBasket;
        this.txtRecommend = txtRecommend;
    }

    /**
     * Abstract, so each subclass decides how the model reaches viewModel and what rebinding that
     * triggers.
     */
    public abstract void setViewModel(BasketViewModel viewModel);

}
