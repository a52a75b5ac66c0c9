/*
 * Holds final references to the search header's views, each handed in once through the constructor
 * and never reassigned. It also holds the DashboardContainerViewModel field that a concrete
 * subclass sets and binds from, and reads no data itself.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel;

/**
 * Abstract holder for the search header's views and its DashboardContainerViewModel. Subclasses pass in
 * the views mapped from the layout and do the binding.
 */
public abstract class SearchHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout searchLayout;

    public final RPTextView clearAllText;
    public final ImageView searchIcon;
    public final ImageView wishlistIcon;

    public final ImageView wishlistGlobalIcon;

    public final ImageView backIcon;
    public final ImageView backPlpIcon;

    public final ImageView calendarIcon;
    public final ImageView cartIcon;

    public final ImageView cartPlpIcon;
    public final ImageView notificationIcon;
    public final ImageView searchButton;

    public final ImageView searchGlobalButton;

    /**
     * A ConstraintLayout like searchLayout, realCartLayout and realCartPlpLayout, so these are
     * easy to swap by mistake when passing constructor arguments.
     */
    public final ConstraintLayout rootLayout;

    public final ImageView logoImage;


    public final ConstraintLayout realCartLayout;

    public final ConstraintLayout realCartPlpLayout;

    public final RPTextView resultsHeadText;
    public final Toolbar toolbar;
    public final RPTextView cartText;
    public final RPTextView cartPlpText;
    public final LinearLayout textLayout;

    public final LinearLayout textPlpLayout;
    public final RPTextView notificationText;
    public final RPTextView searchText;
    public final RPTextView titleText;
    /**
     * Protected so a subclass can assign it in setViewModel and read it while binding; it is null
     * until then.
     */
    protected DashboardContainerViewModel viewModel;

    /**
     * Arguments must come in exactly this order, since many share a type (ImageView, RPTextView,
     * ConstraintLayout) and a swap compiles but binds the wrong view. localFieldCount goes
     * straight to ViewDataBinding as the number of observed fields the subclass tracks.
     */
    protected SearchHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout searchLayout, RPTextView clearAllText, ImageView searchIcon,
                                  ImageView wishlistIcon, ImageView wishlistGlobalIcon, ImageView backIcon, ImageView backPlpIcon, ImageView calendarIcon, ImageView cartIcon,
                                  ImageView cartPlpIcon, ImageView notificationIcon, ImageView searchButton, ImageView searchGlobalButton, ConstraintLayout rootLayout, ImageView logoImage
            , ConstraintLayout realCartLayout, ConstraintLayout realCartPlpLayout, RPTextView resultsHeadText, Toolbar toolbar,
                                  RPTextView cartText, RPTextView cartPlpText, LinearLayout textLayout, LinearLayout textPlpLayout, RPTextView notificationText,
                                  RPTextView searchText, RPTextView titleText) {
        // The superclass must be set up before any view reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.searchLayout = searchLayout;
        this.clearAllText = clearAllText;
        this.searchIcon = searchIcon;
        this.wishlistIcon = wishlistIcon;
        this.wishlistGlobalIcon = wishlistGlobalIcon;
        this.backIcon = backIcon;
        this.backPlpIcon = backPlpIcon;

        this.calendarIcon = calendarIcon;
        this.cartIcon = cartIcon;
        this.cartPlpIcon = cartPlpIcon;
        this.notificationIcon = notificationIcon;
        this.searchButton = searchButton;
        this.searchGlobalButton = searchGlobalButton;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.realCartLayout = realCartLayout;
        this.realCartPlpLayout = realCartPlpLayout;
        this.resultsHeadText = resultsHeadText;
        this.toolbar = toolbar;
        this.cartText = cartText;
        this.cartPlpText = cartPlpText;
        this.textLayout = textLayout;
        this.textPlpLayout = textPlpLayout;
        this.notificationText = notificationText;
        this.searchText = searchText;
        this.titleText = titleText;
    }

    /**
     * Each concrete subclass supplies how a new model is stored and bound, through this typed
     * setter.
     */
    public abstract void setViewModel(DashboardContainerViewModel ViewModel2);
}
