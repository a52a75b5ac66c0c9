/*
 * Shows saved addresses on the checkout payment screen and keeps at most one marked selected,
 * pushing that one to CheckoutPaymentViewModel as the billing address. setAddresses must be called
 * before the RecyclerView asks for a count, since the list starts null. Tapping a row or its radio
 * toggles selection: an already selected item is just cleared, otherwise every flag is cleared,
 * the tapped one is set, and the view model gets setBillingAddress then selectBillingAddress.
 * Edit, remove and save-default taps go to the ItemClickListener as click events carrying the row
 * position.
 */
package com.welriza.hob.cart.checkouts.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.BillingAddressSummaryViewModel;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutPaymentViewModel;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.ShippingAddressBinding;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ViewBackgroundUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {


    private final Context context;
    private final ItemClickListener clickListener;
    private final CheckoutPaymentViewModel viewModel;
    /**
     * The caller's list is kept, not copied, and its selected flags are changed in place by the
     * click handlers.
     */
    private List<Address> addresses;


    public AddressAdapter(Context mContext, ItemClickListener commonClickListener, CheckoutPaymentViewModel viewModel) {
        this.context = mContext;
        this.clickListener = commonClickListener;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShippingAddressBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_shipping_address_payment, parent, false);
        return new AddressViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, final int position) {


        holder.bind(addresses.get(position), position);

        // getDefaultShipping is a Boolean, and a null value is treated the same as false.
        if (addresses.get(position).getDefaultShipping() != null && addresses.get(position).getDefaultShipping()) {
            holder.binding.tvSaveDefaultAddress.setText("DEFAULT ADDRESS");
            holder.binding.tvSaveDefaultAddress.setTextColor(ContextCompat.getColor(context, R.color.color_red));
        } else {
            holder.binding.tvSaveDefaultAddress.setText(context.getText(R.string.save_as_default_address));
            holder.binding.tvSaveDefaultAddress.setTextColor(ContextCompat.getColor(context, R.color.ruddy_pink));
            ViewBackgroundUtils.applyDrawableBackground(holder.binding.tvSaveDefaultAddress, ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.white), 0,
                    new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        }

        // The listener captures the position given at bind time, not the position at click time.
        holder.binding.rowMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already selected row clears its flag and redraws, with no view model
                // call.
                if (addresses.get(position).getSelected()) {
                    addresses.get(position).setSelected(false);
                    notifyDataSetChanged();
                } else {
                    // notifyDataSetChanged runs on every pass of the loop, so a list of three
                    // clears with three refreshes before the final one.
                    for (int i = 0; i < addresses.size(); i++) {
                        addresses.get(i).setSelected(false);
                        notifyDataSetChanged();
                    }
                    // Only the row tap sets the action text to "CHANGE"; the radio handler below
                    // leaves it unchanged.
                    viewModel.getActionText().setValue("CHANGE");
                    addresses.get(position).setSelected(true);
                    notifyDataSetChanged();
                    // The billing address is set before selectBillingAddress runs, so that call
                    // sees the new address.
                    selectAddress(addresses.get(position));
                    resetSelection();
                }
            }
        });

        // Behaves like the row handler except that it does not touch the action text.
        holder.binding.rbShippingAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addresses.get(position).getSelected()) {
                    addresses.get(position).setSelected(false);
                    notifyDataSetChanged();
                } else {
                    for (int i = 0; i < addresses.size(); i++) {
                        addresses.get(i).setSelected(false);
                        notifyDataSetChanged();
                    }
                    addresses.get(position).setSelected(true);
                    notifyDataSetChanged();
                    selectAddress(addresses.get(position));
                    resetSelection();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Dereferences addresses, so it needs setAddresses to have run first.
        return addresses.size();
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ShippingAddressBinding binding;

        public AddressViewHolder(@NonNull ShippingAddressBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Builds a new summary view model for each bind. If the address is selected, it is sent to
         * the view model again, so redraws and scrolling re-push it.
         */
        public void bind(Address address, int position) {
            BillingAddressSummaryViewModel addressSummaryViewModel = new BillingAddressSummaryViewModel();
            addressSummaryViewModel.bindAddress(address);
            binding.setViewModel(addressSummaryViewModel);
            if (address.getSelected()) {
                selectAddress(address);
            }

            binding.tvEditAddress.setOnClickListener(this);
            binding.tvRemoveAddress.setOnClickListener(this);
            binding.tvSaveDefaultAddress.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAbsoluteAdapterPosition reads the position when the tap happens, and each event
            // carries an empty string as its extra value.
            int id = v.getId();
            if (id == R.id.tvEditAddress) {
                clickListener.onItemClick(ClickEventFactory.create(RequestType.EDIT_ADDRESS_CLICK, getAbsoluteAdapterPosition(), ""));
            } else if (id == R.id.tvRemoveAddress) {
                clickListener.onItemClick(ClickEventFactory.create(RequestType.REMOVE_ADDRESS_CLICK, getAbsoluteAdapterPosition(), ""));
            } else if (id == R.id.tvSaveDefaultAddress) {
                clickListener.onItemClick(ClickEventFactory.create(RequestType.SAVE_DEFAULT_ADDRESS_CLICK, getAbsoluteAdapterPosition(), ""));
            }
        }

    }

    private void resetSelection() {
        viewModel.selectBillingAddress();
    }

    private void selectAddress(Address addressDataModel) {
        viewModel.setBillingAddress(addressDataModel);
    }

}
