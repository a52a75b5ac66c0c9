/*
 * Builds the main rewards list. Each row's kind is read from its RewardListItem's view type, and
 * each product strip nests its own horizontal RecyclerView. getItemViewType passes the three known
 * codes through and turns any other value into -1. onCreateViewHolder builds the matching holder.
 * onBindViewHolder re-reads the item's type, casts the holder to the class made for that code and
 * passes it the item's data. Headings and product strips use private holders that read this
 * adapter's context, while party rows use a holder class shared with other adapters.
 */
package com.welriza.hob.reward.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.RewardProductListBinding;
import com.welriza.hob.databinding.HeadTextBindingBase;
import com.welriza.hob.reward.data.model.RewardListItem;
import com.welriza.hob.reward.data.model.rewardforMeResponse.Product;
import com.welriza.hob.reward.presentation.view.viewholder.RewardPartyAdvViewHolder;

import java.util.List;

/**
 * Builds a "rewards for me" list from mixed rows: type 199 is a heading whose data must be a
 * String, and type 200 is a horizontal product strip whose data must be a List of Product. Type
 * 202 rows get a RewardPartyAdvViewHolder, and their data must be a List of Integer.
 */
public class RewardsForMeAdapter extends RecyclerView.Adapter {

    /**
     * Used by product strips for their layout managers and nested adapters, and passed to party
     * advert holders.
     */
    private Context context;
    private List<RewardListItem> rewards;


    public RewardsForMeAdapter(Context mContext, List<RewardListItem> rewardsForMeModels) {
        this.context = mContext;
        // Kept by reference and may be null, which getItemCount treats as an empty list.
        rewards = rewardsForMeModels;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the item, so it must equal what getItemViewType returned
        // when this holder was created, or the cast below fails.
        int viewType = rewards.get(position).getViewType();
        switch (viewType) {
            case 199:
                HeadingViewHolder headingViewHolder = ((HeadingViewHolder) holder);
                // A heading's data must be a String, and any other object fails this cast with a
                // ClassCastException.
                headingViewHolder.bindTitle((String) rewards.get(position).getData());
                break;
            case 200:
                ProductListViewHolder productListViewHolder = ((ProductListViewHolder) holder);
                // The cast only checks that the data is a List. Its elements are not checked here.
                productListViewHolder.bindProducts((List<Product>) rewards.get(position).getData());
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
            case 199:
                HeadTextBindingBase headTextBindingBase = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.reward_item_heading, viewGroup, false);
                return new HeadingViewHolder(headTextBindingBase);
            case 200:
                RewardProductListBinding rewardProductListBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_reward_product, viewGroup, false);
                return new ProductListViewHolder(rewardProductListBinding);
            case 202:
                RewardProductListBinding rewardProductListBinding2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_reward_product, viewGroup, false);
                return new RewardPartyAdvViewHolder(rewardProductListBinding2, context);
            default:
                return null;

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks for a type or a bind at any
        // position.
        return rewards != null ? rewards.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // These codes must stay in step with the cases in onCreateViewHolder and onBindViewHolder.
        int viewType = rewards.get(position).getViewType();
        switch (viewType) {
            case 199:
            case 200:
            case 202:
                return viewType;
            default:
                return -1;
        }

    }

    private class HeadingViewHolder extends RecyclerView.ViewHolder {
        HeadTextBindingBase binding;

        public HeadingViewHolder(@NonNull HeadTextBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTitle(String data) {
            binding.headText.setText(data);
        }
    }

    /**
     * An inner, non-static class, so its constructor and bindProducts can read the adapter's
     * context.
     */
    private class ProductListViewHolder extends RecyclerView.ViewHolder {
        RewardProductListBinding binding;


        public ProductListViewHolder(@NonNull RewardProductListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder rather than per bind, because a recycled holder keeps these
            // settings. Nested scrolling is off, so scrolls inside the strip are not shared with
            // an enclosing nested-scrolling parent.
            binding.rewardProductList.setHasFixedSize(true);
            binding.rewardProductList.setNestedScrollingEnabled(false);
            // Lays the products out left to right in one horizontal, non-reversed row.
            binding.rewardProductList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        public void bindProducts(List<Product> data) {
            // Null data leaves the strip's previous adapter in place, so a recycled holder keeps
            // the products it showed last.
            if (data != null) {
                // A new nested adapter is made per bind, using the list by reference. For example,
                // a row with three products gives a strip of three cards.
                RewardForMeProductAdapter adapter = new RewardForMeProductAdapter(context, data);
                binding.rewardProductList.setAdapter(adapter);
            }
        }
    }
}
