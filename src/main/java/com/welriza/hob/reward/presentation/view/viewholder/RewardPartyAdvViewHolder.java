/*
 * Holds one list row with a nested vertical list and fills it with PartyAdvAdapter. The context is
 * kept because each bind creates a new layout manager and adapter.
 */
package com.welriza.hob.reward.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.databinding.RewardProductListBinding;
import com.welriza.hob.reward.presentation.view.adapter.PartyAdvAdapter;

import java.util.List;

public class RewardPartyAdvViewHolder extends RecyclerView.ViewHolder {

    private RewardProductListBinding binding;
    private Context context;

    public RewardPartyAdvViewHolder(RewardProductListBinding rewardPartyAdvBinding, Context mContext) {
        super(rewardPartyAdvBinding.getRoot());
        binding = rewardPartyAdvBinding;
        context = mContext;
        rewardPartyAdvBinding.rewardProductList.setNestedScrollingEnabled(false);
        binding.rewardProductList.setHasFixedSize(true);
    }

    /**
     * Each bind installs a new LinearLayoutManager and adapter, which drops the previous row's
     * items.
     */
    public void bindParties(List<Integer> data) {
        binding.rewardProductList.setLayoutManager(new LinearLayoutManager(context));
        PartyAdvAdapter partyAdvAdapter = new PartyAdvAdapter(context, data);
        binding.rewardProductList.setAdapter(partyAdvAdapter);
    }
}
