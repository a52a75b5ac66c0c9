/*
 * Holds typed references to the views of an add-to-basket layout so callers can reach them without
 * view lookups. A concrete subclass finds the views and passes them to the constructor once, and
 * the final fields keep them for the binding's lifetime. The class also has a slot for a
 * WishlistBasketViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.WishlistBasketViewModel;

public abstract class AddToBasketBinding extends ViewDataBinding {
    public final RPTextView addToBasketText;
    public final LinearLayout firstButtonLayout;
    public final LinearLayout secondButtonLayout;
    public final ImageView wishListIcon;
    public final ImageView wishListIconAlt;
    public final ConstraintLayout addCartLayout;
    /**
     * Protected so a subclass can store and read the bound view model. Nothing in this class
     * assigns it, so it stays null until a subclass does.
     */
    protected WishlistBasketViewModel viewModel;

    protected AddToBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RPTextView addToBasketText, LinearLayout firstButtonLayout,
                                 LinearLayout secondButtonLayout, ImageView wishListIcon,
                                 ImageView wishListIconAlt, ConstraintLayout addCartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToBasketText = addToBasketText;
        this.firstButtonLayout = firstButtonLayout;
        this.secondButtonLayout = secondButtonLayout;
        this.wishListIcon = wishListIcon;
        this.wishListIconAlt = wishListIconAlt;
        this.addCartLayout = addCartLayout;
    }
}
