/*
 * Shows a read-only list of delivery events, one row per event, each bound through its own
 * OrderTrackingViewModel. The list passed to the constructor is kept by reference and never
 * replaced, so the row count follows that list's current size. The rows have no click handlers.
 */
package com.welriza.hob.order.myorder.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.DeliveryStatusBinding;
import com.welriza.hob.order.myorder.data.model.DeliveryEvent;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderTrackingViewModel;

import java.util.List;

public class DeliveryStatusAdapter extends RecyclerView.Adapter<DeliveryStatusAdapter.DeliveryStatusViewHolder> {

    /**
     * The adapter has no setter for this list. New data means changing this same list and
     * notifying, or building a new adapter.
     */
    List<DeliveryEvent> deliveryStatuses;

    public DeliveryStatusAdapter(Context context, List<DeliveryEvent> deliveryStatusList) {
        this.deliveryStatuses = deliveryStatusList;
    }

    @NonNull
    @Override
    public DeliveryStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeliveryStatusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_delivery_info, parent, false);
        return new DeliveryStatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryStatusViewHolder holder, int position) {
        holder.bind(deliveryStatuses.get(position), position);
    }

    @Override
    public int getItemCount() {
        return deliveryStatuses.size();
    }

    public class DeliveryStatusViewHolder extends RecyclerView.ViewHolder {

        DeliveryStatusBinding binding;

        public DeliveryStatusViewHolder(DeliveryStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DeliveryEvent deliveryStatusModels, int position) {
            // A fresh view model wraps the event on each bind, so a reused holder shows only the
            // event at its new position.
            OrderTrackingViewModel orderTrackingViewModel = new OrderTrackingViewModel(deliveryStatusModels);
            binding.setViewModel(orderTrackingViewModel);
        }
    }
}
