/*
 * Shows reward point activity rows, each bound through a RewardPointViewModel. updateRewardPoints
 * either appends a page to the current list or replaces the list, then refreshes every row.
 * clearRewardPoints empties the current list in place. Each bind wraps the item at its position in
 * a new view model set on the row's data binding.
 */
package com.welriza.hob.reward.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.RewardActivityBinding;
import com.welriza.hob.reward.data.model.ActivityItem;
import com.welriza.hob.reward.presentation.viewmodel.RewardPointViewModel;

import java.util.Collections;
import java.util.List;

public class RewardPointsAdapter extends RecyclerView.Adapter<RewardPointsAdapter.RewardPointViewHolder> {

    List<ActivityItem> rewardPointModels;
    Context context;

    public RewardPointsAdapter(Context context) {
        // Starts empty so getItemCount returns 0 before the first update.
        rewardPointModels = Collections.emptyList();
        this.context = context;
    }

    /**
     * When isLoading is true, the new items are appended to the list already held, and that list
     * must accept additions. When it is false, the held list is cleared and the caller's list
     * becomes the backing list by reference. A null isLoading fails when it is unboxed.
     */
    public void updateRewardPoints(List<ActivityItem> rewardPointModelList, Boolean isLoading) {

        if (isLoading) {
            rewardPointModels.addAll(rewardPointModelList);
        } else {

            // Clearing before the swap also empties the old list object, so anyone else holding
            // that list sees it empty.
            rewardPointModels.clear();
            this.rewardPointModels = rewardPointModelList;
        }

        notifyDataSetChanged();
    }


    public void clearRewardPoints() {
        // Empties the held list in place. After a replace, that list is the caller's own, so the
        // caller's copy is emptied too, and it must allow removal.
        rewardPointModels.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RewardPointViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RewardActivityBinding rewardPointBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_points_spent, viewGroup, false);
        return new RewardPointViewHolder(rewardPointBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardPointViewHolder holder, int position) {
        holder.bindRewardPoint(rewardPointModels.get(position));

    }

    @Override
    public int getItemCount() {
        return rewardPointModels.size();
    }

    public class RewardPointViewHolder extends RecyclerView.ViewHolder {

        RewardActivityBinding binding;

        public RewardPointViewHolder(@NonNull RewardActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindRewardPoint(ActivityItem rewardPointModel) {
            // A fresh view model is made per bind, so a recycled row shows only the current item's
            // values.
            RewardPointViewModel rewardPointViewModel = new RewardPointViewModel();
            rewardPointViewModel.bindRewardPoint(rewardPointModel);
            binding.setViewModel(rewardPointViewModel);
        }
    }
}
