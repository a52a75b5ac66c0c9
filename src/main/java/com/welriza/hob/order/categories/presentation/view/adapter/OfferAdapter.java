/*
 * Shows a list of offer strings, one text row each. The list is given once in the constructor, and
 * no method here replaces it. A null list gives zero rows through getItemCount, which matches the
 * guard in onBindViewHolder.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ViewallOfferItemBinding;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    Context context;
    List<String> offers;

    public OfferAdapter(Context context, List<String> offers) {
        this.context = context;
        this.offers = offers;

    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        if (offers != null)
            holder.bind(offers.get(position));
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context with attachToParent false, because RecyclerView
        // attaches rows itself.
        ViewallOfferItemBinding offerRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.viewall_offer_item, parent, false);
        return new OfferViewHolder(offerRowBinding);
    }

    @Override
    public int getItemCount() {
        return offers != null ? offers.size() : 0;
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        ViewallOfferItemBinding binding;

        public OfferViewHolder(ViewallOfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String s) {
            // Sets the offer text unchanged.
            binding.offerRow.setText(s);
        }
    }
}
