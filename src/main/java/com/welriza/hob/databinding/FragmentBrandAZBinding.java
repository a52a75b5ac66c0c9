/*
 * Keeps the views of a screen with a brand list and a character list, along with an offline
 * message, a progress spinner, the root layout, a shimmer placeholder and a no-data text. They
 * arrive through the constructor in parameter order and stay as final fields. A subclass
 * implements setViewModel to supply the AlphabetViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.AlphabetViewModel;

/**
 * Holds the views of the categories layout. A subclass supplies them in parameter order and
 * implements setViewModel.
 */
public abstract class FragmentBrandAZBinding extends ViewDataBinding {

    public final RPTextView noInternet;
    public final ProgressBar progressCircular;
    public final ConstraintLayout rootLayout;
    public final RecyclerView brandRecycler;
    public final RecyclerView charRecycler;
    public final ShimmerFrameLayout shimmerView;
    public final RPTextView txtNoData;
    /**
     * rvAZBrand and rvChar are both RecyclerViews taken by position. Swapping them at a call site
     * compiles, but brandRecycler and charRecycler then hold each other's list.
     */
    protected AlphabetViewModel viewModel;  public abstract void setViewModel(AlphabetViewModel alphabetViewModel) ;protected FragmentBrandAZBinding(Object _bindingComponent, View _root, int _localFieldCount,RPTextView noInternet, ProgressBar progressCircular,ConstraintLayout rootView,RecyclerView rvAZBrand,RecyclerView rvChar,ShimmerFrameLayout shimmerViewCategory,RPTextView txtNoData){
        // Base state is set up first, then each parameter is copied into its field. Several fields
        // have names different from their parameters: rootView becomes rootLayout and
        // shimmerViewCategory becomes shimmerView.
        super(_bindingComponent,_root,_localFieldCount);
        this.noInternet=noInternet;
        this.progressCircular=progressCircular;
        this.rootLayout=rootView;
        this.brandRecycler=rvAZBrand;
        this.charRecycler=rvChar;
        this.shimmerView=shimmerViewCategory;
        this.txtNoData=txtNoData;
    }
}
