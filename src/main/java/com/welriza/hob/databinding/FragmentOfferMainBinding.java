/*
 * Declares the offer list views as final fields, each set once in the constructor, and leaves
 * handling of the view model to a subclass through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.offer.presentation.viewmodel.OfferListViewModel;

/**
 * Holds the offer list views: list, shimmer, progress bar and two message texts.
 */
public abstract class FragmentOfferMainBinding extends ViewDataBinding {

    public final RPTextView noInternet;

    public final ProgressBar progressCircular;

    public final ConstraintLayout rootView;

    public final RecyclerView rvOffer;

    public final ShimmerFrameLayout shimmerViewCategory;

    public final RPTextView txtNoData;

    /**
     * Null until a subclass assigns it. This class never reads or writes it.
     */
    protected OfferListViewModel offerListViewModel;

    /**
     * noInternet and txtNoData are both RPTextView, so passing them swapped compiles without
     * error.
     */
    protected FragmentOfferMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RPTextView noInternet,
            ProgressBar progressCircular,
            ConstraintLayout rootView,
            RecyclerView rvOffer,
            ShimmerFrameLayout shimmerViewCategory,
            RPTextView txtNoData) {
        // The field count is passed through, so the subclass decides how many LiveData slots
        // ViewDataBinding tracks. FragmentOfferMainBindingImpl passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.noInternet = noInternet;
        this.progressCircular = progressCircular;
        this.rootView = rootView;
        this.rvOffer = rvOffer;
        this.shimmerViewCategory = shimmerViewCategory;
        this.txtNoData = txtNoData;
    }

    /**
     * FragmentOfferMainBindingImpl implements this by storing the model in offerListViewModel,
     * setting bit 0x10 and requesting a rebind, so all four visibilities are re-read.
     */
    public abstract void setViewModel(OfferListViewModel viewModel);

}
