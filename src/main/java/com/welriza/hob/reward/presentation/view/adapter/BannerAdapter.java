/*
 * Shows a list of drawable resource ids as banner rows in a RecyclerView. The list starts empty,
 * so no rows appear until setBanners supplies ids. setBanners replaces the whole list and redraws
 * every row, and onBindViewHolder paints each row from the id at its position. Each holder keeps
 * its data binding, so a recycled row is repainted through the same views without inflating again.
 */
package com.welriza.hob.reward.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.RewardBannerItemLayoutBinding;

import java.util.Collections;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    /**
     * Starts as an immutable empty list so getItemCount returns 0 before setBanners is first
     * called.
     */
    private List<Integer> bannerList = Collections.emptyList();


    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RewardBannerItemLayoutBinding itemRowBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.reward_banner_item_layout, viewGroup, false);
        return new BannerViewHolder(itemRowBannerBinding);

    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // The Integer is used as a drawable resource id through setBackgroundResource, and a null
        // entry fails when it is unboxed.
        Integer imageURL = bannerList.get(position);
        holder.binding.bannerImage.setBackgroundResource(imageURL);

        holder.itemView.setOnClickListener(BannerAdapter::onBannerClick);
    }

    private static void onBannerClick(View view) {

    }


    public void setBanners(List<Integer> banners) {

        // The caller's list is kept by reference, so later changes to it appear after the next
        // notifyDataSetChanged.
        bannerList = banners;
        // Reports a full data change, so every visible row is rebound rather than only the rows
        // that differ.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        RewardBannerItemLayoutBinding binding;

        public BannerViewHolder(@NonNull RewardBannerItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
