/*
 * Holds references to a screen's dashboard list, shimmer placeholder and three message texts. They
 * are assigned once from the constructor and exposed as final fields. A subclass supplies the
 * views and the local field count that goes to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;

/**
 * Exposes the dashboard list, shimmer and message views, plus an AnrViewModel field for
 * subclasses.
 */
public abstract class FragmentANRBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The recycler and the shimmer are the only views that are not text. Callers tell the three
     * RPTextView fields apart only by name.
     */
    public final androidx.recyclerview.widget.RecyclerView dashboardRecycler;
    public final com.welriza.hob.core.util.uiwidget.RPTextView errorMessage;
    public final com.welriza.hob.core.util.uiwidget.RPTextView noData;
    public final com.welriza.hob.core.util.uiwidget.RPTextView noInternet;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    /**
     * Never assigned in this class. It stays null until something else sets it.
     */
    protected com.welriza.hob.dashboard.presentation.viewmodel.AnrViewModel mViewModel;

    /**
     * Parameter order differs from field order: noInternet is second and errorMessage fourth. The
     * three RPTextView arguments could be swapped without a compile error.
     */
    protected FragmentANRBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView dashboardRecycler
            , com.welriza.hob.core.util.uiwidget.RPTextView noInternet
            , com.facebook.shimmer.ShimmerFrameLayout shimmerView
            , com.welriza.hob.core.util.uiwidget.RPTextView errorMessage
            , com.welriza.hob.core.util.uiwidget.RPTextView noData
    ) {
        // The base class is initialised with the root and the field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardRecycler = dashboardRecycler;
        this.noInternet = noInternet;
        this.shimmerView = shimmerView;
        this.errorMessage = errorMessage;
        this.noData = noData;
    }
}
