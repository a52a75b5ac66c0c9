/*
 * Shows a horizontally scrolling home-feed row backed by CategoryStripAdapter. bindBrands passes
 * ActionItem entries straight through. bindCategoryStrips first filters the strips, then passes
 * the survivors to the adapter together with the brand and product lists.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.BrandItem;
import com.welriza.hob.dashboard.data.model.home_response.CategoryStrip;
import com.welriza.hob.dashboard.presentation.view.adapter.CategoryStripAdapter;
import com.welriza.hob.databinding.HomeRecyclerBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    private final HomeRecyclerBinding binding;
    private final Context context;
    private CategoryStripAdapter adapter;

    public CategoryViewHolder(HomeRecyclerBinding binding, Context context) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;

        binding.dashboardRecycler.setHasFixedSize(true);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.dashboardRecycler.setLayoutManager(layoutManager);
    }

    public void bindBrands(List<ActionItem> dataList) {
        // A new adapter is made on each bind, so a recycled holder does not show the entries of
        // its previous row.
        adapter = new CategoryStripAdapter();
        binding.dashboardRecycler.setAdapter(adapter);
        adapter.setActionItems(dataList);
    }

    public void bindCategoryStrips(List<CategoryStrip> categoryStrips, List<BrandItem> topBrands, List<ProductsModel> products) {
        adapter = new CategoryStripAdapter();
        binding.dashboardRecycler.setAdapter(adapter);
        // A strip is kept only when both flags are non-null and exactly "1", and order is kept.
        // For example, ("1","1") is kept, while ("1",null) and ("1","0") are dropped. A null
        // categoryStrips list throws in the loop.
        List<CategoryStrip> filteredCategoryStrips = new ArrayList<>();
        for (CategoryStrip categoryStrip : categoryStrips) {
            // The null checks come first because equals is called on the flag value itself, which
            // would throw on null.
            if (categoryStrip.getIsActive() != null && categoryStrip.getIsActiveMobile() != null) {
                if (categoryStrip.getIsActive().equals("1") && categoryStrip.getIsActiveMobile().equals("1")) {
                    filteredCategoryStrips.add(categoryStrip);
                }
            }
        }
        adapter.setCategoryStrips(filteredCategoryStrips, topBrands, products);
    }
}
