/*
 * Shows the checkout's saved addresses in a RecyclerView, one data-bound row per Address, and
 * turns row and radio taps into a single selected address. The adapter shares the caller's list
 * and writes the selected flag straight into its Address objects, then rebinds every row so the
 * flags show. Each new selection goes to the CheckoutViewModel in two steps: first as the pending
 * shipping address, then as a confirmed one. Edit, remove and save-as-default taps are not handled
 * here; they go to the ItemClickListener as click events tagged with a RequestType and the row's
 * adapter position.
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
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModel;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.AddressSummaryViewModel;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.RowShippingAddressBinding;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ViewBackgroundUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

/**
 * Lists saved addresses for checkout. At most one row is selected at a time, and choosing a row
 * stores it in the CheckoutViewModel and confirms it.
 */
public class ShippingAddressAdapter extends RecyclerView.Adapter<ShippingAddressAdapter.AddressViewHolder> {

    /**
     * Used to inflate rows and to read the colors and strings for the default-address label.
     */
    private final Context context;
    /**
     * Receives the edit, remove and save-as-default events built in AddressViewHolder.onClick.
     */
    private final ItemClickListener clickListener;
    /**
     * Shared with the checkout screen. Row taps write the pending address, confirm it and set its
     * toggle label.
     */
    private final CheckoutViewModel viewModel;
    /**
     * Stays null until setAddresses is called. getItemCount and binding read it directly, so a
     * list must be set before the RecyclerView lays out.
     */
    private List<Address> addresses;

    /**
     * Only stores references. The address list stays unset until setAddresses is called.
     */
    public ShippingAddressAdapter(Context context, ItemClickListener clickListener, CheckoutViewModel viewModel) {
        this.context = context;
        this.clickListener = clickListener;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row view itself. Data
        // binding is used so bind can hand each row its own AddressSummaryViewModel.
        final RowShippingAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_shipping_address, parent, false);
        return new AddressViewHolder(binding);
    }

    /**
     * Keeps the caller's list reference, so selection flags changed by row clicks are written into
     * the caller's Address objects.
     */
    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        // Every row is rebound, and bind reports any selected address as pending again.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        // bind also reports an already-selected address to the view model, so a preselected row
        // becomes the pending shipping address each time it is bound.
        holder.bind(addresses.get(position), position);


        // A null default flag counts as not default. Only the non-default branch applies the
        // white, square-cornered background.
        if (addresses.get(position).getDefaultShipping() != null && addresses.get(position).getDefaultShipping()) {
            // Default rows get the red fixed label. Other rows get the clickable save-as-default
            // text in ruddy pink.
            holder.binding.tvSaveDefaultAddress.setText("DEFAULT ADDRESS");
            holder.binding.tvSaveDefaultAddress.setTextColor(ContextCompat.getColor(context, R.color.color_red));
        }else {
            holder.binding.tvSaveDefaultAddress.setText(context.getText(R.string.save_as_default_address));
            holder.binding.tvSaveDefaultAddress.setTextColor(ContextCompat.getColor(context, R.color.ruddy_pink));

            ViewBackgroundUtils.applyDrawableBackground(holder.binding.tvSaveDefaultAddress, ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white), 0,
                    new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        }

                holder.binding.rowMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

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
                            refreshCheckout();

                        }

                    }
                });
                // Tapping a selected row only clears its flag. Tapping any other row first clears
                // every flag, which keeps a single selection. It then sets the toggle label,
                // stores the address as pending and confirms it.
                holder.binding.rowMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Example with three rows and row 0 selected. Tapping row 2 clears all
                        // three flags, sets row 2, makes it pending and confirms it. Tapping row 2
                        // again only clears its flag and leaves the view model as it was.
                        if (addresses.get(position).getSelected()) {
                            addresses.get(position).setSelected(false);
                            notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < addresses.size(); i++) {
                                addresses.get(i).setSelected(false);
                                notifyDataSetChanged();
                            }

                            // Only a row tap sets the label. A radio tap selects the same way but
                            // leaves the label unchanged.
                            viewModel.getToggleLabel().setValue("CHANGE");
                            addresses.get(position).setSelected(true);
                            notifyDataSetChanged();
                            selectAddress(addresses.get(position));
                            refreshCheckout();
                        }

                    }
                });

                // The radio button follows the same single-selection rule as the row but leaves
                // the toggle label as it is.
                holder.binding.radioShipping.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                            refreshCheckout();

                        }
                    }
                });

    }


    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * This only records a pending choice. Click handlers call it before refreshCheckout, so the
     * pending address is already set when confirmation runs.
     */
    private void selectAddress(Address model) {
        // Only the pending value is written here. The confirmed address changes only when
        // refreshCheckout runs.
        viewModel.setSelectedShippingAddressTemp(model);
    }

    private void refreshCheckout() {
        // Runs the view model's confirmation on whatever address selectAddress last stored as
        // pending.
        viewModel.confirmSelectedAddress();

    }

    /**
     * The holder is itself the click listener, so one instance serves the three action texts of
     * its row.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Kept so onBindViewHolder can reach the row's views and set listeners on them.
         */
        RowShippingAddressBinding binding;

        public AddressViewHolder(@NonNull RowShippingAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new item view model is created on every bind, so nothing from a recycled row's
         * previous address carries over.
         */
        public void bind(Address address, int position) {

            AddressSummaryViewModel viewModel = new AddressSummaryViewModel();
            viewModel.bindAddress(address);
            binding.setViewModel(viewModel);

            // Only stores the address as pending. Binding never calls confirmSelectedAddress.
            if (address.getSelected()) {
                selectAddress(address);
            }
            // Listeners are set again on every bind, always to this holder.
            binding.tvEditAddress.setOnClickListener(this);
            binding.tvRemoveAddress.setOnClickListener(this);
            binding.tvSaveDefaultAddress.setOnClickListener(this);
        }

        /**
         * Events use getAbsoluteAdapterPosition read at click time, not the position passed to
         * bind, and carry an empty string payload.
         */
        @Override
        public void onClick(View view) {

            // Clicks from any view other than these three ids are ignored.
            switch (view.getId()) {

                case R.id.tvEditAddress:
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.EDIT_ADDRESS_CLICK, getAbsoluteAdapterPosition(), ""));
                    break;

                case R.id.tvRemoveAddress:
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.REMOVE_ADDRESS_CLICK, getAbsoluteAdapterPosition(), ""));
                    break;

                case R.id.tvSaveDefaultAddress:
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.SAVE_DEFAULT_ADDRESS_CLICK, getAbsoluteAdapterPosition(), ""));
                    break;
            }
        }
    }
}
