/*
 * Lists skin health entries and binds each one to a fresh SkinHealthViewModel through data
 * binding. setHealthData swaps in a new list and redraws every row. When the entry being bound is
 * the last in the list, it is marked with setLastItem(1) before binding, so its view model
 * receives that mark.
 */
package com.welriza.hob.more.virtualbeauty.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.databinding.VirtualBeautyItemBinding;
import com.welriza.hob.more.virtualbeauty.data.model.SkinHealth;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinHealthViewModel;

import java.util.Collections;
import java.util.List;

public class SkinHealthAdapter extends RecyclerView.Adapter<SkinHealthAdapter.SkinHealthViewHolder> {

    public Context context;
    /**
     * Starts empty so getItemCount returns 0 before data arrives. It must not be set to null,
     * because getItemCount calls size without a check.
     */
    public List<SkinHealth> healthList;
    public ItemSelectionListener listener;


    public SkinHealthAdapter(Context context, ItemSelectionListener onItemClickListener) {
        this.context = context;
        this.listener = onItemClickListener;
        healthList = Collections.emptyList();
    }


    @NonNull
    @Override
    public SkinHealthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VirtualBeautyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_health, parent, false);
        return new SkinHealthViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SkinHealthViewHolder holder, int position) {

        if (healthList != null && healthList.size() > 0) {

            // indexOf finds the entry's index by equality. For example, in a four-entry list,
            // binding position 3 gives 3 == 4 - 1, so that entry is marked.
            if (healthList.indexOf(healthList.get(position)) == healthList.size() - 1) {
                // The mark is written onto the shared model object, so it stays on that object
                // after the row is bound.
                healthList.get(position).setLastItem(1);
                holder.bind(healthList.get(position));
            } else {
                holder.bind(healthList.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return healthList.size();
    }

    /**
     * Keeps the caller's list without copying it and redraws every row.
     */
    public void setHealthData(List<SkinHealth> dataModel) {
        healthList = dataModel;
        notifyDataSetChanged();
    }


    public class SkinHealthViewHolder extends RecyclerView.ViewHolder {

        VirtualBeautyItemBinding binding;

        public SkinHealthViewHolder(@NonNull VirtualBeautyItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(SkinHealth healthModel) {
            // A fresh view model is created per bind, so a recycled holder shows only the current
            // entry.
            SkinHealthViewModel skinHealthViewModel = new SkinHealthViewModel();
            skinHealthViewModel.bind(healthModel);
            binding.setViewModel(skinHealthViewModel);
        }
    }
}
