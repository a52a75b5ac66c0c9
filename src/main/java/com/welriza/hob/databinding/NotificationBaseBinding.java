/*
 * Abstract binding base for a notification list layout: it holds the six views the layout exposes
 * and a NotificationListViewModel that a concrete subclass sets through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.notification.presentation.viewmodel.NotificationListViewModel;

public abstract class NotificationBaseBinding extends ViewDataBinding {

    @NonNull
    public final RPTextView defaultError;
    @NonNull
    public final RPTextView noData;
    @NonNull
    public final RPTextView noInternet;
    @NonNull
    public final ProgressBar progressCircular;
    @NonNull
    public final RecyclerView rvNotification;
    @NonNull
    public final ShimmerFrameLayout shimmerViewOrder;
    /**
     * Bindable, so a subclass can announce a replacement through notifyPropertyChanged; it is
     * assigned only by the subclass's setViewModel.
     */
    @Bindable
    protected NotificationListViewModel viewModel;

    protected NotificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RPTextView defaultError,
                                      RPTextView noData, RPTextView noInternet, ProgressBar progressCircular, RecyclerView rvNotification,
                                      ShimmerFrameLayout shimmerViewOrder) {
        // The local field count tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultError = defaultError;
        this.noData = noData;
        this.noInternet = noInternet;
        this.progressCircular = progressCircular;
        this.rvNotification = rvNotification;
        this.shimmerViewOrder = shimmerViewOrder;
    }

    /**
     * Each subclass decides which view model values it observes and how they reach these views.
     */
    public abstract void setViewModel(@Nullable NotificationListViewModel viewModel);
}
