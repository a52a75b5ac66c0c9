/*
 * Shows pickup stores in a RecyclerView and keeps the shared CheckoutViewModel in step with which
 * store is chosen. The list arrives through setStores, and each bind builds a
 * CheckoutAddressViewModel for the row's text. Taps on a row toggle the StoreDetails selected
 * flags, and selectStore writes the chosen store and a store-selected flag to the checkout view
 * model. A phone tap opens the dialer, and a directions tap sends a click event with the store's
 * direction URL to the given listener.
 */
package com.welriza.hob.cart.checkouts.presentation.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModel;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutAddressViewModel;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.StorePickupBinding;
import com.welriza.hob.order.categories.data.model.store.StoreDetails;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

public class StorePickupAdapter extends RecyclerView.Adapter<StorePickupAdapter.StorePickupViewHolder> {


    private final Context context;
    private final ItemClickListener clickListener;
    private final CheckoutViewModel viewModel;
    /**
     * Stays null until setStores is called, and getItemCount and onBindViewHolder both read it, so
     * the list must be set before rows are bound.
     */
    private List<StoreDetails> stores;
    private StorePickupBinding binding;

    public StorePickupAdapter(Context context, ItemClickListener clickListener, CheckoutViewModel viewModel) {
        this.context = context;
        this.clickListener = clickListener;
        this.viewModel = viewModel;
    }


    @NonNull
    @Override
    public StorePickupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_store_pickup, parent, false);
        return new StorePickupViewHolder(binding);
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up on the next redraw.
     * Every row is then rebound.
     */
    public void setStores(List<StoreDetails> addresses) {
        this.stores = addresses;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StorePickupViewHolder holder, int position) {
        holder.bind(stores.get(position), position);

        // With a single store, that store is marked selected and sent to the view model without
        // any tap.
        if (stores.size() == 1) {
            binding.rbShippingAddress.setSelected(true);
            stores.get(0).setSelected(true);
            selectStore(stores.get(0));
        }

        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping a row that is already selected clears its flag and passes that store to
                // the view model again.
                if (stores.get(position).getSelected()) {
                    stores.get(position).setSelected(false);
                    selectStore(stores.get(position));
                    notifyDataSetChanged();
                } else {
                    // Every flag is cleared before the tapped store is set, so after the tap only
                    // it is selected. For example, with A selected and B tapped, both are cleared
                    // and then B is set.
                    for (int i = 0; i < stores.size(); i++) {
                        stores.get(i).setSelected(false);
                        notifyDataSetChanged();
                    }

                    stores.get(position).setSelected(true);
                    selectStore(stores.get(position));
                    notifyDataSetChanged();
                }
            }
        });

        holder.binding.tvPhoneValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Hyphens are removed, so "12-34-56" becomes "tel:123456". ACTION_DIAL only opens
                // the dialer with the number filled in and places no call.
                intent.setData(Uri.parse("tel:" + stores.get(position).getPhoneNo().replace("-", "")));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Records the store and raises the store-selected flag on the shared view model. It is called
     * from binds and taps, so the last call decides the stored address.
     */
    private void selectStore(StoreDetails model) {
        viewModel.setSelectedStoreAddress(model);
        viewModel.setStoreSelected(true);
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    public class StorePickupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        StorePickupBinding binding;
        StoreDetails address;

        public StorePickupViewHolder(@NonNull StorePickupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(StoreDetails address, int position) {

            this.address = address;

            // A fresh view model per bind means a recycled row never shows the previous store's
            // text.
            CheckoutAddressViewModel viewModel = new CheckoutAddressViewModel();

            if (stores.size() == 1)
                address.setSelected(true);

            viewModel.populateFromAddress(address);
            binding.setViewModel(viewModel);


            // Binding a selected store pushes it to the checkout view model again, so redraws keep
            // that model pointed at a selected store.
            if (address.getSelected()) {
                selectStore(address);
            }

            binding.tvDirection.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {

                case R.id.tvDirection:
                    // The position is read at click time, so it stays right after the list has
                    // changed since this row was bound.
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.OPEN_PICKUPSTORE_LOCATION, getAbsoluteAdapterPosition(), address.getDirectionUrl()));
                    break;
            }

        }
    }
}
