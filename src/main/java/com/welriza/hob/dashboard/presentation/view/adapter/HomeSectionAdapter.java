/*
 * Turns a list of ViewItem sections into home screen rows. getItemViewType returns each item's raw
 * code, onCreateViewHolder inflates a layout and builds the holder for that code, and
 * onBindViewHolder casts both the holder and the item's data by that same code, so all three must
 * agree. The list is the adapter's only shared state and is swapped as a whole through setItems.
 * Product holders are given this adapter as their click listener, and onItemClick re-creates their
 * basket and wishlist events through ClickEventFactory for the listener passed to the constructor.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.SectionHeader;
import com.welriza.hob.dashboard.presentation.view.viewholder.BannerGridViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.BannerListViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.BannerViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.BeautyAdviceViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.CategoryViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.DashboardListViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.HeadingViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.HorizontalBannerListViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.ProductCarouselViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.ProductListViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.SingleBannerViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.SliderViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.SocialGridViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.StripBannerViewHolder;
import com.welriza.hob.databinding.SingleBannerItemBinding;
import com.welriza.hob.databinding.BannerImageBaseBinding;
import com.welriza.hob.databinding.DashboardContentBinding;
import com.welriza.hob.databinding.DashboardRecyclerBinding;
import com.welriza.hob.databinding.FollowHeaderBinding;
import com.welriza.hob.databinding.HomeRecyclerBinding;
import com.welriza.hob.databinding.SectionHeaderBinding;
import com.welriza.hob.databinding.SliderLayoutBinding;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.core.common.RequestType;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for the home screen sections. Each ViewItem's type code picks the layout in
 * onCreateViewHolder and the holder cast in onBindViewHolder, so a code must appear in both
 * switches and its data must have the type the cast expects.
 */
public class HomeSectionAdapter extends RecyclerView.Adapter implements ItemClickListener {

    /**
     * Outer listener that receives the re-created basket and wishlist events. It is called on
     * every such click, so a null listener would throw there.
     */
    private ItemClickListener listener;

    /**
     * Kept from the constructor and handed only to BeautyAdviceViewHolder and
     * BannerListViewHolder; every other holder gets the parent view's context.
     */
    private Context context;
    /**
     * Read by position in getItemViewType and onBindViewHolder. setItems replaces the reference
     * and does not copy the list.
     */
    private List<ViewItem> items;


    /**
     * Starts with an empty list so getItemCount and getItemViewType work before setItems is
     * called.
     */
    public HomeSectionAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = Collections.emptyList();
    }

    /**
     * Keeps the caller's list as given and redraws everything. The list must not be null, because
     * getItemCount reads its size directly.
     */
    public void setItems(List<ViewItem> dasboardDataModelList) {
        this.items = dasboardDataModelList;
        // A full dataset change makes RecyclerView ask getItemCount and getItemViewType again, so
        // a position whose code changed gets a new holder of the matching class.
        notifyDataSetChanged();
    }

    /**
     * Child holders report clicks here. Only basket and wishlist clicks reach the outer listener,
     * rebuilt with the matching RequestType and the same position and data. All other click types
     * are dropped.
     */
    @Override
    public void onItemClick(ClickInfo model) {
        // Each case rewrites the click into the RequestType of the same name. For example, a
        // WISHLIST_SECOND click at position 4 reaches the outer listener as
        // RequestType.WISHLIST_SECOND at position 4 with the same data.
        switch (model.getViewType()) {
            case ADD_TO_BASKET:
                // Position and data are carried over unchanged; only the type is rewritten.
                listener.onItemClick(
                        ClickEventFactory.create(RequestType.ADD_TO_BASKET, model.getPosition(), model.getData())
                );
                break;
            case WISHLIST:
                listener.onItemClick(
                        ClickEventFactory.create(RequestType.WISHLIST, model.getPosition(), model.getData())
                );
                break;
            case WISHLIST_SECOND:
                listener.onItemClick(
                        ClickEventFactory.create(RequestType.WISHLIST_SECOND, model.getPosition(), model.getData())
                );
                break;
            default:
                break;
        }
    }


    /**
     * Example: an item with code 116 was created as a SingleBannerViewHolder in
     * onCreateViewHolder, so here its data must be an ActionItem and not a List.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast for each code must match the holder created for that code below. Data of a
        // different type throws ClassCastException at bind time. Codes not listed are left
        // unbound.
        switch (items.get(position).getViewType()) {
            case 102:
                ((HeadingViewHolder) holder).bind((SectionHeader) items.get(position).getData());
                break;
            case 108:
                ((BannerViewHolder) holder).bindBanners((List) items.get(position).getData(), true);
                break;
            case 101:
                ((SliderViewHolder) holder).setSlidesWithFlag((List) items.get(position).getData(), true);
                break;
            case 116:
                ((SingleBannerViewHolder) holder).bind((ActionItem) items.get(position).getData());
                break;
            case 121:
                ((StripBannerViewHolder) holder).bind((ActionItem) items.get(position).getData());
                break;
            case 110:
                ((SocialGridViewHolder) holder).bindDataList((List) items.get(position).getData());
                break;
            case 107:
                ((BeautyAdviceViewHolder) holder).bindAdvicesFromHome((List) items.get(position).getData(),true);
                break;
            // This adapter is passed as the click listener, so product clicks come back through
            // onItemClick above.
            case 103:
                ((ProductListViewHolder) holder).bindProductsWithFlag((List) items.get(position).getData(), this,true);
                break;
            case 112:
                ((ProductCarouselViewHolder) holder).bindProducts((List) items.get(position).getData(), this);
                break;
            case 109:
                ((CategoryViewHolder) holder).bindBrands((List) items.get(position).getData());
                break;
            case 111:
                ((BannerListViewHolder) holder).setBanners((List) items.get(position).getData());
                break;
            case 106:
                ((HorizontalBannerListViewHolder) holder).setStrips((List) items.get(position).getData(),true);
                break;
            case 105:
                ((DashboardListViewHolder) holder).setBanners((List) items.get(position).getData());
                break;
            case 120:
                ((BannerGridViewHolder) holder).bindBannersWithFlag((List) items.get(position).getData(),true);
                break;
            case 122:
                ((com.welriza.hob.dashboard.presentation.view.viewholder.BannerGridViewHolder) holder).bindBannersWithFlag((List) items.get(position).getData(),true);
                break;
            default:
                break;
        }
    }

    /**
     * Maps each type code to its layout and holder. Several codes share
     * dashboard_fragment_item_layout but get different holders, and so must stay distinct codes
     * for recycling.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, code 107 inflates the shared content layout, pads its video container and
        // builds a BeautyAdviceViewHolder, which onBindViewHolder later casts for the same code.
        switch (viewType) {
            case 102:
                SectionHeaderBinding sectionHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_heading_layout_v2, parent, false);
                 // The underline is added once at creation and stays on the view when the holder
                 // is reused.
                 sectionHeaderBinding.viewAllText.setPaintFlags(sectionHeaderBinding.viewAllText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                 return new HeadingViewHolder(sectionHeaderBinding);
            case 108:
                // Every case inflates with attachToParent set to false, because RecyclerView
                // attaches each holder's view itself.
                DashboardContentBinding dashboardContentBinding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new BannerViewHolder(dashboardContentBinding1, parent.getContext());
            case 101:
                SliderLayoutBinding sliderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_slider_layout, parent, false);
                return new SliderViewHolder(sliderBinding, parent.getContext());
            case 116:
                SingleBannerItemBinding singleBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.single_banner_item, parent, false);
                return new SingleBannerViewHolder(singleBannerBinding);
            case 121:
                BannerImageBaseBinding stripBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.strip_banner_item, parent, false);
                return new StripBannerViewHolder(stripBannerBinding);
            case 110:
                FollowHeaderBinding gridItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_instagram_layout, parent, false);
                return new SocialGridViewHolder(gridItemBinding, parent.getContext());
            case 107:
                DashboardContentBinding beautyAdvices = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                // Adds a 5sdp inset on the left and right only, with top and bottom set to zero.
                beautyAdvices.videoContainer.setPadding((int) HobApp.getInstance().getResources().getDimension(R.dimen._5sdp), 0, (int) HobApp.getInstance().getResources().getDimension(R.dimen._5sdp), 0);

                // This holder receives both the parent's context and the adapter's own context.
                return new BeautyAdviceViewHolder(beautyAdvices, parent.getContext(), context);
            case 109:
                HomeRecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_strip_layout, parent, false);
                return new CategoryViewHolder(binding, parent.getContext());
            case 112:
                DashboardContentBinding productContentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new ProductCarouselViewHolder(productContentBinding, parent.getContext());
            case 103:
                DashboardContentBinding dashboardContentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new ProductListViewHolder(dashboardContentBinding, parent.getContext());

            case 111:
                // Code 111 is the only code that uses single_banner_fragment_item_layout, and it
                // is bound through DashboardRecyclerBinding.
                DashboardRecyclerBinding singleBannerBinding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.single_banner_fragment_item_layout, parent, false);
                // This holder gets the adapter's context instead of the parent's.
                return new BannerListViewHolder(singleBannerBinding1, context);
            case 105:
                DashboardContentBinding dashboardContentBinding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new DashboardListViewHolder(dashboardContentBinding3, parent.getContext());
            case 106:
                DashboardContentBinding dashboardContentBinding4 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                // Uses the same horizontal inset as code 107. The dimension is read from the
                // application instance's resources, not from the parent's context.
                dashboardContentBinding4.videoContainer.setPadding((int) HobApp.getInstance().getResources().getDimension(R.dimen._5sdp), 0, (int) HobApp.getInstance().getResources().getDimension(R.dimen._5sdp), 0);
                return new HorizontalBannerListViewHolder(dashboardContentBinding4, parent.getContext());
            case 120:
                DashboardContentBinding bannerGrid = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new BannerGridViewHolder(bannerGrid, parent.getContext());

            case 122:
                // Built exactly like code 120. Because it is a separate code, RecyclerView keeps
                // these holders in their own recycle pool and never reuses them for code 120 rows.
                DashboardContentBinding bannerGridsmall = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new BannerGridViewHolder(bannerGridsmall, parent.getContext());

        }
        // Reached for any code not listed above. RecyclerView needs a holder here, so every code
        // returned by getItemViewType must have a case.
        return null;
    }

    @Override
    public int getItemCount() {
        // Counts every ViewItem, including items whose code has no case in either switch.
        return items.size();
    }

    /**
     * Returns the raw section code from the item, which is the same value both switches match on.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }


}
