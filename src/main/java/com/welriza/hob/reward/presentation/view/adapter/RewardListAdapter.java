/*
 * Lists reward sliders as rows, each bound through its own RewardDetailViewModel. The list is
 * fixed at construction. onBindViewHolder hands the item at a position to its holder. The holder
 * wraps the item in a fresh view model and sets it on the row's data binding, and the layout reads
 * its values from that view model.
 */
package com.welriza.hob.reward.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.RewardTiersBinding;
import com.welriza.hob.reward.data.model.RewardSlider;
import com.welriza.hob.reward.presentation.viewmodel.RewardDetailViewModel;

import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter<RewardListAdapter.RewardViewHolder> {

    private final List<RewardSlider> rewardModels;

    public RewardListAdapter(Context mContext, List<RewardSlider> rewardModels) {
        // Stored by reference, and its size is the row count. No method here replaces the list.
        this.rewardModels = rewardModels;
    }


    @NonNull
    @Override
    public RewardListAdapter.RewardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        RewardTiersBinding rewardTiersBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_reward, viewGroup, false);
        return new RewardViewHolder(rewardTiersBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardListAdapter.RewardViewHolder rewardViewHolder, int position) {

        rewardViewHolder.bindReward(rewardModels.get(position));

    }

    @Override
    public int getItemCount() {
        return rewardModels.size();
    }

    public class RewardViewHolder extends RecyclerView.ViewHolder {
        RewardTiersBinding binding;

        public RewardViewHolder(@NonNull RewardTiersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindReward(RewardSlider rewardModel) {
            // A new view model is made on every bind, so a recycled row keeps no state from the
            // item it showed before. The binding re-evaluates its layout expressions after
            // setViewModel.
            RewardDetailViewModel rewardDetailViewModel = new RewardDetailViewModel();
            rewardDetailViewModel.bindReward(rewardModel);
            binding.setViewModel(rewardDetailViewModel);

        }
    }
}
