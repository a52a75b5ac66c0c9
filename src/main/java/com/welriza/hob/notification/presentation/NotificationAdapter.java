/*
 * Shows a list of NotificationModel items as row_my_notification rows and loads each row's icon
 * image. Taps on a row or its delete icon go to one ItemClickListener as ClickInfo records tagged
 * ACTION_ITEM or DELETE_NOTIFICATION, each carrying the item and its position. setNotifications
 * replaces the whole list. removeItem drops one entry, redraws every row, and sends a NO_DATA
 * ClickInfo once the list is empty. Item ids and view types both equal the row position.
 */
package com.welriza.hob.notification.presentation;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.RowMyNotificationBinding;
import com.welriza.hob.notification.presentation.viewmodel.NotificationDetailViewModel;
import com.welriza.hob.notification.storage.NotificationModel;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private final Context context;
    private final ItemClickListener clickListener;
    /**
     * Starts as the immutable Collections.emptyList(), so calling remove on it throws until
     * setNotifications supplies a list that supports removal.
     */
    private List<NotificationModel> notifications;
    /**
     * Holds only the binding from the latest onCreateViewHolder call; binding a row uses the
     * holder's own binding instead.
     */
    private RowMyNotificationBinding binding;

    public NotificationAdapter(Context context, ItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.notifications = Collections.emptyList();
    }

    /**
     * Reads the holder's position when the tap happens, not when the row was bound, so the
     * reported item stays correct after earlier rows are removed. A tap on a holder with
     * NO_POSITION is ignored.
     */
    private void onItemClicked(NotificationViewHolder holder, View view) {
        ClickInfo clickInfo = new ClickInfo();
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        clickInfo.setData(notifications.get(position));
        clickInfo.setPosition(position);
        clickInfo.setViewType(RequestType.ACTION_ITEM);
        clickListener.onItemClick(clickInfo);
    }

    /**
     * Uses the same position lookup as onItemClicked but tags the ClickInfo DELETE_NOTIFICATION,
     * so the shared listener tells the two taps apart by view type.
     */
    private void onDeleteClicked(NotificationViewHolder holder, View view) {
        ClickInfo clickInfo = new ClickInfo();
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        clickInfo.setData(notifications.get(position));
        clickInfo.setPosition(position);
        clickInfo.setViewType(RequestType.DELETE_NOTIFICATION);
        clickListener.onItemClick(clickInfo);
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.NotificationViewHolder holder, int position) {
        // A new NotificationDetailViewModel is created on every bind, from the item at the
        // holder's absolute position, and set as the layout's viewModel variable.
        holder.binding.setViewModel(new NotificationDetailViewModel(notifications.get(holder.getAbsoluteAdapterPosition())));
        Log.d("MyNotificationAdapter", "onBindViewHolder: " + notifications.get(position).getImageUrl());
        holder.binding.notificationIcon.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The requested width is the screen width minus 200 pixels; for example, on a screen 1080
        // pixels wide the image is requested 880 pixels wide.
        ImageLoaderUtils.loadImage(holder.binding.notificationIcon, notifications.get(position).getImageUrl(), ImageLoaderUtils.getScreenWidth() - 200, ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio05), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
        // Click listeners are reattached on each bind and capture the holder, not the position, so
        // they look up the item only when tapped.
        holder.binding.rootLayout.setOnClickListener(view -> onItemClicked(holder, view));
        holder.binding.deleteIcon.setOnClickListener(view -> onDeleteClicked(holder, view));

    }

    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.row_my_notification, parent, false);
        return new NotificationViewHolder(binding);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        private final RowMyNotificationBinding binding;

        public NotificationViewHolder(RowMyNotificationBinding notificationBinding) {
            super(notificationBinding.getRoot());
            binding = notificationBinding;
        }


    }

    /**
     * Exceptions from remove, such as an out-of-range index or the unmodifiable initial list, are
     * logged and swallowed, which leaves the list unchanged. Either way, the size check that
     * follows still runs. For example, removing index 0 from a one-item list leaves size 0, which
     * sends a ClickInfo with only its view type set to NO_DATA.
     */
    public void removeItem(int deletePosition) {
        Log.d("deletePosition", "deletePosition" + deletePosition);
        Log.d("deletePosition", "deletePosition" + notifications.size());
        try {
            notifications.remove(deletePosition);
            notifyDataSetChanged();
            Log.d("deletePosition", "deletePosition1  " + deletePosition);
            Log.d("deletePosition", "deletePosition1  " + notifications.size());
        } catch (Exception ex) {
            try {
                Log.i("ArrayAdapter", "indexbound" + ex.getMessage());
                ex.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                Log.i("ArrayAdapter", "indexbound");
            }
        }
        if (notifications.size() == 0) {
            ClickInfo clickInfo = new ClickInfo();
            clickInfo.setViewType(RequestType.NO_DATA);
            clickListener.onItemClick(clickInfo);
        }

    }

    /**
     * Stores the caller's list reference without copying it, so removeItem later changes that same
     * list.
     */
    public void setNotifications(List<NotificationModel> data) {
        this.notifications = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView keeps a separate
     * holder pool for each row; onCreateViewHolder ignores the type and inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
