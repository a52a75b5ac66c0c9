/*
 * Holds one list row that contains a nested two-column grid and fills that grid with banner items
 * through BannerAdapter.
 */
package com.welriza.hob.reward.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.databinding.RewardProductListBinding;
import com.welriza.hob.reward.presentation.view.adapter.BannerAdapter;

import java.util.List;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    private final RewardProductListBinding binding;

    public BannerViewHolder(final RewardProductListBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        // Grid layout and size hints are set once per holder, so only the adapter changes between
        // binds.
        binding.rewardProductList.setHasFixedSize(true);
        binding.rewardProductList.setNestedScrollingEnabled(false);
        binding.rewardProductList.setLayoutManager(new GridLayoutManager(context, 2));
    }

    /**
     * Each bind attaches a new BannerAdapter, which replaces whatever the recycled holder showed
     * before.
     */
    public void bindBanners(List<Integer> bannerList) {
        BannerAdapter bannerAdapter = new BannerAdapter();
        binding.rewardProductList.setAdapter(bannerAdapter);
        binding.rewardProductList.setNestedScrollingEnabled(false);
        bannerAdapter.setBanners(bannerList);
    }
}
