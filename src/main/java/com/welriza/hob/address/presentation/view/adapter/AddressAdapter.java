/*
 * Shows a list of addresses in a RecyclerView, one data-bound row each, and turns taps on a row's
 * edit, remove and save-as-default views into click events for the ItemClickListener the caller
 * supplies. onCreateViewHolder inflates the row binding. onBindViewHolder gives the holder a fresh
 * detail view model for the address at that position and styles the default-address label. The
 * listener learns which row was tapped from the position carried in each event. The adapter keeps
 * the caller's list itself rather than a copy, so changes to it show only once the caller notifies
 * the adapter.
 */
package com.welriza.hob.address.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.address.presentation.viewmodel.AddressDetailViewModel;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.AddressItemBinding;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ViewBackgroundUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    private final List<Address> addresses;

    private final ItemClickListener listener;
    private final Context context;

    public AddressAdapter(final Context mContext, final List<Address> addresses, final ItemClickListener onItemClickListener) {
        this.context = mContext;
        this.addresses = addresses;
        this.listener = onItemClickListener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final AddressItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_address, parent, false);
        return new AddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final AddressViewHolder holder, final int position) {
        // bind builds a new AddressDetailViewModel on every bind, so recycled rows never share a
        // view model.
        holder.bind(this.addresses.get(position));


        // getDefaultBilling returns a Boolean that may be null, and null counts as not default.
        // Only an explicit true gives the grey DEFAULT ADDRESS label; its click listener is still
        // attached below like any other row's.
        if (this.addresses.get(position).getDefaultBilling() != null && this.addresses.get(position).getDefaultBilling()) {

            holder.binding.saveDefaultAddress.setText("DEFAULT ADDRESS");
            holder.binding.saveDefaultAddress.setPadding(40, 10, 40, 10);
            holder.binding.saveDefaultAddress.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_color));
            ViewBackgroundUtils.applyDrawableBackground(
                    holder.binding.saveDefaultAddress,
                    ContextCompat.getColor(context, R.color.grey_divider),
                    ContextCompat.getColor(context, R.color.grey_divider),
                    0,
                    new float[]{80, 80, 80, 80, 80, 80, 80, 80}
            );
        } else {
            holder.binding.saveDefaultAddress.setText(holder.itemView.getContext().getText(R.string.save_as_default_address));
            holder.binding.saveDefaultAddress.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.ruddy_pink));
            ViewBackgroundUtils.applyDrawableBackground(
                    holder.binding.saveDefaultAddress,
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white),
                    0,
                    new float[]{0, 0, 0, 0, 0, 0, 0, 0}
            );
        }


        // Each listener captures the position from this bind, and each event carries an empty
        // string as its third argument. The listener tells the three actions apart only by their
        // RequestType.
        holder.binding.editAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onItemClick(ClickEventFactory.create(RequestType.EDIT_ADDRESS_CLICK, position, ""));
            }
        });

        holder.binding.removeAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onItemClick(ClickEventFactory.create(RequestType.REMOVE_ADDRESS_CLICK, position, ""));
            }
        });

        holder.binding.saveDefaultAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onItemClick(ClickEventFactory.create(RequestType.SAVE_DEFAULT_ADDRESS_CLICK, position, ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-visible so onBindViewHolder can reach the row's views directly.
         */
        AddressItemBinding binding;

        public AddressViewHolder(final AddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Address address) {
            final AddressDetailViewModel detailViewModel = new AddressDetailViewModel();
            detailViewModel.bindAddress(address);
            binding.setViewModel(detailViewModel);
        }
    }
}
