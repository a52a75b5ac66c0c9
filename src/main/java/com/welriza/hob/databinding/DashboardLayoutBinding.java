/*
 * Holds a drawer screen: the DrawerLayout, the main content and the drawer menu as nested
 * bindings, a NavigationView, and two bound variables, the activity and a
 * DashboardContainerViewModel. Both setters are abstract, so a subclass decides how these values
 * reach the views; the protected fields are where it can keep them.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel;

public abstract class DashboardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * This is a HomeDashboardBinding, the type DashboardMainBinding extends.
     */
    @NonNull
    public final HomeDashboardBinding contentLayout;

    @NonNull
    public final DashboardBinding drawerMenu;

    @NonNull
    public final NavigationView navigationView;

    protected DashboardActivity mActivity;
    protected DashboardContainerViewModel mViewModel;

    public abstract void setActivity(@Nullable DashboardActivity activity2);

    public abstract void setViewModel(@Nullable DashboardContainerViewModel viewModel2);

    /**
     * The two nested bindings end up in contentLayout and drawerMenu; the parameter names differ
     * from the field names.
     */
    protected DashboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DrawerLayout drawerLayout
            , HomeDashboardBinding naviagtionContent
            , DashboardBinding naviagtionDrawer
            , NavigationView shitstuff
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentLayout = naviagtionContent;
        this.drawerMenu = naviagtionDrawer;
        this.navigationView = shitstuff;
    }

}
