/*
 * Shows a list of notifications in a RecyclerView. Each row's layout is inflated through data
 * binding, and on every bind a fresh NotificationItemViewModel wraps that position's
 * NotificationContent and is handed to the binding. The adapter stores the caller's list reference
 * and never changes it, so any later edits to that list need the caller to call notify themselves.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.dashboard.data.model.NotificationContent;
import com.welriza.hob.dashboard.presentation.viewmodel.NotificationItemViewModel;
import com.welriza.hob.databinding.NotificationOfferBinding;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size on it with no check.
     */
    List<NotificationContent> notifications;

    public NotificationAdapter(List<NotificationContent> notificationItemModel) {

        this.notifications = notificationItemModel;
    }

    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationOfferBinding notification_offer_view_binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_notification, parent, false);
        return new NotificationAdapter.NotificationViewHolder(notification_offer_view_binding);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        holder.bindNotification(notifications.get(position));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        NotificationOfferBinding binding;

        public NotificationViewHolder(NotificationOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds a new view model on every bind rather than reusing one per holder, so a recycled
         * row never keeps the previous notification's data.
         */
        public void bindNotification(NotificationContent notificationItemModel) {
            NotificationItemViewModel notificationItemViewModel = new NotificationItemViewModel();
            notificationItemViewModel.setNotificationItemModel(notificationItemModel);
            binding.setViewModel(notificationItemViewModel);
        }
    }
}
