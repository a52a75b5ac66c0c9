/*
 * Shows filter groups as headings, each with its selected label, and highlights one group as
 * selected. A tap reports the position to the ItemSelectionListener, records it, and redraws both
 * the old and the new selected rows, so only one row is styled bold on white. The selection lives
 * in selectedPosition and previousPosition, and setItems does not reset it.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.databinding.FilterHeadingBinding;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;

import java.util.Collections;
import java.util.List;

public class FilterOptionAdapter extends RecyclerView.Adapter<FilterOptionAdapter.FilterViewHolder> {

    private final ItemSelectionListener listener;
    /**
     * Holds the binding of the row created last. Styling and text use the binding held by each
     * row's own holder.
     */
    FilterHeadingBinding binding;
    private List<FilterGroup> items;
    /**
     * Both fields start at 0, so the first row is drawn as selected before any tap.
     */
    private int selectedPosition = 0;
    private int previousPosition = 0;


    public FilterOptionAdapter(Context context, ItemSelectionListener listener) {
        this.listener = listener;
        this.items = Collections.emptyList();
    }

    // Redraws the previously selected row and the newly selected one.
    private void onItemClicked(int position, View view) {
        // Without a listener, a tap changes nothing, not even the highlight.
        if (listener != null) {
            listener.onItemSelected(position);
            selectedPosition = position;
            if (previousPosition == -1) {
                previousPosition = position;

            } else {
                // Example: with row 0 selected, tapping row 3 redraws row 0 in the regular style,
                // stores 3 as the previous position, then redraws row 3 in bold.
                notifyItemChanged(previousPosition);
                previousPosition = selectedPosition;
            }
            notifyItemChanged(position);

        }
    }


    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        holder.bind(items.get(position));

        // The lambda captures the position at bind time, so it is attached again on every bind to
        // stay current.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
        if (selectedPosition == position) {
            // The font is loaded from assets on every bind. The selected row gets the bold face on
            // white, and the others get the regular face on the color_filter background.
            Typeface typeface = Typeface.createFromAsset(holder.getBinding().tvHeading.getContext().getAssets(), "fonts/azosans_bold.ttf");
            holder.getBinding().tvHeading.setTypeface(typeface);
            holder.getBinding().filterLayouts.setBackgroundColor(Color.WHITE);

        } else {
            Typeface typeface = Typeface.createFromAsset(holder.getBinding().tvHeading.getContext().getAssets(), "fonts/azosans_regular.ttf");
            holder.getBinding().tvHeading.setTypeface(typeface);
            holder.getBinding().filterLayouts.setBackgroundResource(R.color.color_filter);


        }

    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.filter_item_layout, viewGroup, false);
        return new FilterViewHolder(binding);

    }

    public void setItems(List<FilterGroup> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        Log.d("list", "list" + items.size());

        return items.size();
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {
        private final FilterHeadingBinding binding;

        FilterViewHolder(FilterHeadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(FilterGroup filterModel) {

            binding.tvHeading.setText(filterModel.getLabel());
            // The subheading shows the group's selected label under its heading.
            binding.tvSubHeading.setText(filterModel.getSelectedLabel());


        }

        FilterHeadingBinding getBinding() {
            return binding;
        }
    }
}
