/*
 * Hosts a vertical list of SingleBanner items nested inside one row of an outer RecyclerView. The
 * constructor sets up the inner list once. setBanners then attaches a fresh HomeBannerAdapter and
 * hands it the list, so each bind replaces the adapter the row held before.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.home_response.SingleBanner;
import com.welriza.hob.dashboard.presentation.view.adapter.HomeBannerAdapter;
import com.welriza.hob.databinding.DashboardRecyclerBinding;

import java.util.List;

public class BannerListViewHolder extends RecyclerView.ViewHolder {

    private final DashboardRecyclerBinding binding;
    /**
     * Context given to every HomeBannerAdapter that setBanners creates.
     */
    private final Context context;

    public BannerListViewHolder(DashboardRecyclerBinding dashboardFragmentLayoutBinding, Context context) {
        super(dashboardFragmentLayoutBinding.getRoot());
        this.binding = dashboardFragmentLayoutBinding;
        this.context = context;

        // A fixed size lets the inner list skip re-measuring itself when its contents change.
        // Turning off nested scrolling leaves scroll gestures to the outer list.
        binding.dashboardRecycler.setHasFixedSize(true);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);


        // With no orientation argument the layout manager stacks items vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HobApp.getInstance());
        binding.dashboardRecycler.setLayoutManager(linearLayoutManager);

    }

    /**
     * Called on each bind, and builds a new adapter every time rather than updating the old one.
     */
    public void setBanners(List<SingleBanner> bannerList) {
        HomeBannerAdapter adapter = new HomeBannerAdapter(context);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setBanners(bannerList);
    }
}
