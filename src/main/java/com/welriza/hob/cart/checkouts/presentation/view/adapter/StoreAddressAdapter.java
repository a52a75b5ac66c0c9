/*
 * Supplies a list of three store-address rows, each inflated from the row_store_address layout
 * through data binding and wrapped in a view holder that keeps its binding. No store data is held,
 * so binding only attaches a click listener to each row's radio button.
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
import com.welriza.hob.databinding.StoreAddressBinding;

public class StoreAddressAdapter extends RecyclerView.Adapter<StoreAddressAdapter.StoreAddressViewHolder> {
    
    private final Context context;
    
    public StoreAddressAdapter( Context context) {
        this.context = context;
    }
    
    @NonNull
    @Override
    public StoreAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's own context rather than the parent's, and is not
        // attached yet because RecyclerView adds it itself.
        final StoreAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_store_address, parent, false);
        return new StoreAddressViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(@NonNull StoreAddressViewHolder holder, int position) {
        
        
        holder.binding.rbStoreAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
    
    @Override
    public int getItemCount() {
        // The row count is fixed at three, independent of any data.
        return 3;
    }
    
    public class StoreAddressViewHolder extends RecyclerView.ViewHolder {
    
       StoreAddressBinding binding;
        public StoreAddressViewHolder(@NonNull StoreAddressBinding binding) {
            // The binding's root becomes the recycled item view, and the binding is kept so rows
            // can reach their views without lookups.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
