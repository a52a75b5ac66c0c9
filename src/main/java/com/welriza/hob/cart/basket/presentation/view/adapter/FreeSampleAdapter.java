/*
 * Shows free sample products with their name and image, and turns a tap on a row's add button into
 * an ADD_TO_BASKET event. The event carries a new CartItem holding the product's SKU and a
 * quantity of 1. The host supplies products through setItems and receives the event through the
 * ItemClickListener given at construction.
 */
package com.welriza.hob.cart.basket.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.ProductEntity;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.RowFreeSampleBinding;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class FreeSampleAdapter extends RecyclerView.Adapter<FreeSampleAdapter.FreeSampleViewHolder> {
    private List<ProductEntity> items;
    public Context context;
    private final ItemClickListener listener;

    public FreeSampleAdapter(Context context, ItemClickListener freeSampleClick) {
        this.context = context;
        this.listener = freeSampleClick;
        // Starts empty so getItemCount returns 0 until setItems provides products.
        items = Collections.emptyList();
    }


    @NonNull
    @Override
    public FreeSampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFreeSampleBinding p = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_free_sample, parent, false);

        return new FreeSampleViewHolder(p);
    }

    @Override
    public void onBindViewHolder(@NonNull FreeSampleViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            holder.bind(items.get(position));
            // The listener keeps this bind's position but reads the list only when clicked.
            // setItems rebinds every row, so the positions are refreshed whenever the data
            // changes.
            holder.binding.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartItem item = new CartItem();
                    item.setSku(items.get(position).getSku());
                    // A sample is always added with quantity 1.
                    item.setQty(1);
                    listener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, position, item));

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ProductEntity> items) {
        // The list must not be null, because getItemCount reads its size without a check.
        this.items = items;
        notifyDataSetChanged();
    }

    public class FreeSampleViewHolder extends RecyclerView.ViewHolder {
        RowFreeSampleBinding binding;

        public FreeSampleViewHolder(RowFreeSampleBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(ProductEntity item) {
            binding.productName.setText(item.getName());
            // The product's image path is appended to a fixed catalog media base, with the product
            // placeholder drawable shown while it loads.
            ImageLoaderUtils.loadImageWithPlaceholder(binding.productImage, "https://www.shop.example/media/catalog/product" + item.getImage(), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
        }
    }
}
