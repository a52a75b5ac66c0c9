/*
 * Declares the dashboard screen's views as public final fields and keeps the DashboardViewModel in
 * a protected field that subclasses read during binding. The protected constructor takes the views
 * in a fixed order, assigns each one once, and hands the root and the observed-field count to
 * ViewDataBinding. Callers set the model through setViewModel, whose implementation decides how
 * the model reaches the views.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardViewModel;

/**
 * Abstract holder for the dashboard layout. It exposes the views as final fields and leaves
 * setViewModel to a subclass.
 */
public abstract class DashboardFragmentLayoutBinding extends ViewDataBinding {
    public final RecyclerView dashboardRecycler;
    public final CoordinatorLayout header;
    public final CoordinatorLayout layoutCategory;
    public final LinearLayout linearProgress;
    public final RPTextView noInternet;
    public final RecyclerView recycleCategory;
    public final NestedScrollView scrollDashboard;
    public final ShimmerFrameLayout shimmerViewCategory;
    public final SwipeRefreshLayout swipeRefresh;
    public final RPTextView tvCentreErrorMsg;
    public final RPTextView txtNoData;
    /**
     * Written by the subclass's setViewModel. It is null until a model is set, and the subclass
     * reads it once at the start of each binding pass.
     */
    protected DashboardViewModel mViewModel;

    /**
     * A subclass must pass the views in exactly this order. scrolldd fills scrollDashboard and
     * swiperefreshItems fills swipeRefresh.
     */
    protected DashboardFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dashboardRecycler, CoordinatorLayout header, CoordinatorLayout layoutCategory, LinearLayout linearProgress, RPTextView noInternet, RecyclerView recycleCategory, NestedScrollView scrolldd, ShimmerFrameLayout shimmerViewCategory, SwipeRefreshLayout swiperefreshItems, RPTextView tvCentreErrorMsg, RPTextView txtNoData) {
        // _localFieldCount is the number of observable slots the subclass may register. The views
        // themselves are only stored, never bound here.
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardRecycler = dashboardRecycler;
        this.header = header;
        this.layoutCategory = layoutCategory;
        this.linearProgress = linearProgress;
        this.noInternet = noInternet;
        this.recycleCategory = recycleCategory;
        this.scrollDashboard = scrolldd;
        this.shimmerViewCategory = shimmerViewCategory;
        this.swipeRefresh = swiperefreshItems;
        this.tvCentreErrorMsg = tvCentreErrorMsg;
        this.txtNoData = txtNoData;
    }

    /**
     * In the shown implementation this stores the model, sets a dirty bit and schedules a rebind.
     * setVariable with id 21 routes here.
     */
    public abstract void setViewModel(DashboardViewModel dashboardViewModel);
}
