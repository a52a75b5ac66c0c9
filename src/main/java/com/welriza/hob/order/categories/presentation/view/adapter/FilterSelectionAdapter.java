/*
 * Lists the options of one filter group as checkbox rows and toggles an option's selected flag
 * when its row is tapped. Each tap flips the model, sets the static
 * ProductListFragment.isReloadRequired flag, redraws that row, and then passes the position to the
 * FilterLifecycleCallback. setItems stores the caller's list, so the selected flags changed here
 * are the same FilterOption objects the caller holds.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.FilterLifecycleCallback;
import com.welriza.hob.databinding.FilterSelectionItemLayoutBinding;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;

import java.util.Collections;
import java.util.List;

public class FilterSelectionAdapter extends RecyclerView.Adapter<FilterSelectionAdapter.FilterSelectionViewHolder> {

    private final int zero;
    private final FilterLifecycleCallback listener;
    /**
     * Holds the binding of the row created last. Each row works through the binding held by its
     * own holder.
     */
    FilterSelectionItemLayoutBinding binding;
    private List<FilterOption> items;

    public FilterSelectionAdapter(Context context, FilterLifecycleCallback listener) {
        zero = 0;
        this.listener = listener;
        this.items = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(@NonNull FilterSelectionViewHolder holder, final int position) {
        // With a null or empty list, nothing is bound.
        if (items != null && items.size()>0) {
            holder.bind(items.get(position), position);
            // The listener is rebuilt on every bind and captures that bind's position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // performClick on the checkbox toggles its checked state. The model is
                        // then flipped, and notifyItemChanged rebinds the row, so the checkbox is
                        // set again from the model.
                        holder.getBinding().filterCheckbox.performClick();
                        if (items.get(position).isSelected()) {
                            items.get(position).setSelected(false);
                            // Deselecting sets isReloadRequired to true and selecting sets it to
                            // false, so the flag reflects only the last tap.
                            ProductListFragment.isReloadRequired = true;
                            notifyItemChanged(position);
                        } else if (!items.get(position).isSelected()) {
                            items.get(position).setSelected(true);
                            ProductListFragment.isReloadRequired = false;
                            notifyItemChanged(position);
                        }
                        // The callback runs after the model is updated, so it sees the new
                        // selected state.
                        listener.onFilterItemClicked(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public FilterSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.filter_selection_item_layout, viewGroup, false);
        return new FilterSelectionViewHolder(binding);
    }

    public void setItems(List<FilterOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class FilterSelectionViewHolder extends RecyclerView.ViewHolder {
        private final FilterSelectionItemLayoutBinding binding;

        public FilterSelectionViewHolder(FilterSelectionItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        FilterSelectionItemLayoutBinding getBinding() {
            return binding;
        }

        void bind(FilterOption filterModel, int position) {
            binding.tvHeading.setText(filterModel.getLabel());
            // The checkbox state comes from the item at this position, the same item passed in as
            // filterModel.
            binding.filterCheckbox.setChecked(items.get(position).isSelected());
        }
    }
}
