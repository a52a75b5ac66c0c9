/*
 * Abstract binding base that holds the layout's single RecyclerView, assigned once in the
 * constructor after the binding component, root view and observed-field count go to
 * ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardRecyclerBinding extends ViewDataBinding {

    // views
    public final RecyclerView dashboardRecycler;

    protected DashboardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView dashboardRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardRecycler = dashboardRecycler;
    }
}
