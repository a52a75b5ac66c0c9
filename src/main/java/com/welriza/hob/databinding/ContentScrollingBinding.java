/*
 * Declares the views of the add-to-cart layout as public final fields on a ViewDataBinding and
 * leaves all binding logic to subclasses. A subclass constructor passes the views it found, in
 * parameter order, and this constructor stores each one. Callers then reach the views through
 * these fields.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;

/**
 * Holds the add-to-cart layout views for a subclass to supply. The fields are final, so each view
 * is set once in the constructor.
 */
public abstract class ContentScrollingBinding extends ViewDataBinding {

    /**
     * Each view field holds exactly the object passed in. No null check is made, so a view that is
     * missing is stored as null.
     */
    public final LinearLayout addCartButtonLayout;

    public final RPTextView addToCart;

    public final ImageView ivCart;

    public final ImageView ivWishList;

    public final LinearLayout layNotify;

    public final LinearLayout layoutAddCart;

    public final LinearLayout layoutWishlist;

    public final RPTextView tvNotify;

    public final RPTextView tvWishlist;

    /**
     * Null until a subclass assigns it. This class never writes it.
     */
    protected ProductDetailViewModel cartCategoryViewModel;

    /**
     * Parameters are in field-name order. Views of the same type can be passed in swapped
     * positions without any compile error.
     */
    protected ContentScrollingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addCartButtonLayout,
            RPTextView addToCart,
            ImageView ivCart,
            ImageView ivWishList,
            LinearLayout layNotify,
            LinearLayout layoutAddCart,
            LinearLayout layoutWishlist,
            RPTextView tvNotify,
            RPTextView tvWishlist) {
        // The local field count passed on sets how many observable fields a subclass can register
        // with ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartButtonLayout = addCartButtonLayout;
        this.addToCart = addToCart;
        this.ivCart = ivCart;
        this.ivWishList = ivWishList;
        this.layNotify = layNotify;
        this.layoutAddCart = layoutAddCart;
        this.layoutWishlist = layoutWishlist;
        this.tvNotify = tvNotify;
        this.tvWishlist = tvWishlist;
    }

}
