/*
 * Fills the empty-basket screen with placeholder rows inflated from row_empty_basket, binding no
 * data into them. The item list starts empty and nothing here replaces it, so the adapter shows a
 * fixed count of rows.
 */
package com.welriza.hob.cart.basket.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.databinding.ProductRatingItemBinding;

import java.util.Collections;
import java.util.List;

public class EmptyBasketAdapter extends RecyclerView.Adapter<EmptyBasketAdapter.EmptyBasketViewHolder> {
    private List<CartItem> items;

    public EmptyBasketAdapter(Context mContext) {
        // The context argument is not kept, and the list stays empty.
        items = Collections.emptyList();
    }

    @NonNull
    @Override
    public EmptyBasketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductRatingItemBinding productRatingItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_empty_basket, parent, false);
        return new EmptyBasketViewHolder(productRatingItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmptyBasketViewHolder holder, int position) {
        int size=items.size();
    }

    @Override
    public int getItemCount() {
        // An empty list yields 6 placeholder rows; a non-empty list would yield its own size.
        return items.size() > 0 ? items.size() : 6;
    }


    public class EmptyBasketViewHolder extends RecyclerView.ViewHolder {
        ProductRatingItemBinding binding;

        public EmptyBasketViewHolder(ProductRatingItemBinding basketBinding) {
            super(basketBinding.getRoot());
            this.binding = basketBinding;
        }
    }
}
