/*
 * Shows one home-feed row as a horizontal list of blog cards that snaps one card at a time. The
 * constructor sets the layout manager and the snap helper once. Each bind call then builds a new
 * BlogAdapter, attaches it and gives it a list, either BlogPost or ActionItem entries. The adapter
 * field stays null until a bind method runs.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.BlogPost;
import com.welriza.hob.dashboard.presentation.view.adapter.BlogAdapter;
import com.welriza.hob.databinding.DashboardContentBinding;

import java.util.List;

public class BannerCarouselViewHolder extends RecyclerView.ViewHolder {
    DashboardContentBinding binding;
    BlogAdapter adapter;
    LinearLayoutManager layoutManager;
    private Context context;

    public BannerCarouselViewHolder(DashboardContentBinding binding, Context context) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;

        binding.dashboardRecycler.setHasFixedSize(true);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        // The manager takes the application instance as its context, not the context passed in,
        // and lays items out horizontally in normal order.
        layoutManager = new LinearLayoutManager(HobApp.getInstance(), RecyclerView.HORIZONTAL, false);
        binding.dashboardRecycler.setLayoutManager(layoutManager);
        // PagerSnapHelper makes a fling settle with a single card centred, so the row moves one
        // item per swipe.
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.dashboardRecycler);
    }

    /**
     * A new adapter is built on every bind, so a recycled holder cannot keep items from the row it
     * showed before.
     */
    public void bindBanners(List<BlogPost> dataList) {
        adapter = new BlogAdapter(context);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setBlogs(dataList);
    }

    public void bindBannersWithFlag(List<ActionItem> dataList, boolean flag) {
        adapter = new BlogAdapter(context);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setHomeBlogs(dataList, true);
    }
}
