/*
 * Shows a home-feed row of banners laid out in a grid through BannerAdapter. Each constructor sets
 * up the RecyclerView and stores its grid span in columns. The bind methods then create a new
 * adapter, pass it that same count through setSpanCount, and give it either Banner or ActionItem
 * data. The two-argument constructor gives two columns; the three-argument one takes the count
 * from the caller.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.Banner;
import com.welriza.hob.dashboard.presentation.view.adapter.BannerAdapter;
import com.welriza.hob.databinding.DashboardContentBinding;

import java.util.List;

public class BannerGridViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    DashboardContentBinding binding;
    BannerAdapter adapter;
    /**
     * Column count shared between the constructor and the bind calls. It must match the
     * GridLayoutManager span, so the adapter and the layout agree on how many cells share a row.
     */
    private int columns = 2;

    public BannerGridViewHolder(DashboardContentBinding binding, Context context) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        binding.dashboardRecycler.setHasFixedSize(true);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);

        int spanCount = 2;
        int spacing = HobApp.getInstance().getResources().getDimensionPixelSize(R.dimen._5sdp) / spanCount;

        // With two spans, items fill rows of two, so five banners give rows of 2, 2 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);

        binding.dashboardRecycler.setLayoutManager(layoutManager);
        columns = 2;
    }

    public void bindBanners(List<Banner> dataList) {
        adapter = new BannerAdapter(context);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        // The span count is set before the list, so it is already in place when the adapter
        // receives its items.
        adapter.setSpanCount(columns);
        adapter.setBannerList(dataList);
    }

    public void bindBannersWithFlag(List<ActionItem> dataList, boolean flag) {
        adapter = new BannerAdapter(context);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setSpanCount(columns);
        adapter.setProductBannerList(dataList, true);
    }

    /**
     * Constructor for a caller-chosen column count. columnCount is used as a divisor below, so
     * zero throws ArithmeticException, and GridLayoutManager also rejects a span below one.
     */
    public BannerGridViewHolder(DashboardContentBinding binding, Context context, int columnCount) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;

        binding.dashboardRecycler.setHasFixedSize(true);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        int spanCount = columnCount;
        int spacing = HobApp.getInstance().getResources().getDimensionPixelSize(R.dimen._5sdp) / spanCount;

        GridLayoutManager layoutManager = new GridLayoutManager(context, columnCount);
        binding.dashboardRecycler.setLayoutManager(layoutManager);
        columns = columnCount;
    }
}
