/*
 * Exposes the views of a product listing screen as public final fields, so callers reach the
 * banners, filter and sort controls, three recycler lists, progress and shimmer placeholders and
 * message texts without lookups. A subclass supplies every view through the protected constructor
 * and must implement setViewModel. The view model reference sits in a protected field that only
 * subclasses and same-package code can touch. No logic runs here beyond storing references, so
 * which views the binding holds is fixed once it exists.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductListViewModel;

public abstract class CategoryListBinding extends ViewDataBinding {

    public final LinearLayout cardBanner;

    public final ConstraintLayout clBanner;

    public final RPTextView filter;

    public final RelativeLayout filterLayout;

    public final ImageView image1;

    public final ImageView imgBanner;

    public final ImageView imgDot;

    public final ImageView ivBanner;

    public final LinearLayout linearProgress;

    public final LinearLayout lyFilter;

    public final LinearLayout lySort;

    public final RPTextView lySortValue;

    public final RPTextView noInternet;

    public final ScrollView nvScroll;

    public final RecyclerView productRecycler;

    public final ProgressBar progressCircular;

    public final RecyclerView recycleCategory;

    public final RecyclerView recycleSubcategory;

    public final LinearLayout rlCat;

    public final RelativeLayout rootView;

    public final ShimmerFrameLayout shimmerViewCategory;

    public final RPTextView sort;

    public final RPTextView textTitleOffer;

    public final RPTextView tvApplied;

    public final RPTextView tvOfferDesc;

    public final RPTextView tvShopMore;

    public final RPTextView txtNoData;

    /**
     * The constructor does not assign this, so it starts null and changes only when code outside
     * this class sets it.
     */
    protected ProductListViewModel categoryListViewModel;

    /**
     * After the binding component, root view and observed-field count for the base class, one view
     * follows per field in alphabetical order of field name. Arguments are positional, so two
     * views of the same type, such as the three RecyclerViews or the RPTextView parameters, can be
     * swapped without any compile error and would then land in the wrong fields.
     */
    protected CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardBanner,
            ConstraintLayout clBanner,
            RPTextView filter,
            RelativeLayout filterLayout,
            ImageView image1,
            ImageView imgBanner,
            ImageView imgDot,
            ImageView ivBanner,
            LinearLayout linearProgress,
            LinearLayout lyFilter,
            LinearLayout lySort,
            RPTextView lySortValue,
            RPTextView noInternet,
            ScrollView nvScroll,
            RecyclerView productRecycler,
            ProgressBar progressCircular,
            RecyclerView recycleCategory,
            RecyclerView recycleSubcategory,
            LinearLayout rlCat,
            RelativeLayout rootView,
            ShimmerFrameLayout shimmerViewCategory,
            RPTextView sort,
            RPTextView textTitleOffer,
            RPTextView tvApplied,
            RPTextView tvOfferDesc,
            RPTextView tvShopMore,
            RPTextView txtNoData) {
        // The count passed here must match the number of observable fields a subclass tracks,
        // because the base class sizes its listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBanner = cardBanner;
        this.clBanner = clBanner;
        this.filter = filter;
        this.filterLayout = filterLayout;
        this.image1 = image1;
        this.imgBanner = imgBanner;
        this.imgDot = imgDot;
        this.ivBanner = ivBanner;
        this.linearProgress = linearProgress;
        this.lyFilter = lyFilter;
        this.lySort = lySort;
        this.lySortValue = lySortValue;
        this.noInternet = noInternet;
        this.nvScroll = nvScroll;
        this.productRecycler = productRecycler;
        this.progressCircular = progressCircular;
        this.recycleCategory = recycleCategory;
        this.recycleSubcategory = recycleSubcategory;
        this.rlCat = rlCat;
        this.rootView = rootView;
        this.shimmerViewCategory = shimmerViewCategory;
        this.sort = sort;
        this.textTitleOffer = textTitleOffer;
        this.tvApplied = tvApplied;
        this.tvOfferDesc = tvOfferDesc;
        this.tvShopMore = tvShopMore;
        this.txtNoData = txtNoData;
    }

    /**
     * There is no default body, so every concrete subclass decides how the view model is stored
     * and whether setting it refreshes the views.
     */
    public abstract void setViewModel(ProductListViewModel viewModel);

}
