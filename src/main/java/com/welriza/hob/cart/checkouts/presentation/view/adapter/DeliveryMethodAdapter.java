/*
 * Lists shipping methods as radio rows, keeping one selected and reporting it to
 * CheckoutViewModel. Each row shows the method title and, only when the amount is above zero, a
 * fee prefixed with the rupee sign. Binding a selected row sets it as the temporary delivery
 * method without confirming. Tapping an unselected row clears all flags, selects it, sets it as
 * temporary and calls confirmDeliveryMethod. deliveryMethods stays null until setDeliveryMethods
 * runs, and getItemCount depends on it.
 */
package com.welriza.hob.cart.checkouts.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.checkouts.data.model.ShippingMethod;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModel;
import com.welriza.hob.databinding.ExpressDeliveryBinding;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class DeliveryMethodAdapter extends RecyclerView.Adapter<DeliveryMethodAdapter.DeliveryMethodViewHolder> {

    private final Context context;
    private final CheckoutViewModel viewModel;
    /**
     * The caller's list is kept and its selected flags are mutated by clicks.
     */
    private List<ShippingMethod> deliveryMethods;


    public DeliveryMethodAdapter(Context mContext, ItemClickListener commonClickListener, CheckoutViewModel viewModel) {
        this.context = mContext;
        this.viewModel = viewModel;
        Collections.emptyList();

    }

    @NonNull
    @Override
    public DeliveryMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExpressDeliveryBinding expressDeliveryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_delivery_method, parent, false);
        return new DeliveryMethodViewHolder(expressDeliveryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryMethodViewHolder holder, int position) {

        holder.binding.rbExpressDelivery.setText(deliveryMethods.get(position).getMethodTitle());

        // Amounts of zero or less hide the fee view, so a free method shows only its title.
        if (deliveryMethods.get(position).getAmount() > 0) {
            holder.binding.shippingFee.setText("\u20B9" + deliveryMethods.get(position).getAmount());
            holder.binding.shippingFee.setVisibility(View.VISIBLE);
        } else {
            holder.binding.shippingFee.setVisibility(View.GONE);
        }
        // Re-binding the selected row re-sends it as the temporary method each time it is drawn.
        if (deliveryMethods.get(position).getSelected()) {
            holder.binding.rbExpressDelivery.setChecked(true);
            viewModel.setTempDeliveryMethod(deliveryMethods.get(position));
        } else {
            holder.binding.rbExpressDelivery.setChecked(false);
        }

        holder.binding.rbExpressDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the checked radio only redraws, which restores the checked state from
                // the flags.
                if (deliveryMethods.get(position).getSelected()) {
                    notifyDataSetChanged();
                } else {
                    for (int i = 0; i < deliveryMethods.size(); i++) {
                        deliveryMethods.get(i).setSelected(false);
                        notifyDataSetChanged();
                    }
                    deliveryMethods.get(position).setSelected(true);
                    notifyDataSetChanged();
                    // The temporary method is set before confirmDeliveryMethod, so the
                    // confirmation uses the tapped method.
                    viewModel.setTempDeliveryMethod(deliveryMethods.get(position));
                    viewModel.confirmDeliveryMethod();

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Needs setDeliveryMethods to have been called, since the list starts null.
        return deliveryMethods.size();
    }

    public void setDeliveryMethods(List<ShippingMethod> shippingMethodResponse) {
        this.deliveryMethods = shippingMethodResponse;
        notifyDataSetChanged();
    }


    public class DeliveryMethodViewHolder extends RecyclerView.ViewHolder {

        ExpressDeliveryBinding binding;

        public DeliveryMethodViewHolder(@NonNull ExpressDeliveryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

    }

}
