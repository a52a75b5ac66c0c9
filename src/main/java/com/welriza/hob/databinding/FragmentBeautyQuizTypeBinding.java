/*
 * Keeps the quiz list's recycler, root layout, shimmer placeholder and no-data text as final
 * fields set once in the constructor. A subclass passes those views and implements setViewModel to
 * hold the BeautyQuizTypeViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizTypeViewModel;

/**
 * Base binding for the beauty quiz list, with a shimmer placeholder and an empty-state text.
 */
public abstract class FragmentBeautyQuizTypeBinding extends ViewDataBinding {
    /**
     * The recycler is the first view argument. It is the only RecyclerView, so it cannot be
     * confused with another parameter.
     */
    public final RecyclerView recycler;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerViewOrder;
    public final RPTextView txtNoData;
    /**
     * Not assigned here; subclasses fill it through setViewModel.
     */
    protected BeautyQuizTypeViewModel viewModel;

    /**
     * Stored by position: root becomes rootLayout and shimmer becomes shimmerViewOrder. Callers
     * must pass the views in this order.
     */
    protected FragmentBeautyQuizTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recycler, ConstraintLayout root, ShimmerFrameLayout shimmer, RPTextView txtNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.rootLayout = root;
        this.shimmerViewOrder = shimmer;
        this.txtNoData = txtNoData;
    }

    /**
     * A subclass stores the given model in viewModel. This class never reads it.
     */
    public abstract void setViewModel(BeautyQuizTypeViewModel viewModel);

}
