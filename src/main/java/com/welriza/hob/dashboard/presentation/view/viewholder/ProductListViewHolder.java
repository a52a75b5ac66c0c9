/*
 * Shows a horizontal home-feed product row backed by ProductListAdapter. The constructor fixes the
 * layout. Each bind builds a new adapter carrying the caller's ItemClickListener and loads it with
 * either ProductsModel entries through setProducts or ActionItem entries through setHomeProducts.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.presentation.view.adapter.ProductListAdapter;
import com.welriza.hob.databinding.DashboardContentBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

public class ProductListViewHolder extends RecyclerView.ViewHolder {
    DashboardContentBinding binding;
    ProductListAdapter adapter;
    LinearLayoutManager layoutManager;
    Context context;

    public ProductListViewHolder(DashboardContentBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it skips re-measuring itself. Turning nested scrolling off leaves vertical scrolling to
        // the outer list.
        binding.dashboardRecycler.setHasFixedSize(true);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(HobApp.getInstance());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.dashboardRecycler.setLayoutManager(layoutManager);
    }

    /**
     * The adapter is replaced rather than refilled, so both the items and the listener of a
     * recycled holder are brand new.
     */
    public void bindProducts(List<ProductsModel> dataList, ItemClickListener itemClickListener) {
        adapter = new ProductListAdapter(context, itemClickListener);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setProducts(dataList);
    }

    /**
     * Same steps as bindProducts, but for ActionItem data, which reaches the adapter through
     * setHomeProducts.
     */
    public void bindProductsWithFlag(List<ActionItem> dataList, ItemClickListener itemClickListener, boolean flag) {
        adapter = new ProductListAdapter(context, itemClickListener);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setHomeProducts(dataList, true);
    }
}
