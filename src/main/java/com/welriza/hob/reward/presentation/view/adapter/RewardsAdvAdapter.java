/*
 * Renders a list of mixed rows whose kind comes from each RewardListItem's view type. Type 201
 * rows become a banner strip and type 202 rows a party advert strip, both inflated from
 * row_reward_product and given the context. getItemViewType passes 201 and 202 through and maps
 * any other value to -1. onCreateViewHolder picks the holder from that type, and onBindViewHolder
 * casts the holder back and hands it the item's data, which for both types must be a List.
 */
package com.welriza.hob.reward.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.RewardProductListBinding;
import com.welriza.hob.reward.data.model.RewardListItem;
import com.welriza.hob.reward.presentation.view.viewholder.BannerViewHolder;
import com.welriza.hob.reward.presentation.view.viewholder.RewardPartyAdvViewHolder;

import java.util.List;

/**
 * A raw adapter type, so holders arrive as the base ViewHolder and must be cast in
 * onBindViewHolder.
 */
public class RewardsAdvAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<RewardListItem> rewards;

    public RewardsAdvAdapter(Context mContext, List<RewardListItem> rewardsAdv) {
        this.context = mContext;
        rewards = rewardsAdv;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the item, not from the holder. It must match what
        // getItemViewType returned for this position when the holder was made, or the cast below
        // fails.
        int viewType = rewards.get(position).getViewType();
        switch (viewType) {
            case 201:
                BannerViewHolder bannerViewHolder = ((BannerViewHolder) holder);
                // The cast only checks that the data is a List. Its elements are not checked here.
                bannerViewHolder.bindBanners((List<Integer>) rewards.get(position).getData());
                break;
            case 202:
                RewardPartyAdvViewHolder partyAdvViewHolder = ((RewardPartyAdvViewHolder) holder);
                partyAdvViewHolder.bindParties((List<Integer>) rewards.get(position).getData());
                break;


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        switch (viewType) {
            case 201:
                // Both types share the same row layout and binding class, and only the holder
                // class differs.
                RewardProductListBinding rewardProductListBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_reward_product, viewGroup, false);
                return new BannerViewHolder(rewardProductListBinding, context);
            case 202:
                RewardProductListBinding rewardProductListBinding2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_reward_product, viewGroup, false);
                return new RewardPartyAdvViewHolder(rewardProductListBinding2, context);
            default:
                return null;

        }

    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Codes 201 and 202 must stay in step with the cases in onCreateViewHolder and
        // onBindViewHolder.
        int viewType = rewards.get(position).getViewType();
        switch (viewType) {
            case 201:
            case 202:
                return viewType;
            default:
                return -1;
        }

    }
}
