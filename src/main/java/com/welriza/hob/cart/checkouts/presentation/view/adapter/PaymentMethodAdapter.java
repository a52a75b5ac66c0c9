/*
 * Lists payment methods as radio rows, keeping one selected and handing it to
 * CheckoutPaymentViewModel. Each bind creates a PaymentTypeViewModel for the row. A selected row
 * also gets its title on the radio and is sent as the pending payment. Tapping an unselected radio
 * clears every flag, selects the tapped method, sets it as pending and then calls
 * applySelectedPayment. Tapping the selected one only redraws. paymentMethods is null until
 * setPaymentMethods runs, and getItemCount reads it.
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
import com.welriza.hob.cart.checkouts.data.model.ShippingEstimate.PaymentMethod;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutPaymentViewModel;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.PaymentTypeViewModel;
import com.welriza.hob.databinding.PaymentTypeBinding;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder> {

    private final Context context;
    private final CheckoutPaymentViewModel viewModel;
    /**
     * Package-private field holding the caller's list, whose selected flags are changed in place.
     */
    List<PaymentMethod> paymentMethods;

    public PaymentMethodAdapter(Context mContext, ItemClickListener commonClickListener, CheckoutPaymentViewModel viewModel) {
        this.context = mContext;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_payment_method, parent, false);
        return new PaymentMethodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodViewHolder holder, int position) {

        holder.bind(paymentMethods.get(position), position);

        // Only the selected row gets its radio text set from the title here, and it is re-sent as
        // pending on every bind.
        if (paymentMethods.get(position).getSelected()) {
            holder.binding.paymentTypeRadio.setText(paymentMethods.get(position).getTitle());
            holder.binding.paymentTypeRadio.setChecked(true);
            viewModel.setPendingPayment(paymentMethods.get(position));
        } else {
            holder.binding.paymentTypeRadio.setChecked(false);
        }

        holder.binding.paymentTypeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the already checked radio changes no flags and only refreshes the rows.
                if (paymentMethods.get(position).getSelected()) {
                    notifyDataSetChanged();
                } else {
                    for (int i = 0; i < paymentMethods.size(); i++) {
                        paymentMethods.get(i).setSelected(false);
                        notifyDataSetChanged();
                    }
                    paymentMethods.get(position).setSelected(true);
                    notifyDataSetChanged();
                    // The pending payment is set before applySelectedPayment, so the apply step
                    // acts on the tapped method.
                    viewModel.setPendingPayment(paymentMethods.get(position));
                    viewModel.applySelectedPayment();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws if setPaymentMethods has not yet supplied a list.
        return paymentMethods.size();
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
        notifyDataSetChanged();
    }

    public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

        PaymentTypeBinding binding;

        public PaymentMethodViewHolder(@NonNull PaymentTypeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * The position argument is not used; only the method is bound through a fresh
         * PaymentTypeViewModel.
         */
        public void bind(PaymentMethod paymentTypeModel, int position) {
            PaymentTypeViewModel paymentTypeViewModel = new PaymentTypeViewModel();
            paymentTypeViewModel.selectPaymentType(paymentTypeModel);
            binding.setViewModel(paymentTypeViewModel);
        }
    }

}
