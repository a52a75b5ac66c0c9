/*
 * Shows the user's orders as expandable rows. Each row holds two nested lists: the order's
 * shipment items, flattened from their groups, and its tracking numbers. Tapping a row header
 * flips the OrderSummary's visibility flag and rebinds the row; expanding also reports
 * EXPAND_ORDER to the host listener. The View More button reports VIEW_MORE_ORDER_DETAILS_CLICK.
 * The adapter is itself the click listener for both nested adapters and answers their
 * track-shipment and rate-review clicks by swapping the fragment in home_container.
 */
package com.welriza.hob.order.myorder.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hob.app.R;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.RowOrderBinding;
import com.welriza.hob.order.myorder.data.model.OrderSummary;
import com.welriza.hob.order.myorder.data.model.ShipmentItem;
import com.welriza.hob.order.myorder.presentation.view.fragment.RateReviewFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.TrackShipmentFragment;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> implements ItemClickListener {

    private final Context context;
    private final ItemClickListener clickListener;
    /**
     * Replaced by reference on a fresh load and appended to on load-more. Each row's visibility
     * flag lives on these objects, so it survives rebinds.
     */
    private List<OrderSummary> orders;

    public OrderAdapter(Context context, ItemClickListener click) {
        this.context = context;
        this.clickListener = click;
        orders = Collections.emptyList();
    }

    private void onRowToggled(RowOrderBinding binding, int position) {
        // Collapse: the slide-up animation plays on the child right away, then the rebind hides
        // the child and shows the down arrow.
        if (orders.get(position).isOrderVisible()) {
            orders.get(position).setOrderVisible(false);
            Animation aniDown = AnimationUtils.loadAnimation(context, R.anim.item_slide_up);
            binding.orderItemChild.startAnimation(aniDown);
            notifyItemChanged(position);
        } else {
            // Expand: the rebind shows the child and plays the slide-down in bind, and the host
            // listener is given the row position.
            orders.get(position).setOrderVisible(true);
            notifyItemChanged(position);
            clickListener.onItemClick(ClickEventFactory.create(RequestType.EXPAND_ORDER, position, ""));
        }
    }

    private void bindInnerList(RowOrderBinding binding, final int position) {
        // A new layout manager and a new inner adapter are built on every bind, because the holder
        // may be showing a different order.
        binding.rvOrderItem.setLayoutManager(new LinearLayoutManager(context));
        OrderItemAdapter orderItemAdapter = new OrderItemAdapter(context, this);
        binding.rvOrderItem.setAdapter(orderItemAdapter);
        ((SimpleItemAnimator) binding.rvOrderItem.getItemAnimator()).setSupportsChangeAnimations(false);
        // With nested scrolling off, the inner list moves with the outer list instead of scrolling
        // on its own.
        binding.rvOrderItem.setHasFixedSize(true);
        binding.rvOrderItem.setNestedScrollingEnabled(false);
        // Finds the order by the position passed in and hands its flattened shipment items to the
        // inner adapter.
        orderItemAdapter.addOrderItems(flattenGroups(orders.get(position).getShipmentItems()));

    }

    /**
     * Attaches a new tracking-number list to the row binding it is given.
     */
    private void bindItemList(RowOrderBinding binding, List<String> itemRecycleView) {
        binding.lyShipment.setLayoutManager(new LinearLayoutManager(context));
        TrackingNumberAdapter trackingNumberAdapter = new TrackingNumberAdapter(context, this);
        binding.lyShipment.setAdapter(trackingNumberAdapter);
        binding.lyShipment.setHasFixedSize(true);
        binding.lyShipment.setNestedScrollingEnabled(false);
        trackingNumberAdapter.setTrackingNumbers(itemRecycleView);
    }

    public void clearItems() {
        orders.clear();
        notifyDataSetChanged();
    }

    // Flattens the grouped items, tagging each one with its 1-based group number
    public List<ShipmentItem> flattenGroups(@NonNull HashMap<Integer, List<ShipmentItem>> applianceGroupData) {
        // Example: keys 0 → [a, b] and 1 → [c] give [a, b, c] tagged "1", "1", "2". Group order
        // follows the HashMap's iteration, and the items are changed in place.
        List<ShipmentItem> sublist = new ArrayList<>();

        for (Map.Entry<Integer, List<ShipmentItem>> groups : applianceGroupData.entrySet()) {

            Integer index = groups.getKey();
            List<ShipmentItem> groupList = groups.getValue();

            for (int i = 0; i < groupList.size(); i++) {
                ShipmentItem row = groupList.get(i);
                row.setShipmentItemCount(String.valueOf(index + 1));

                sublist.addAll(Collections.singleton(row));
            }
        }

        return sublist;
    }


    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_order, viewGroup, false);
        return new OrderViewHolder(binding);
    }

    public void setOrders(List<OrderSummary> items, boolean isLoadMore) {
        if (isLoadMore) {
            // Load-more appends into the current list object.
            orders.addAll(items);
        } else {
            // The old list object is emptied before the new one is adopted by reference, so a
            // caller still holding the old list sees it cleared.
            orders.clear();
            orders = items;
        }
        // Redraws every row, even when only appending.
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder orderViewHolder, int position) {
        orderViewHolder.bind(orders.get(position), position);
    }

    @Override
    public void onItemClick(ClickInfo model) {
        // Clicks from the nested adapters land here, and any type other than these two is ignored.
        switch (model.getViewType()) {
            case TRACK_SHIPMENT_CLICK:
                FragmentNavigator.replaceFragment(context, new TrackShipmentFragment(), R.id.home_container, false, 2);
                break;
            case RATE_REVIEW_CLICK:
                FragmentNavigator.replaceFragment(context, new RateReviewFragment(), R.id.home_container, false, 2);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes if rows move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    public List<OrderSummary> getOrders() {
        return orders;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {


        RowOrderBinding binding;

        public OrderViewHolder(RowOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OrderSummary items, int pos) {
            MyOrderViewModel viewModel = new MyOrderViewModel();
            viewModel.bindOrderSummary(items);
            binding.setViewModel(viewModel);
            // The nested lists are set up only when the order has shipment items; otherwise they
            // are not touched.
            if (items.getShipmentItems() != null && items.getShipmentItems().size() > 0) {
                bindInnerList(binding, getAbsoluteAdapterPosition());
                bindItemList(binding, items.getShippedItems());
            }
            if (items.isOrderVisible()) {
                binding.orderItemChild.setVisibility(View.VISIBLE);
                binding.ivArrowUpDown.setImageResource(R.drawable.svg_up_arrow);
                // The slide-down runs on every bind of an expanded row, not only right after a
                // tap.
                Animation aniDown = AnimationUtils.loadAnimation(context, R.anim.item_slide_down);
                binding.orderItemChild.startAnimation(aniDown);
            } else {
                binding.orderItemChild.setVisibility(View.GONE);
                binding.ivArrowUpDown.setImageResource(R.drawable.svg_down_arrow);
            }
            // The listeners capture the adapter position as it is at bind time.
            bindClickListeners(getAbsoluteAdapterPosition());
        }

        private void bindClickListeners(final int position) {

            binding.orderItemParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes this holder's binding so that the collapse animation runs on the
                    // tapped row.
                    onRowToggled(binding, position);
                }
            });
            binding.btnViewMoreOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.VIEW_MORE_ORDER_DETAILS_CLICK, position, ""));
                }
            });
        }


    }
}
