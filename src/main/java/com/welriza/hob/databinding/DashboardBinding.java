/*
 * Holds references to a dashboard layout's banner image, a linear layout, a menu RecyclerView, an
 * included toolbar binding and a text view, all set once by the constructor, plus a
 * DashboardContainerViewModel that subclasses receive through setViewModel().
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class DashboardBinding extends ViewDataBinding {

    public final ImageView bannerImage;

    public final LinearLayout menuLayout;

    public final RecyclerView recyclerMenu;

    public final LayoutToolbarBinding toolbar;

    public final RPTextView txtNoData;

    protected com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel mViewModel;

    /**
     * The parameters llLayout and toobar are stored as menuLayout and toolbar; localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected DashboardBinding(Object bindingComponent, View root, int localFieldCount, ImageView bannerImage, LinearLayout llLayout, RecyclerView recyclerMenu, LayoutToolbarBinding toobar, RPTextView txtNoData) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.menuLayout = llLayout;
        this.recyclerMenu = recyclerMenu;
        this.toolbar = toobar;
        this.txtNoData = txtNoData;
    }

    public abstract void setViewModel(com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel viewModel);

}
