/*
 * Lists MoreLink rows: each bind puts a fresh MoreItemViewModel on a row_more binding. A tap
 * reports only the row's position to the ItemSelectionListener, so the listener's owner must look
 * the link up in its own list.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.dashboard.data.model.MoreLink;
import com.welriza.hob.dashboard.presentation.viewmodel.MoreItemViewModel;
import com.welriza.hob.databinding.RowMoreBinding;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreViewHolder> {
    /**
     * The caller's list itself, not a copy; it must be non-null because getItemCount reads its
     * size unguarded.
     */
    private final List<MoreLink> moreItems;
    private final ItemSelectionListener onItemClick;

    /**
     * mContext is not stored.
     */
    public MoreAdapter(Context mContext, List<MoreLink> moreModels, ItemSelectionListener itemSelectionListener) {
        this.moreItems = moreModels;
        this.onItemClick = itemSelectionListener;
    }

    @NonNull
    @Override
    public MoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_more, parent, false);

        return new MoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreViewHolder holder, int position) {

        // With a non-null list, getItemCount already bounds position, so this check only matters
        // for an empty list.
        if (moreItems != null && moreItems.size() > 0) {
            holder.bind(moreItems.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return moreItems.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        private final RowMoreBinding binding;

        public MoreViewHolder(RowMoreBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Set once per holder, not per bind, so a recycled holder reports whatever position it
            // holds at tap time.
            this.binding.getRoot().setOnClickListener(this::onItemClicked);
        }

        public void bind(MoreLink moreModel) {
            // A new view model on every bind, so no state carries over between recycled rows.
            MoreItemViewModel mortimeViewModel = new MoreItemViewModel();
            mortimeViewModel.setMoreModel(moreModel);
            binding.setViewModel(mortimeViewModel);
        }

        private void onItemClicked(View view) {
            // getAbsoluteAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder is no
            // longer bound, for example during a removal, and that value is passed on unchanged.
            onItemClick.onItemSelected(getAbsoluteAdapterPosition());
        }

    }
}
