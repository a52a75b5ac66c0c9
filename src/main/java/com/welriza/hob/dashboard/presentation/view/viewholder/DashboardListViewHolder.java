/*
 * Sets up the row's inner RecyclerView once, in the constructor, with a vertical
 * LinearLayoutManager, a fixed size and nested scrolling off. setBanners then creates a new
 * BannerListAdapter on every call, attaches it, and gives it the Banner list. The context stored
 * at construction is the one each adapter receives.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.home_response.Banner;
import com.welriza.hob.dashboard.presentation.view.adapter.BannerListAdapter;
import com.welriza.hob.databinding.DashboardContentBinding;

import java.util.List;

/**
 * A vertical list of Banner items shown by BannerListAdapter within one dashboard row.
 */
public class DashboardListViewHolder extends RecyclerView.ViewHolder {

    private final DashboardContentBinding binding;
    private final Context context;

    public DashboardListViewHolder(DashboardContentBinding dashboardFragmentLayoutBinding, Context context) {
        super(dashboardFragmentLayoutBinding.getRoot());
        this.binding = dashboardFragmentLayoutBinding;
        this.context = context;

        // A fixed size skips re-measuring when the contents change, and with nested scrolling off
        // the outer dashboard list handles the scrolling.
        binding.dashboardRecycler.setHasFixedSize(true);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HobApp.getInstance());
        binding.dashboardRecycler.setLayoutManager(linearLayoutManager);

    }

    /**
     * A new adapter is made on each call, so rebinding a recycled holder swaps out the old adapter
     * and its items together.
     */
    public void setBanners(List<Banner> bannerList) {
        BannerListAdapter adapter = new BannerListAdapter(context);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setBanners(bannerList);
    }
}
