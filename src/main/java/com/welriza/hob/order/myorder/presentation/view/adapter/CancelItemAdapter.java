/*
 * Lists the items of an order for cancellation, each with a checkbox and a cancel-reason row, and
 * lets the host read back what was chosen. setItems keeps the host's list by reference. Checkbox
 * taps flip isChecked on those same objects. A tap on a reason row is passed to the
 * ItemClickListener as CANCEL_REASON_CLICK with the row position. updateItem writes a chosen
 * StatusValue into a row, and getSelectedIds and getSelectedNames collect values from the checked
 * rows.
 */
package com.welriza.hob.order.myorder.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.OrderCancelItemBinding;
import com.welriza.hob.order.myorder.data.model.CancelItemDetail;
import com.welriza.hob.order.myorder.data.model.StatusValue;
import com.welriza.hob.order.myorder.presentation.viewmodel.CancelOrderViewModel;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CancelItemAdapter extends RecyclerView.Adapter<CancelItemAdapter.CancelItemViewHolder> {


    private final ItemClickListener clickListener;
    /**
     * getSelectedNames clears and refills this same list, so a list it returned earlier changes on
     * the next call.
     */
    List<String> selectedItems = new ArrayList<>();
    /**
     * Starts as an immutable empty list, so getItemCount returns 0 before setItems is called.
     */
    private List<CancelItemDetail> items = Collections.emptyList();
    /**
     * True when any item in the current list is marked GWP; every row's binding also gets it as
     * its checked value.
     */
    private boolean hasGwpItem;

    public CancelItemAdapter(Context context, ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<String> getSelectedIds() {
        // A fresh local list, unlike getSelectedNames. It holds the cancel reason id of each
        // checked item, in list order.
        List<String> selectedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                selectedItems.add(items.get(i).getCancelReasonId());
            }
        }
        return selectedItems;
    }
    public List<String> getSelectedNames() {
        selectedItems.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                // Collects the order item ids of the checked items, not reason names.
                selectedItems.add(items.get(i).getOrderItemId());
            }
        }
        return selectedItems;
    }


    @Override
    public void onBindViewHolder(@NonNull CancelItemViewHolder holder, int position) {
        CancelItemDetail cancelItemDetail = items.get(position);
        holder.bind(cancelItemDetail, position);
        holder.binding.tvCancelReason.setText(items.get(position).getCancelReason());
        // Only the position is reported; updateItem with that position is what writes a reason
        // into the row.
        holder.binding.clCancelReason.setOnClickListener(view -> onCancelReasonClick(position, view));
    }

    @NonNull
    @Override
    public CancelItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderCancelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_cancel_item, parent, false);
        return new CancelItemViewHolder(binding);
    }

    public void updateItem(int position, Object model) {
        // model must be a StatusValue or the cast throws. Its status becomes the shown reason text
        // and its value the reason id of the row at position.
        StatusValue items = ((StatusValue) model);
        this.items.get(position).setCancelReason(items.getStatus());
        this.items.get(position).setCancelReasonId(items.getValue());
        notifyDataSetChanged();
    }


    public class CancelItemViewHolder extends RecyclerView.ViewHolder {

        OrderCancelItemBinding binding;

        public CancelItemViewHolder(OrderCancelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CancelItemDetail CancelItemModel, int position) {
            binding.setChecked(hasGwpItem);
            binding.setOrderItem(CancelItemModel);
            // A new view model is made on each bind, so no view-model state carries over from an
            // earlier bind of this holder.
            CancelOrderViewModel viewModel = new CancelOrderViewModel();
            viewModel.bindItem(CancelItemModel);
            binding.setViewModel(viewModel);
            binding.cbCancelItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the item at the position captured at bind time, then
                    // rebinds that row so the checkbox shows the new state.
                    if (items.get(position).isChecked()) {
                        items.get(position).setChecked(false);
                        notifyItemChanged(position);
                    } else {
                        items.get(position).setChecked(true);
                        notifyItemChanged(position);
                    }
                }
            });
        }
    }


    /**
     * The list is kept by reference, and the preselection below writes into the caller's objects.
     * hasGwpItem is recomputed here for each new list.
     */
    public void setItems(List<CancelItemDetail> cancelItemList) {
        items = cancelItemList;
        hasGwpItem = false;
        for (CancelItemDetail cancelReason : cancelItemList) {
            // The match ignores case, so "gwp" or "Gwp" also counts, and the first match ends the
            // scan.
            if (cancelReason.getGwpNoReorder().equalsIgnoreCase("GWP")) {
                hasGwpItem = true;
                break;
            }
        }
        // With a GWP item in the order, every item is preselected
        for (CancelItemDetail cancelReason : cancelItemList) {
            // When there is no GWP item nothing is unchecked, so check states already on the
            // objects stay as they were.
            if (hasGwpItem) {
                cancelReason.setChecked(true);

            }
        }

        notifyDataSetChanged();
    }


    private void onCancelReasonClick(int position, View view) {
        clickListener.onItemClick(ClickEventFactory.create(RequestType.CANCEL_REASON_CLICK, position, ""));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

}
