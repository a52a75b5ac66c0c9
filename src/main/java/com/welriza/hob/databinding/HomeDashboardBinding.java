/*
 * Base type for the dashboard screen binding. It holds final references to the bottom navigation
 * and its container, the coordinator and home layouts, the progress bar and the nested toolbar
 * binding, all fixed once in the constructor. The view model field is left to subclasses, which
 * set it through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel;

public abstract class HomeDashboardBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout bottomNavigationContainer;
    public final CoordinatorLayout homeContainer;
    public final ConstraintLayout homeView;
    public final ProgressBar progressBar;
    protected DashboardContainerViewModel viewModel;
    /**
     * Binding of the included search header rather than a plain view, so the header's own views
     * are reached through it.
     */
    public final SearchHeaderBinding toolbar;

    public abstract void setViewModel(DashboardContainerViewModel dashboardViewModel);

    protected HomeDashboardBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigation, ConstraintLayout bottomNavigationContainer, CoordinatorLayout homeContainer, ConstraintLayout homeView, ProgressBar progress, SearchHeaderBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigationContainer = bottomNavigationContainer;
        this.homeContainer = homeContainer;
        this.homeView = homeView;
        this.progressBar = progress;
        this.toolbar = toolbar;
    }
}
