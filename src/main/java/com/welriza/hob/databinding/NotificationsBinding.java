/*
 * Exposes the RecyclerView of a notifications layout and a NotificationListViewModel slot that the
 * abstract setViewModel fills. Nothing here attaches an adapter or data to the list.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.dashboard.presentation.viewmodel.NotificationListViewModel;

public abstract class NotificationsBinding extends ViewDataBinding {

    public final RecyclerView rvNotification;

    @SuppressWarnings("unused")
    protected NotificationListViewModel viewModel;

    protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotification = rvNotification;
    }

    public abstract void setViewModel(NotificationListViewModel viewModel);

}
