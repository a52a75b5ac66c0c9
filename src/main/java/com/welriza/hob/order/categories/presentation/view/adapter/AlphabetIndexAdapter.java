/*
 * Shows a strip of letters in a RecyclerView and colors each row by whether its letter has
 * children and whether it is selected. The owner pushes a new letter list with setItems, which
 * redraws every row. On a tap, the holder reads that shared list to build a ClickInfo holding the
 * model and its adapter position, then hands it to the listener given at construction.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.TitleBinding;
import com.welriza.hob.order.categories.data.model.AlphabetCharModel;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

/**
 * Letter index strip. Only letters that have children react to taps, and they report through the
 * listener as a ClickInfo.
 */
public class AlphabetIndexAdapter extends RecyclerView.Adapter<AlphabetIndexAdapter.AlphabetViewHolder> {

    /**
     * Not final, because setItems replaces it. Both binding and tap handling read whatever list is
     * current.
     */
    private List<AlphabetCharModel> items;
    private final Context context;
    private final ItemClickListener listener;


    public AlphabetIndexAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Starts empty so item counting and click lookups work before setItems is called.
        this.items = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(@NonNull AlphabetViewHolder holder, int position) {
        if (items != null)
            holder.bind(items.get(position));

    }

    @NonNull
    @Override
    public AlphabetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates row_a_to_z without attaching it, because the RecyclerView adds the row view
        // itself.
        TitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_a_to_z, viewGroup, false);
        return new AlphabetViewHolder(titleBinding);
    }

    /**
     * Passing null shows zero rows.
     */
    public void setItems(List<AlphabetCharModel> items) {
        this.items = items;
        // Rebinds every row, so color changes in the new models show up even when the list size
        // stays the same.
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;

    }

    /**
     * Non-static, so its click handler can read the adapter's items and listener directly.
     */
    class AlphabetViewHolder extends RecyclerView.ViewHolder implements ItemClickListener {
        TitleBinding binding;

        AlphabetViewHolder(TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Taps go through the View-based method below, not through this holder's
            // ItemClickListener callback.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // The position is read when the tap happens, not when the row is bound. Letters
            // without children ignore taps.
            if (items.get(getAbsoluteAdapterPosition()).isHaveChild()) {
                ClickInfo model = new ClickInfo();
                model.setData(items.get(getAbsoluteAdapterPosition()));
                // The ClickInfo carries the absolute adapter position at tap time; for example, 3
                // for the fourth letter.
                model.setPosition(getAbsoluteAdapterPosition());
                listener.onItemClick(model);
            }
        }

        void bind(AlphabetCharModel model) {
            // A null model leaves the row's previous text and color, which a reused holder may
            // still be showing.
            if (model != null) {
                binding.title.setText(model.getTitle());
                // The color is set on every bind because holders are reused: black with children,
                // ruddy pink when also selected, grey without children.
                if (model.isHaveChild()) {
                    binding.title.setTextColor(ContextCompat.getColor(context, R.color.black));
                    // Selection only takes effect for letters with children. With haveChild true
                    // and selected true the letter ends ruddy pink; with haveChild false and
                    // selected true it stays grey.
                    if (model.isSelected()) {
                        binding.title.setTextColor(ContextCompat.getColor(context, R.color.ruddy_pink));
                    }
                } else
                    binding.title.setTextColor(ContextCompat.getColor(context, R.color.grey_divider));
            }

        }

        /**
         * Does nothing. Taps are handled by onItemClick(View).
         */
        @Override
        public void onItemClick(ClickInfo model) {

        }
    }
}
