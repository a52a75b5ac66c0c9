/*
 * Exposes a dashboard layout's recycler and video container as final fields set by a subclass
 * through the protected constructor; it carries no view model.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardContentBinding extends ViewDataBinding {

    protected DashboardContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView dashboardRecycler
            , ConstraintLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardRecycler = dashboardRecycler;
        this.videoContainer = videoContainer;
    }

    /**
     * Although declared after the constructor, these final fields must still be assigned exactly
     * once there.
     */
    public final RecyclerView dashboardRecycler;
    public final ConstraintLayout videoContainer;
}
