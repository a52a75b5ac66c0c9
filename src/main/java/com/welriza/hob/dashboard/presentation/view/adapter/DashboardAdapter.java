/*
 * Renders the dashboard as rows of ViewItem, each holding an integer view code and a data object
 * whose type depends on that code. getItemViewType turns the code into a view type, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then casts the data
 * by the same code and hands it to that holder. The adapter is also the click listener for several
 * holders. It handles expand events itself by flipping state and rebinding, and forwards product,
 * wishlist, filter, sort and shop-all events to the outer listener. All methods read the same
 * dataList, which is replaced only through setDashboardData.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.dashboard.data.model.home_response.HomeSection;
import com.welriza.hob.dashboard.presentation.view.viewholder.BannerCarouselViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.BannerGridViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.BannerListViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.BeautyAdviceViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.CategoryViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.DashboardListViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.FilterViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.GridBannerViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.HeadingViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.HorizontalBannerListViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.ProductStripViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.ShopAllViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.SliderViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.SocialGridViewHolder;
import com.welriza.hob.databinding.BrandShopBinding;
import com.welriza.hob.databinding.CategoryFilterBinding;
import com.welriza.hob.databinding.DashboardContentBinding;
import com.welriza.hob.databinding.DashboardRecyclerBinding;
import com.welriza.hob.databinding.FollowHeaderBinding;
import com.welriza.hob.databinding.HeadingBinding;
import com.welriza.hob.databinding.HomeRecyclerBinding;
import com.welriza.hob.databinding.SliderLayoutBinding;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter implements ItemClickListener {

    /**
     * Context given at construction. It goes to the advice and single-banner holders; the other
     * holders get the parent's context.
     */
    private Context context;
    private List<ViewItem> dataList;
    /**
     * Outer receiver for the events this adapter does not handle itself.
     */
    private ItemClickListener listener;
    /**
     * Set each time a holder for code 112 is created, so it refers only to the latest such holder.
     */
    public ProductStripViewHolder secondaryCarouselHolder;
    /**
     * Same as the field above, for code 103 product strips.
     */
    private ProductStripViewHolder productCarouselHolder;

    public DashboardAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        // An empty list lets getItemCount return 0 before any data arrives.
        dataList = Collections.emptyList();
    }

    /**
     * Keeps the given list itself and redraws every row; later changes to that list are not shown
     * until the next notify.
     */
    public void setDashboardData(List<ViewItem> dasboardDataModelList) {
        this.dataList = dasboardDataModelList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Most codes map to themselves; only 101 depends on its data.
        switch (dataList.get(position).getViewType()) {
            case 101:
                // Code 101 data must be a List; with at least one entry it gets the slider holder.
                if (((List) dataList.get(position).getData()).size() > 0) {
                    return 101;
                }
                // An empty slider is shown with view type 104
                return 104;

            case 102:
                return 102;

            case 109:
                return 109;

            case 110:
                return 110;

            case 104:
                return 104;

            case 123:
                return 123;

            case 103:
                return 103;

            case 107:
                return 107;
            case 111:
                return 111;

            case 113:
                return 113;

            case 114:
                return 114;

            case 108:
                return 108;

            case 105:
                return 105;
            case 106:
                return 106;

            case 112:
                return 112;


        }
        // Unknown codes get -1, which onCreateViewHolder turns into an empty placeholder row.
        return -1;

    }

    /**
     * Receives events raised by child holders through this adapter; types not listed are dropped.
     */
    @Override
    public void onItemClick(ClickInfo model) {
        switch (model.getViewType()) {
            // Rebinds the row at the event's position so it redraws with the model's current open
            // state.
            case BRAND_FILTER_OPTION_EXPAND:
                notifyItemChanged(model.getPosition());
                break;

            case BRAND_CATEGORY_OPTION_CLICK:
            case BRAND_FILTER_OPTION_CLICK:
            case BRAND_SORT_OPTION_CLICK:
            case SHOP_ALL:
                // Passed on unchanged to the outer listener.
                listener.onItemClick(model);
                break;

            case BRAND_FILTER_EXPAND:
                // The row's data must be a HomeSection. Flipping its open flag and rebinding the
                // row makes the filter holder redraw it open or closed.
                HomeSection filterGroup = (HomeSection) dataList.get(model.getPosition()).getData();
                filterGroup.setOpen(!filterGroup.isOpen());
                notifyItemChanged(model.getPosition());
                break;

            case ADD_TO_BASKET:
                // Basket and wishlist events are re-sent as new events built from the same type,
                // position and data, rather than passed through.
                listener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, model.getPosition(),
                        model.getData()));
                break;

            case WISHLIST:
                listener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST, model.getPosition(),
                        model.getData()));
                break;
            case WISHLIST_SECOND:
                listener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST_SECOND, model.getPosition(),
                        model.getData()));
        }

    }

    /**
     * Every cast below assumes the data type for that code. Most codes carry a List, 102 and 113
     * carry a String, and 114 carries a HomeSection. Codes with no case bind nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Binds by the item's own code, not by the holder's view type. An empty 101 item binds its
        // BannerGridViewHolder with the empty list.
        switch (dataList.get(position).getViewType()) {
            case 101:
                if (((List) dataList.get(position).getData()).size() > 0) {
                    ((SliderViewHolder) holder).setSlides((List) dataList.get(position).getData());
                } else {
                    ((BannerGridViewHolder) holder).bindBanners((List) dataList.get(position).getData());
                }
                break;

            case 102:
                ((HeadingViewHolder) holder).setHeading((String) dataList.get(position).getData());
                break;

            // Product strips get this adapter as their listener, so basket and wishlist taps come
            // back through onItemClick.
            case 103:
                ((ProductStripViewHolder) holder).bindProducts((List) dataList.get(position).getData(), this);
                break;
            case 104:
                ((BannerGridViewHolder) holder).bindBanners((List) dataList.get(position).getData());
                break;

            case 105:
                ((DashboardListViewHolder) holder).setBanners((List) dataList.get(position).getData());
                break;
            case 106:
                ((HorizontalBannerListViewHolder) holder).setBanners((List) dataList.get(position).getData());
                break;

            case 107:
                ((BeautyAdviceViewHolder) holder).bindAdvices((List) dataList.get(position).getData());
                break;

            case 108:
                ((BannerCarouselViewHolder) holder).bindBanners((List) dataList.get(position).getData());
                break;

            // Grid banners also report their clicks through this adapter.
            case 123:
                ((GridBannerViewHolder) holder).bind((List) dataList.get(position).getData(), this);
                break;

            // The category holder also gets the data of the first code 106 row and the first code
            // 103 row; each is empty when no such row exists.
            case 109:
                ((CategoryViewHolder) holder).bindCategoryStrips((List) dataList.get(position).getData(), firstRowData(106), firstRowData(103));
                break;

            case 110:
                ((SocialGridViewHolder) holder).bindDataList((List) dataList.get(position).getData());
                break;

            case 111:
                ((BannerListViewHolder) holder).setBanners((List) dataList.get(position).getData());
                break;

            // The shop-all holder takes a String and reports taps here, where they are forwarded
            // as SHOP_ALL.
            case 113:
                ((ShopAllViewHolder) holder).bindShopAll((String) dataList.get(position).getData(), this);
                break;

            // The filter holder gets the section model and this adapter; its expand taps arrive as
            // BRAND_FILTER_EXPAND.
            case 114:
                ((FilterViewHolder) holder).bind((HomeSection) dataList.get(position).getData(), this);
                break;

            // Code 112 uses the same holder and bind call as code 103; the two differ only in
            // which field keeps the holder.
            case 112:
                ((ProductStripViewHolder) holder).bindProducts((List) dataList.get(position).getData(), this);
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 101:
                SliderLayoutBinding sliderLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_slider_layout, parent, false);
                // The slider starts with two empty lists; its slides come from setSlides during
                // binding.
                return new SliderViewHolder(sliderLayoutBinding, parent.getContext(), new ArrayList(), new ArrayList());

            case 102:
                HeadingBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_heading_layout, parent, false);
                return new HeadingViewHolder(headerBinding);

            case 103:
                DashboardContentBinding productBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                // Kept in productCarouselHolder as well as returned.
                productCarouselHolder = new ProductStripViewHolder(
                        productBinding,
                        parent.getContext()
                );
                return productCarouselHolder;

            case 104:
                DashboardContentBinding dashboardContentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new BannerGridViewHolder(dashboardContentBinding, parent.getContext());

            case 123:
                DashboardContentBinding gridBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new GridBannerViewHolder(gridBannerBinding, parent.getContext());

            case 109:
                HomeRecyclerBinding homeRecyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_strip_layout, parent, false);
                return new CategoryViewHolder(homeRecyclerBinding, parent.getContext());

            case 110:
                FollowHeaderBinding followHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_instagram_layout, parent, false);
                return new SocialGridViewHolder(followHeaderBinding, parent.getContext());

            case 105:
                DashboardContentBinding dashboardListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new DashboardListViewHolder(dashboardListBinding, parent.getContext());

            case 106:
                DashboardContentBinding gridListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new HorizontalBannerListViewHolder(gridListBinding, parent.getContext());

            case 107:
                DashboardContentBinding adviceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                // Advice rows drop the video container's top padding and keep the other three
                // sides.
                adviceBinding.videoContainer.setPaddingRelative(adviceBinding.videoContainer.getPaddingStart(), 0, adviceBinding.videoContainer.getPaddingEnd(), adviceBinding.videoContainer.getPaddingBottom());
                // Gets both the parent's context and the adapter's own context, plus a flag set to
                // true.
                return new BeautyAdviceViewHolder(adviceBinding, parent.getContext(), context, true);

            case 108:
                DashboardContentBinding bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                return new BannerCarouselViewHolder(bannerBinding, parent.getContext());

            case 111:
                DashboardRecyclerBinding singleBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.single_banner_fragment_item_layout, parent, false);
                // Uses the adapter's context rather than the parent's.
                return new BannerListViewHolder(singleBannerBinding, context);

            case 113:
                BrandShopBinding shopBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_brand_shop_all, parent, false);
                return new ShopAllViewHolder(shopBinding);

            case 114:
                CategoryFilterBinding filterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_brand_filter, parent, false);
                return new FilterViewHolder(filterBinding, parent.getContext());

            case 112:
                DashboardContentBinding secondaryProductBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_fragment_item_layout, parent, false);
                // Stored in the public field before it is returned.
                secondaryCarouselHolder = new ProductStripViewHolder(
                        secondaryProductBinding,
                        parent.getContext()
                );
                return secondaryCarouselHolder;
        }

        // Fallback for view type -1: a bare empty View, which onBindViewHolder never touches
        // because unknown codes have no bind case.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    /**
     * The data of the first row with this code, the top brands for 106 and the first product strip
     * for 103, or an empty list when no row has it.
     */
    private List firstRowData(int viewType) {
        // Called twice each time a code 109 row is bound, and each call scans dataList from the
        // start.
        for (ViewItem item : dataList) {
            if (item.getViewType() == viewType) {
                return (List) item.getData();
            }
        }
        return new ArrayList();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
