/*
 * Shows a shortened rewards list made of heading rows (type 199) and horizontal product strips
 * (type 200). The list starts empty and setRewards replaces it whole. getItemCount caps the
 * visible rows at four, so only the first four items are ever asked for their type or bound. On
 * bind, the item's type picks the holder, and the holder receives the item's String title or its
 * product list.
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

import java.util.Collections;
import java.util.List;

public class RewardsForMePreviewAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<RewardListItem> rewards;


    public RewardsForMePreviewAdapter(Context mContext) {
        this.context = mContext;
        // Empty until setRewards is called, so the preview shows no rows at first.
        rewards = Collections.emptyList();
    }

    /**
     * Replaces the list by reference and rebinds all rows. The argument must not be null, because
     * getItemCount reads its size without a check.
     */
    public void setRewards(List<RewardListItem> rewardsForMeModels) {
        rewards = rewardsForMeModels;
        notifyDataSetChanged();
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
            default:
                return null;

        }

    }

    // the preview shows at most four rows
    @Override
    public int getItemCount() {
        // Example: with 7 items, 7 <= 4 is false and 4 rows show. With 3 items, 3 rows show. Items
        // past index 3 are never bound.
        return rewards.size() <= 4 ? rewards.size() : 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Because of the four-row cap, only positions 0 to 3 reach this point, so only the first
        // four items need a known type.
        int viewType = rewards.get(position).getViewType();
        switch (viewType) {
            case 199:
            case 200:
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
            // settings. Nested scrolling is off so the strip does not share its scrolls with an
            // enclosing parent.
            binding.rewardProductList.setHasFixedSize(true);
            binding.rewardProductList.setNestedScrollingEnabled(false);
            binding.rewardProductList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        public void bindProducts(List<Product> data) {
            // Null data leaves the strip's previous adapter in place, so a recycled holder keeps
            // showing its earlier products.
            if (data != null) {
                RewardForMeProductAdapter adapter = new RewardForMeProductAdapter(context, data);
                binding.rewardProductList.setAdapter(adapter);
            }
        }
    }
}
