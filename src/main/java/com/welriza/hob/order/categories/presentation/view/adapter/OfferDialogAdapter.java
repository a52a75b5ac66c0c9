/*
 * Lists offer strings in a RecyclerView, inflating one offer_item row per string and writing the
 * string into that row's text view. The list is read on every count and bind, so changes to it
 * appear only after the owner notifies the adapter.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.AbstractOfferBinding;

import java.util.List;

/**
 * One text row per offer string. The list is held by reference, and a null list shows no rows.
 */
public class OfferDialogAdapter extends RecyclerView.Adapter<OfferDialogAdapter.OfferViewHolder> {


/**
 * Package-private and mutable, so code in the same package can swap the list. getItemCount and
 * bind read it on each call.
 */
Context context;
List<String> offers;

public OfferDialogAdapter(Context context, List<String> offers) {
        this.context = context;
        this.offers = offers;

        }

@NonNull
@Override
public OfferDialogAdapter.OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent set to false, since the RecyclerView attaches row views
        // itself.
        AbstractOfferBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.offer_item, parent, false);
        return new OfferDialogAdapter.OfferViewHolder(view);
        }

@Override
public void onBindViewHolder(@NonNull OfferDialogAdapter.OfferViewHolder holder, int position) {
        // getItemCount already returns 0 for null, so bind never runs with a null list.
        if (offers != null)
        holder.bind(offers.get(position));
        }

@Override
public int getItemCount() {
        return offers != null ? offers.size() : 0;
        }

public class OfferViewHolder extends RecyclerView.ViewHolder {
    AbstractOfferBinding binding;

    public OfferViewHolder(AbstractOfferBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }

    public void bind(String offer) {
        // Sets the text on every bind, so a reused row always shows its current offer.
        binding.offerRow.setText(offer);
    }
}
}
