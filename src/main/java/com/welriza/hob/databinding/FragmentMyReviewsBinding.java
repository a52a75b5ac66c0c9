/*
 * Stores six views passed to the constructor under new names, for example progressCircular as
 * progressBar and rootView as rootLayout, and hands the field count to ViewDataBinding. The
 * viewModel field can only be reached from subclasses.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ReviewViewModel;

/**
 * Holds the views of a category list layout along with a ReviewViewModel field. No setter for that
 * field is declared here.
 */
public abstract class FragmentMyReviewsBinding extends ViewDataBinding {

    /**
     * Set from the noInternet argument. errorText comes from txtNoData, the other RPTextView
     * argument.
     */
    public final RPTextView noInternetText;
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerView;
    public final RPTextView errorText;
    /**
     * noInternet and txtNoData are both RPTextViews taken by position. The first becomes
     * noInternetText, the second errorText.
     */
    protected ReviewViewModel viewModel;  protected FragmentMyReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,RPTextView noInternet, ProgressBar progressCircular,RecyclerView recycler,ConstraintLayout rootView,ShimmerFrameLayout shimmerViewCategory,RPTextView txtNoData){
        // _localFieldCount sets how many observed-field slots ViewDataBinding keeps for this
        // binding.
        super(_bindingComponent,_root,_localFieldCount);
        this.noInternetText=noInternet;
        this.progressBar=progressCircular;
        this.recycler=recycler;
        this.rootLayout=rootView;
        this.shimmerView=shimmerViewCategory;
        this.errorText=txtNoData;
    }
}
