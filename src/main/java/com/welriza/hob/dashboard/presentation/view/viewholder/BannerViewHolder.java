/*
 * Shows a home-feed row of ActionItem banners in a fixed two-column grid through
 * ProductBannerAdapter. The constructor sets the grid up once and keeps its count in columns.
 * bindBanners builds a new adapter, hands it that count and then the items.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.presentation.view.adapter.ProductBannerAdapter;
import com.welriza.hob.databinding.DashboardContentBinding;

import java.util.List;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    DashboardContentBinding binding;
    ProductBannerAdapter adapter;

    /**
     * Two columns, matching the GridLayoutManager span, so the adapter sizes its cells for the
     * grid it sits in.
     */
    private int columns = 2;

    public BannerViewHolder(DashboardContentBinding binding, Context context) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        binding.dashboardRecycler.setHasFixedSize(true);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);

        int spanCount = 2;
        int spacing = HobApp.getInstance().getResources().getDimensionPixelSize(R.dimen._5sdp) / spanCount;

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        binding.dashboardRecycler.setLayoutManager(layoutManager);
        columns = 2;
    }

    /**
     * Each bind replaces the adapter, so a recycled holder drops the items of its earlier binding.
     * The column count reaches the adapter before the items do.
     */
    public void bindBanners(List<ActionItem> dataList, boolean flag) {
        adapter = new ProductBannerAdapter(context);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setColumnCount(columns);
        adapter.setItems(dataList, true);
    }
}
