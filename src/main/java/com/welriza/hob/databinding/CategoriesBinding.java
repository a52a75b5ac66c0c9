/*
 * Holds typed references to the views of a category list layout (a RecyclerView, a LinearLayout, a
 * shimmer layout, a ConstraintLayout root and two RPTextViews) along with a ProductActionViewModel
 * slot. Every view arrives once through the constructor and stays in a final field for the life of
 * the binding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductActionViewModel;

public abstract class CategoriesBinding extends ViewDataBinding {

    public final RecyclerView brandPageRecycler;

    public final LinearLayout linearProgress;

    public final RPTextView noInternet;

    public final ConstraintLayout rootView;

    public final ShimmerFrameLayout shimmerViewCategory;

    public final RPTextView txtNoData;

    @SuppressWarnings("unused")
    protected ProductActionViewModel viewModel;

    protected CategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView brandPageRecycler, LinearLayout linearProgress, RPTextView noInternet
            , ConstraintLayout rootView, ShimmerFrameLayout shimmerViewCategory
            , RPTextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandPageRecycler = brandPageRecycler;
        this.linearProgress = linearProgress;
        this.noInternet = noInternet;
        this.rootView = rootView;
        this.shimmerViewCategory = shimmerViewCategory;
        this.txtNoData = txtNoData;
    }

    /**
     * Abstract, so the implementing class decides how the view model is stored and which views it
     * drives.
     */
    public abstract void setViewModel(ProductActionViewModel viewModel);

}
