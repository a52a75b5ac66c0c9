/*
 * Shows the order's price breakdown as title and amount rows, putting a rupee sign before each
 * formatted price. A row titled "Shipping Fee", in any case, shows "Free" when its price is zero.
 * Any other row drops the minus sign from the price text before formatting, so negative amounts
 * show without a sign. setAmountDetails swaps the whole list.
 */
package com.welriza.hob.order.myorder.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.BasketTotalBinding;
import com.welriza.hob.order.myorder.data.model.OrderAmount;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class OrderAmountAdapter extends RecyclerView.Adapter<OrderAmountAdapter.OrderAmountViewHolder> {

    /**
     * Empty until setAmountDetails runs, so no rows show before then.
     */
    private List<OrderAmount> amountDetails = Collections.emptyList();
    Context context;

    public OrderAmountAdapter(Context context, ItemClickListener clickListener) {
        this.context = context;

    }

    @Override
    public void onBindViewHolder(@NonNull OrderAmountViewHolder holder, int position) {
        holder.binding.basketTotalText.setText(amountDetails.get(position).getTitle());
        if (amountDetails.get(position).getTitle().equalsIgnoreCase("Shipping Fee")) {
            // Example: a shipping fee of 0.0 shows "Free", while 49.0 shows the rupee sign
            // followed by twoDigitAfterDecimal of "49.0".
            if (amountDetails.get(position).getPrice() != 0.0) {
                holder.binding.basketTotalAmountText.setText("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(amountDetails.get(position).getPrice().toString()));

            } else {
                holder.binding.basketTotalAmountText.setText("Free");
            }
        } else {
            // Works on the price's text: -120.5 becomes "120.5" before formatting, so the shown
            // amount carries no sign.
            if (amountDetails.get(position).getPrice().toString().contains("-")) {
                String removeMinus = amountDetails.get(position).getPrice().toString().replace("-", "");
                holder.binding.basketTotalAmountText.setText("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(removeMinus));
            } else {
                holder.binding.basketTotalAmountText.setText("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(amountDetails.get(position).getPrice().toString()));
            }
        }
    }

    @NonNull
    @Override
    public OrderAmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BasketTotalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_amount, parent, false);
        return new OrderAmountViewHolder(binding);
    }


    public void setAmountDetails(List<OrderAmount> amountDetails) {
        // The list is kept by reference, and every row is redrawn.
        this.amountDetails = amountDetails;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return amountDetails.size();
    }

    public class OrderAmountViewHolder extends RecyclerView.ViewHolder {

        BasketTotalBinding binding;

        public OrderAmountViewHolder(BasketTotalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
