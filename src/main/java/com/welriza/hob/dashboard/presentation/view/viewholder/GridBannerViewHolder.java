/*
 * Lays out Subcategory items as a two-column grid inside one dashboard row. The constructor sets
 * up the inner RecyclerView with a two-span GridLayoutManager. bind then creates a
 * TextGridAdapter, attaches it, tells it the span count and hands over the items together with the
 * click listener.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.presentation.view.adapter.TextGridAdapter;
import com.welriza.hob.databinding.DashboardContentBinding;
import com.welriza.hob.order.categories.data.model.brand.Subcategory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

public class GridBannerViewHolder extends RecyclerView.ViewHolder {

    DashboardContentBinding binding;
    TextGridAdapter  adapter;

    private final Context context;

    /**
     * The adapter receives this value; it should match the span count given to the
     * GridLayoutManager, which is also 2.
     */
    private int spanCount = 2;

    public GridBannerViewHolder(DashboardContentBinding dashboardFragmentLayoutBinding, Context context) {
        super(dashboardFragmentLayoutBinding.getRoot());
        this.binding = dashboardFragmentLayoutBinding;
        this.context = context;
        dashboardFragmentLayoutBinding.dashboardRecycler.setHasFixedSize(true);
        dashboardFragmentLayoutBinding.dashboardRecycler.setNestedScrollingEnabled(false);

        int spacingInPixels = HobApp.getInstance().getResources().getDimensionPixelSize(R.dimen._5sdp) / 2;

        // The context passed in, not the application instance, backs this layout manager, which
        // has two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        dashboardFragmentLayoutBinding.dashboardRecycler.setLayoutManager(gridLayoutManager);
           spanCount = 2;
    }

    /**
     * Builds a new adapter on every call, so the items and the click listener from an earlier bind
     * are dropped.
     */
    public void bind(List<Subcategory> bannerList, ItemClickListener commonClickListener) {
        adapter = new TextGridAdapter(context);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        // The span count is set before the items, so the adapter already knows the column count
        // when it receives them.
        adapter.setSpanCount(spanCount);
        adapter.setItems(bannerList, commonClickListener);
    }
}
