/*
 * Holds seventeen views of the product detail layout as public final fields, which a subclass
 * fills through the protected constructor. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding, then stores each view. Nothing in this class reads,
 * changes or binds them afterward, and no variable or view model is declared.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the product detail layout as final fields, each assigned once in the
 * constructor. No bindable variables are declared here.
 */
public abstract class ProductDetailShimmerLayoutBinding extends ViewDataBinding {


    // views
    public final com.welriza.hob.core.util.uiwidget.RPTextView brandDetail;
    public final com.welriza.hob.core.util.uiwidget.RPTextView brandName;
    public final com.welriza.hob.core.util.uiwidget.RPTextView brandPrice;
    /**
     * btNotify is declared as an RPTextView, and this class sets no click handling on it.
     */
    public final com.welriza.hob.core.util.uiwidget.RPTextView btNotify;
    public final android.widget.ImageView ivWishList;
    public final androidx.constraintlayout.widget.ConstraintLayout layReviewsRating;
    /**
     * laySearch, viewLine1 and viewLine2 have no field of the same name in
     * ProductDetailLayoutBinding, so code written against one binding's fields does not carry over
     * whole to the other.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout laySearch;
    public final android.widget.LinearLayout llDots;
    /**
     * productDetailSlider is an ImageView here, not the ViewPager of the same name in
     * ProductDetailLayoutBinding, so no page adapter can be attached to it.
     */
    public final android.widget.ImageView productDetailSlider;
    public final com.welriza.hob.core.util.uiwidget.RPTextView productName;
    public final com.welriza.hob.core.util.uiwidget.RPTextView ratingTag;
    public final com.welriza.hob.core.util.uiwidget.RPTextView tvDiscount;
    public final com.welriza.hob.core.util.uiwidget.RPTextView txtOutOfStock;
    public final com.welriza.hob.core.util.uiwidget.RPTextView txtReview;
    public final android.view.View viewLine1;
    public final android.view.View viewLine2;
    /**
     * viewLine3 also exists in ProductDetailLayoutBinding as a plain View. The two are fields of
     * different binding objects.
     */
    public final android.view.View viewLine3;

    /**
     * The arguments are positional: a subclass must pass views in exactly this order. Many share a
     * type (eleven RPTextViews, three Views, two ConstraintLayouts and two ImageViews), so a
     * swapped pair still compiles but binds the wrong view. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ProductDetailShimmerLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , com.welriza.hob.core.util.uiwidget.RPTextView brandDetail
        , com.welriza.hob.core.util.uiwidget.RPTextView brandName
        , com.welriza.hob.core.util.uiwidget.RPTextView brandPrice
        , com.welriza.hob.core.util.uiwidget.RPTextView btNotify
        , android.widget.ImageView ivWishList
        , androidx.constraintlayout.widget.ConstraintLayout layReviewsRating
        , androidx.constraintlayout.widget.ConstraintLayout laySearch
        , android.widget.LinearLayout llDots
        , android.widget.ImageView productDetailSlider
        , com.welriza.hob.core.util.uiwidget.RPTextView productName
        , com.welriza.hob.core.util.uiwidget.RPTextView ratingTag
        , com.welriza.hob.core.util.uiwidget.RPTextView tvDiscount
        , com.welriza.hob.core.util.uiwidget.RPTextView txtOutOfStock
        , com.welriza.hob.core.util.uiwidget.RPTextView txtReview
        , android.view.View viewLine1
        , android.view.View viewLine2
        , android.view.View viewLine3
    ) {
        // Java requires the superclass call first, so the views are stored only after
        // ViewDataBinding holds the root.
        super(bindingComponent, root, localFieldCount);
        this.brandDetail = brandDetail;
        this.brandName = brandName;
        this.brandPrice = brandPrice;
        this.btNotify = btNotify;
        this.ivWishList = ivWishList;
        this.layReviewsRating = layReviewsRating;
        this.laySearch = laySearch;
        this.llDots = llDots;
        this.productDetailSlider = productDetailSlider;
        this.productName = productName;
        this.ratingTag = ratingTag;
        this.tvDiscount = tvDiscount;
        this.txtOutOfStock = txtOutOfStock;
        this.txtReview = txtReview;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

}
