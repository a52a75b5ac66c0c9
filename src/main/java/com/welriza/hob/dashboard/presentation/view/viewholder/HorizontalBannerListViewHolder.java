/*
 * Shows a horizontal strip of items in one dashboard row, backed by HomeStripAdapter. The
 * constructor sets up the inner RecyclerView once. setBanners, which feeds BrandItem entries, and
 * setStrips, which feeds ActionItem entries, each create and attach a fresh adapter before passing
 * their list. Whichever of the two methods ran last decides what the row shows.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.BrandItem;
import com.welriza.hob.dashboard.presentation.view.adapter.HomeStripAdapter;
import com.welriza.hob.databinding.DashboardContentBinding;

import java.util.List;

public class HorizontalBannerListViewHolder extends RecyclerView.ViewHolder {

    DashboardContentBinding binding;
    /**
     * Replaced by a new instance on every call to setBanners or setStrips.
     */
    HomeStripAdapter adapter;
    private final Context context;

    public HorizontalBannerListViewHolder(DashboardContentBinding dashboardFragmentLayoutBinding, Context context) {
        super(dashboardFragmentLayoutBinding.getRoot());
        this.binding = dashboardFragmentLayoutBinding;
        this.context = context;

        dashboardFragmentLayoutBinding.dashboardRecycler.setHasFixedSize(true);
        dashboardFragmentLayoutBinding.dashboardRecycler.setNestedScrollingEnabled(false);

        // Items run left to right because the layout is not reversed.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        dashboardFragmentLayoutBinding.dashboardRecycler.setLayoutManager(horizontalLayoutManager);

    }

    /**
     * Passes brand items through the adapter's setBanners path.
     */
    public void setBanners(List<BrandItem> bannerList) {
        adapter = new HomeStripAdapter(context);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setBanners(bannerList);
    }

    /**
     * Hands the ActionItem list to the adapter's setStrips with the flag true.
     */
    public void setStrips(List<ActionItem> bannerList, boolean multiple) {
        adapter = new HomeStripAdapter(context);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setStrips(bannerList, true);
    }
}
