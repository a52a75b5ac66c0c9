/*
 * Declares the sale page's six typed views and a SalePageViewModel slot, and fixes the constructor
 * order that FragmentSalePageBindingImpl fills from its mapped slots. The view fields are final;
 * only the model field changes, through the abstract setter.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.SalePageViewModel;

/**
 * Brand page views: a shimmer placeholder, a progress row, and separate texts for no network and
 * no data beside the recycler. It binds SalePageViewModel.
 */
public abstract class FragmentSalePageBinding extends ViewDataBinding {
    public final RecyclerView brandPageRecycler;

    public final LinearLayout linearProgress;

    public final RPTextView noInternet;

    /**
     * rootView is a ConstraintLayout field of its own, separate from the _root view given to the
     * constructor. The subclass changes its visibility like the other views.
     */
    public final ConstraintLayout rootView;

    public final ShimmerFrameLayout shimmerViewCategory;

    public final RPTextView txtNoData;

    /**
     * Stays null until a subclass's setViewModel stores a model; nothing in this class reads it.
     */
    protected SalePageViewModel viewModel;

    /**
     * Six views are stored in field order; _localFieldCount is forwarded unchanged.
     */
    protected FragmentSalePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView brandPageRecycler, LinearLayout linearProgress, RPTextView noInternet,
            ConstraintLayout rootView, ShimmerFrameLayout shimmerViewCategory,
            RPTextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandPageRecycler = brandPageRecycler;
        this.linearProgress = linearProgress;
        this.noInternet = noInternet;
        this.rootView = rootView;
        this.shimmerViewCategory = shimmerViewCategory;
        this.txtNoData = txtNoData;
    }

    /**
     * Abstract setter for the SalePageViewModel held in the protected field.
     */
    public abstract void setViewModel(SalePageViewModel viewModel);
}
