/*
 * Lists re-ordered items in the reorder dialog: setOrderItems hands over the list, and each row is
 * inflated from row_reorder_item and bound to a fresh ReOrderViewModel filled from one OrderItem.
 */
package com.welriza.hob.order.myorder.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ReorderItemBinding;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReOrderViewModel;

import java.util.List;

public class ReorderItemAdapter extends RecyclerView.Adapter<ReorderItemAdapter.ReorderItemViewHolder> {
    private Context context;
    /**
     * Null until setOrderItems is called, then held by reference, so changes to the caller's list
     * only appear after another notify.
     */
    List<OrderItem> orderItems;

    public ReorderItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ReorderItemAdapter.ReorderItemViewHolder holder, int position) {
        // No empty check is needed because position is always below getItemCount, which reads the
        // same list.
        holder.bind(orderItems.get(position));
    }

    @NonNull
    @Override
    public ReorderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ReorderItemBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.row_reorder_item, parent, false);
        return new ReorderItemAdapter.ReorderItemViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
        notifyDataSetChanged();
    }

    public class ReorderItemViewHolder extends RecyclerView.ViewHolder {
        ReorderItemBinding binding;

        public ReorderItemViewHolder(ReorderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OrderItem orderItemsListModel) {
            // A new view model per bind keeps a recycled row from sharing state with the item it
            // showed before.
            ReOrderViewModel dialogItemViewModel = new ReOrderViewModel();
            dialogItemViewModel.bindOrderItem(orderItemsListModel);
            binding.setViewModel(dialogItemViewModel);
        }
    }
}
