/*
 * Shows a single label whose click is reported to the caller's ItemClickListener as a SHOP_ALL
 * event.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.BrandShopBinding;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

public class ShopAllViewHolder extends RecyclerView.ViewHolder {

    BrandShopBinding binding;

    public ShopAllViewHolder(BrandShopBinding shopAllBinding) {
        super(shopAllBinding.getRoot());
        binding = shopAllBinding;
    }

    /**
     * contextObj is the text shown. The click listener is set again on each bind, so it always
     * reports to the newest listener.
     */
    public void bindShopAll(String contextObj, ItemClickListener itemClickListener) {
        binding.tvBrandShopALL.setText(contextObj);
        binding.tvBrandShopALL.setOnClickListener(view -> {
            onShopAllClicked(itemClickListener, view);
        });
    }

    private static void onShopAllClicked(ItemClickListener itemClickListener, View view) {
        // The event is built with position -1 and no payload, so receivers can rely only on its
        // SHOP_ALL type.
        itemClickListener.onItemClick(ClickEventFactory.create(RequestType.SHOP_ALL, -1, null));
    }
}
