/*
 * Shows a horizontal home-feed row of products. The constructor installs a horizontal
 * LinearLayoutManager once. bindProducts creates a new ProductHomeAdapter with the caller's click
 * listener, attaches it and gives it the product list.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.presentation.view.adapter.ProductHomeAdapter;
import com.welriza.hob.databinding.DashboardContentBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

public class ProductCarouselViewHolder extends RecyclerView.ViewHolder {
    DashboardContentBinding binding;
    ProductHomeAdapter adapter;
    LinearLayoutManager layoutManager;
    Context context;

    public ProductCarouselViewHolder(DashboardContentBinding binding, Context context) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;

        binding.dashboardRecycler.setHasFixedSize(true);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        // Built with the application context, then switched to horizontal orientation.
        layoutManager = new LinearLayoutManager(HobApp.getInstance());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.dashboardRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Building the adapter on each bind also gives a recycled holder the current click listener,
     * not one from an earlier row.
     */
    public void bindProducts(List<ProductsModel> dataList, ItemClickListener itemClickListener) {
        adapter = new ProductHomeAdapter(context, itemClickListener);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setProducts(dataList);
    }
}
