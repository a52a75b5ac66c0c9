/*
 * Shows a list of shipment rows, each bound to a MyOrderViewModel and given a tracking bar
 * coloured from the shipment's status map. Items only accumulate through addOrderItems, which
 * triggers a full redraw; onCreateViewHolder inflates row_order_item and onBindViewHolder hands
 * each ShipmentItem to the holder's bind. Taps on the track, rate and reorder controls become
 * click events that carry a request type and the row's adapter position. They go to the
 * ItemClickListener given at construction, so the caller has to look the shipment up by that
 * position.
 */
package com.welriza.hob.order.myorder.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.MyOrderItemBinding;
import com.welriza.hob.order.myorder.data.model.ShipmentItem;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {
    /**
     * Receives every row click event; all holders share it and reach it through the inner holder
     * class.
     */
    private final ItemClickListener clickListener;
    /**
     * Starts empty and only grows; its order is the order on screen and decides the position sent
     * with each click.
     */
    List<ShipmentItem> orderItems;

    public OrderItemAdapter(Context mContext, ItemClickListener itemClickListener) {
        orderItems = new ArrayList<>();
        this.clickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemViewHolder holder, int position) {
        // The size check avoids get() on an empty list; with items present, position stays in
        // range because getItemCount reads the same list.
        if (orderItems.size() > 0) {
            holder.bind(orderItems.get(position));
        }
    }

    @NonNull
    @Override
    public OrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MyOrderItemBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.row_order_item, parent, false);
        return new OrderItemViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    /**
     * Appends rather than replaces, so passing the same shipments twice shows them twice;
     * notifyDataSetChanged rebinds every visible row, not only the new ones.
     */
    public void addOrderItems(List<ShipmentItem> listItem) {
        orderItems.addAll(listItem);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so a holder is only reused
        // for the position it was created for.
        return position;
    }


    /**
     * Non-static so bind can read the adapter's list size and onClick can reach clickListener.
     */
    public class OrderItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MyOrderItemBinding binding;

        public OrderItemViewHolder(MyOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder itself serves as the listener for these views; onClick tells them apart
            // by view id.
            binding.tvTrackShipment.setOnClickListener(this);
            binding.btnRateReview.setOnClickListener(this);
            binding.btnReorder.setOnClickListener(this);
            binding.ivProduct.setOnClickListener(this);
        }

        public void bind(final ShipmentItem orderItemsListModel) {

            // The view model gets the row count as read at bind time, along with the shipment
            // itself.
            MyOrderViewModel myOrdersViewModel = new MyOrderViewModel(orderItemsListModel, orderItems.size());
            binding.setViewModel(myOrdersViewModel);

            // A null map leaves the tracking bar as the layout or an earlier bind left it.
            if (orderItemsListModel.getTrackShipmentList() != null) {
                // Highlight each tracking step whose status is active or complete
                for (String key : orderItemsListModel.getTrackShipmentList().keySet()) {
                    String value = orderItemsListModel.getTrackShipmentList().get(key);

                      // Each known key labels one step and sets its circle, and for every step
                      // after the first the connector leading to it, to the highlight drawable and
                      // tea-rose colour, or to the shimmer drawable and grey; unknown keys are
                      // skipped. For example
                      // {"Ordered":"_complete","Processing":"_ACTIVE","Delivered":"_pending"}
                      // lights Ordered, Processing and viewOrder, and greys Delivered's circle and
                      // viewPayment.
                      switch (key) {
                        case "Ordered":
                            // The first step has no connector before it, so only its label and
                            // circle change.
                            binding.tvBasketStatus.setText(key);
                            if (value.equalsIgnoreCase("_active") || value.equalsIgnoreCase("_complete")) {
                                binding.tvOrderedStatus.setBackground(ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.circle_drawable_rubby));
                            } else {
                                binding.tvOrderedStatus.setBackground(ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.shimmer_circle_drawable));
                            }
                            break;

                        case "Processing":
                            binding.tvDeliveryStatus.setText(key);
                            if (value.equalsIgnoreCase("_active") || value.equalsIgnoreCase("_complete")) {
                                binding.viewOrder.setBackgroundColor(ContextCompat.getColor(HobApp.getInstance(), R.color.colorTeaRose));
                                binding.tvDelivery.setBackground(ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.circle_drawable_rubby));
                            } else {
                                binding.viewOrder.setBackgroundColor(ContextCompat.getColor(HobApp.getInstance(), R.color.grey_divider));
                                binding.tvDelivery.setBackground(ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.shimmer_circle_drawable));
                            }
                            break;

                        case "Shipped":
                            binding.tvPaymentStatus.setText(key);
                            if (value.equalsIgnoreCase("_active") || value.equalsIgnoreCase("_complete")) {
                                binding.viewDelivery.setBackgroundColor(ContextCompat.getColor(HobApp.getInstance(), R.color.colorTeaRose));
                                binding.tvPayment.setBackground(ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.circle_drawable_rubby));
                            } else {
                                binding.viewDelivery.setBackgroundColor(ContextCompat.getColor(HobApp.getInstance(), R.color.grey_divider));
                                binding.tvPayment.setBackground(ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.shimmer_circle_drawable));
                            }
                            break;

                        // "Shipped" and "Ready for pickup" write the same label, connector and
                        // circle, so when both keys are present, the one the map iterates last
                        // decides that step.
                        case "Ready for pickup":
                            binding.tvPaymentStatus.setText(key);
                            if (value.equalsIgnoreCase("_active") || value.equalsIgnoreCase("_complete")) {
                                binding.viewDelivery.setBackgroundColor(ContextCompat.getColor(HobApp.getInstance(), R.color.colorTeaRose));
                                binding.tvPayment.setBackground(ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.circle_drawable_rubby));
                            } else {
                                binding.viewDelivery.setBackgroundColor(ContextCompat.getColor(HobApp.getInstance(), R.color.grey_divider));
                                binding.tvPayment.setBackground(ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.shimmer_circle_drawable));
                            }
                            break;

                        case "Delivered":
                            binding.tvConfirmationStatus.setText(key);
                            if (value.equalsIgnoreCase("_active") || value.equalsIgnoreCase("_complete")) {
                                binding.viewPayment.setBackgroundColor(ContextCompat.getColor(HobApp.getInstance(), R.color.colorTeaRose));
                                binding.tvConfirmation.setBackground(ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.circle_drawable_rubby));
                            } else {
                                binding.viewPayment.setBackgroundColor(ContextCompat.getColor(HobApp.getInstance(), R.color.grey_divider));
                                binding.tvConfirmation.setBackground(ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.shimmer_circle_drawable));
                            }
                            break;
                    }

                }
            }

        }

        @Override
        public void onClick(View view) {
            // Positions are read with getAbsoluteAdapterPosition at tap time rather than bind
            // time, so they follow the row if the list changes after binding.
            switch (view.getId()) {
                case R.id.tvTrackShipment:
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.TRACK_SHIPMENT_CLICK, getAbsoluteAdapterPosition(), ""));
                    break;

                case R.id.btnRateReview:
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.RATE_REVIEW_CLICK, getAbsoluteAdapterPosition(), ""));
                    break;

                case R.id.btnReorder:
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.REORDER_CLICK, getAbsoluteAdapterPosition(), ""));
                    break;
            }
        }

    }

}
