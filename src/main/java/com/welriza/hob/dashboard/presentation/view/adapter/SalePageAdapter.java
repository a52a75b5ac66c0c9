/*
 * Renders a feed of ViewItem rows and routes taps made inside it. getItemViewType maps each stored
 * type to a holder type: an empty slider (101) becomes a banner grid (104) and any unlisted type
 * becomes -1. onCreateViewHolder builds holders for those mapped types, while onBindViewHolder
 * casts by the raw stored type. Product holders report back through onItemClick, which re-issues
 * wishlist and basket events to the outer listener and toggles filter sections itself. Single and
 * strip banner taps go through handleStripClick, which picks a fragment and swaps it into the home
 * container through FragmentNavigator.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.dashboard.data.model.home_response.HomeSection;
import com.welriza.hob.dashboard.data.model.home_response.SingleBanner;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.viewholder.BannerGridViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.HeadingViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.ProductCarouselViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.ProductListViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.SingleBannerViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.SliderViewHolder;
import com.welriza.hob.dashboard.presentation.view.viewholder.StripBannerViewHolder;
import com.welriza.hob.databinding.SingleBannerItemBinding;
import com.welriza.hob.databinding.DashboardContentBinding;
import com.welriza.hob.databinding.HeadingBinding;
import com.welriza.hob.databinding.ItemSubHeadingLayoutBinding;
import com.welriza.hob.databinding.SliderLayoutBinding;
import com.welriza.hob.databinding.BannerImageBaseBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.AtoZBrandFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for the dashboard feed; each ViewItem's view type picks both the layout and how its data
 * object is cast when bound.
 */
public class SalePageAdapter extends RecyclerView.Adapter implements ItemClickListener {

    /**
     * Used for toasts and cast to AppCompatActivity when a banner is tapped, and to
     * DashboardActivity for the offers key, so banner routing needs the hosting activity here.
     */
    private Context context;
    /**
     * Receives the re-issued wishlist and basket events, plus the brand option and shop-all
     * clicks, which are passed on unchanged.
     */
    private ItemClickListener clickListener;
    /**
     * Shared by every callback. Click positions and the positions captured by the banner lambdas
     * all index into the list installed by the latest setItems.
     */
    private List<ViewItem> items;
    /**
     * This class assigns it only in onCreateViewHolder, so it stays null until a type 112 row has
     * been created.
     */
    public ProductCarouselViewHolder topHolder;
    private ProductListViewHolder productsHolder;

    /**
     * Wishlist and basket taps are re-issued with a RequestType for the outer listener. Filter
     * expand is handled here, and view types not listed are ignored.
     */
    @Override
    public void onItemClick(ClickInfo model) {
        // Each forwarding case rewrites the click into the RequestType of the same name; the brand
        // option and shop-all cases keep the ClickInfo as it is.
        switch (model.getViewType()) {
            case WISHLIST:
                clickListener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST, model.getPosition(), model.getData()));
                break;
            case ADD_TO_BASKET:
                clickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, model.getPosition(), model.getData()));
                break;
            case BRAND_FILTER_EXPAND:
                // The item at the tapped position must carry a HomeSection, or this cast throws.
                HomeSection filterEntity = (HomeSection) items.get(model.getPosition()).getData();
                // Flips the open flag on the shared item in place, so the change lasts until the
                // list is replaced.
                filterEntity.setOpen(!filterEntity.isOpen());
                // Rebinds only the tapped row so that its holder reads the toggled flag.
                notifyItemChanged(model.getPosition());
                break;
            case BRAND_CATEGORY_OPTION_CLICK:
            case BRAND_FILTER_OPTION_CLICK:
            case BRAND_SORT_OPTION_CLICK:
            case SHOP_ALL:
                // These clicks keep their original type, position and payload; the outer listener
                // handles them as sent.
                clickListener.onItemClick(model);
                break;
            // Only rebinds the row; no state is changed here.
            case BRAND_FILTER_OPTION_EXPAND:
                notifyItemChanged(model.getPosition());
                break;
            case WISHLIST_SECOND:
                // Handled like WISHLIST, but under its own RequestType.
                clickListener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST_SECOND, model.getPosition(), model.getData()));
                break;
        }
    }

    /**
     * The context and listener are kept for the adapter's lifetime; the listener is called on
     * every forwarded click.
     */
    public SalePageAdapter(Context context, ItemClickListener commonClickListener) {
        this.context = context;
        this.clickListener = commonClickListener;
        // Starts empty so getItemCount is 0 until setItems is called.
        this.items = Collections.emptyList();
    }

    /**
     * Example: a 101 item with three slides returns 101, while one with an empty list returns 104
     * and is therefore created as a BannerGridViewHolder. A 101 item whose data is not a List
     * throws here.
     */
    @Override
    public int getItemViewType(int position) {
        // Return the view type of the item at the current position
        switch (items.get(position).getViewType()) {
            // Type 101 data must be a List. An empty slider is shown as a banner grid.
            case 101:
                if (((List<?>) items.get(position).getData()).size() > 0) {
                    return 101;
                } else {
                    // An empty slider falls back to the banner grid type
                    return 104;
                }
            case 102:
                return 102;
            case 103:
                return 103;
            case 104:
                return 104;
            case 115:
                return 115;
            case 116:
                return 116;
            case 117:
                return 117;
            case 118:
                return 118;
            case 119:
                return 119;
            // These two types are passed through unchanged.
            case 112:
            case 121:
                return items.get(position).getViewType();
        }
        // Any type not listed maps to -1.
        return -1;
    }


    /**
     * Receives values from getItemViewType, not the stored types, so case 104 also builds the
     * holders for empty sliders, and a -1 type matches no case.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create the appropriate view holder based on the view type
        switch (viewType) {
            case 101:
                SliderLayoutBinding sliderLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.dashboard_slider_layout, viewGroup, false);
                // The slider starts with empty lists; slides are supplied later in
                // onBindViewHolder.
                return new SliderViewHolder(sliderLayoutBinding, viewGroup.getContext(),  new ArrayList<>(), new ArrayList<>());
            case 102:
                HeadingBinding headingBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_heading_layout, viewGroup, false);
                // INVISIBLE rather than GONE, so the hidden end text and icon still take up layout
                // space.
                headingBinding.startImage.setVisibility(View.INVISIBLE);
                headingBinding.endImage.setVisibility(View.INVISIBLE);
                return new HeadingViewHolder(headingBinding);
            case 103:
                DashboardContentBinding dashboardContentBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.dashboard_fragment_item_layout, viewGroup, false);
                // Keeps the most recently created product list holder, which may not be the one at
                // any given position.
                return productsHolder = new ProductListViewHolder(dashboardContentBinding, viewGroup.getContext());
            case 104:
                // Reuses the variable declared in the 103 case, since all cases of a Java switch
                // share one scope; cases 117 and 118 do the same with their heading bindings.
                dashboardContentBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.dashboard_fragment_item_layout, viewGroup, false);
                return new BannerGridViewHolder(dashboardContentBinding, viewGroup.getContext());
            case 115:
                // Types 115 and 118 use the sub-heading layout, while 102 and 117 use the plain
                // heading layout. HeadingViewHolder is built from either binding type.
                ItemSubHeadingLayoutBinding headingBinding3 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_sub_heading_layout, viewGroup, false);
                return new HeadingViewHolder(headingBinding3);
            case 116:
                SingleBannerItemBinding bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.single_banner_item, viewGroup, false);
                return new SingleBannerViewHolder(bannerBinding);
            case 117:
                headingBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_heading_layout, viewGroup, false);
                headingBinding.startImage.setVisibility(View.INVISIBLE);
                headingBinding.endImage.setVisibility(View.INVISIBLE);
                // Type 117 is the plain heading with a tinted background; 118 and 119 below use
                // the same tint.
                headingBinding.headingContainer.setBackgroundResource(R.color.color_fde1dc);
                return new HeadingViewHolder(headingBinding);
            case 118:
                headingBinding3 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_sub_heading_layout, viewGroup, false);
                headingBinding3.headingContainer.setBackgroundResource(R.color.color_fde1dc);
                return new HeadingViewHolder(headingBinding3);
            case 119:
                dashboardContentBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.dashboard_fragment_item_layout, viewGroup, false);
                // Here the tint goes on the root view, whereas the heading types tint
                // headingContainer.
                dashboardContentBinding.getRoot().setBackgroundResource(R.color.color_fde1dc);
                // Same grid holder as type 104, with an extra argument of 3.
                return new BannerGridViewHolder(dashboardContentBinding, viewGroup.getContext(), 3);
            case 112:
                dashboardContentBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.dashboard_fragment_item_layout, viewGroup, false);
                // topHolder is public and holds the most recently created carousel holder.
                return topHolder = new ProductCarouselViewHolder(dashboardContentBinding, viewGroup.getContext());
            case 121:
                BannerImageBaseBinding stripBannerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.strip_banner_item, viewGroup, false);
                return new StripBannerViewHolder(stripBannerItemBinding);
        }
        return null;
    }

    /**
     * Stores the caller's list as is, then rebinds every row; later changes to that list need
     * their own notify call.
     */
    public void setItems(List<ViewItem> dasboardDataModelList) {
        items = dasboardDataModelList;
        notifyDataSetChanged();
    }

    /**
     * Switches on the raw stored type, not on getItemViewType, so each case must cast to the
     * holder its type was created with.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Set the data of the view holder based on the view type
        switch (items.get(position).getViewType()) {
            case 101:
                // An empty slider was created as a BannerGridViewHolder, so the SliderViewHolder
                // cast runs only when slides exist. An empty slider binds nothing.
                if (((List<?>) items.get(position).getData()).size() > 0) {
                    ((SliderViewHolder) holder).setSlides((List) items.get(position).getData());
                }
                break;
            case 102:
                ((HeadingViewHolder) holder).setHeading((String) items.get(position).getData());
                break;
            case 103:
                ((ProductListViewHolder) holder).bindProducts((List) items.get(position).getData(), this);
                break;
            case 104:
                ((BannerGridViewHolder) holder).bindBanners((List) items.get(position).getData());
                break;
            case 115:
                ((HeadingViewHolder) holder).setHeading((String) items.get(position).getData());
                break;
            case 116:
                SingleBannerViewHolder singleBannerViewHolder = ((SingleBannerViewHolder) holder);
                singleBannerViewHolder.bindBanner((SingleBanner) items.get(position).getData());
                // The lambda captures the bind-time position; setItems rebinds all rows, so
                // listeners are refreshed when the list is replaced.
                singleBannerViewHolder.binding.bannerImage.setOnClickListener(view -> onBannerClick(position, view));
                break;
            case 117:
                ((HeadingViewHolder) holder).setHeading((String) items.get(position).getData());
                break;
            case 118:
                ((HeadingViewHolder) holder).setHeading((String) items.get(position).getData());
                break;
            case 119:
                ((BannerGridViewHolder) holder).bindBanners((List) items.get(position).getData());
                break;
            case 112:
                ((ProductCarouselViewHolder) holder).bindProducts((List) items.get(position).getData(), this);
                break;
            case 121:
                StripBannerViewHolder stripBannerViewHolder = ((StripBannerViewHolder) holder);
                stripBannerViewHolder.bindBanner((SingleBanner) items.get(position).getData());
                // Captures the bind-time position the same way type 116 does. Both listeners read
                // the item again at tap time instead of holding the banner.
                stripBannerViewHolder.binding.bannerImage.setOnClickListener(view -> onStripClick(position, view));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Opens the screen a single or strip banner points to. Dynamic banners route by type and id;
     * static ones route by their unique key.
     */
    private void handleStripClick(SingleBanner singleBanner) {

        // Starts as a ProductListFragment, which the category route and the brand route without a
        // landing page keep; the other routes replace it.
        Fragment iHobFragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        // Dynamic routes pass !isNewStack to replaceFragment, so they pass true from most screens
        // and false when a brand or sale page is on top.
        boolean isNewStack = false;
        // context must be an AppCompatActivity for this cast.
        Fragment currentStackTopFragment = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Banners opened on top of a brand or sale page are always handled as dynamic
        if ((currentStackTopFragment instanceof BrandPageFragment || currentStackTopFragment instanceof SalePageFragment)) {
            // The dynamic override is written into the banner itself, so it also applies to later
            // taps on the same item.
            isNewStack = true;
            singleBanner.setMobileFieldType("dynamic");
        }

        // Example: a field type of "DYNAMIC" matches here because the comparison ignores case. A
        // null field type skips both branches, and the tap does nothing.
        if (singleBanner.getMobileFieldType() != null && singleBanner.getMobileFieldType().equalsIgnoreCase("dynamic")) {
            // A dynamic banner needs both a type and an id; otherwise a toast is shown and nothing
            // opens.
            if ((singleBanner.getType() == null || singleBanner.getType().isEmpty()) || singleBanner.getId() == null || singleBanner.getId().isEmpty()) {
                Toast.makeText(context, HobApp.getInstance().getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                return;
            }
            // The title goes through toString, and a null title is replaced by an empty name.
            bundle.putParcelable("TITLE_NAME", new TitleModel(singleBanner.getTitle() != null ? singleBanner.getTitle().toString() : ""));
            bundle.putString("selectedCategories", singleBanner.getId() != null ? singleBanner.getId() : "");

            // Types not listed here open nothing.
            switch (singleBanner.getType()) {
                case "category":
                    // The category and brand routes differ only in the selectedType value stored
                    // next to the id.
                    bundle.putString("selectedType", "category_id");
                    iHobFragment.setArguments(bundle);
                    // Dynamic routes pass the inverse of isNewStack, while static routes below
                    // pass it directly.
                    FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, !isNewStack, 3);
                    // Every route logs a page view with a source label and a target label after
                    // navigating.
                    PageViewTracker.trackPageView("HOME STRIP", "PRODUCT_LIST");
                    break;
                case "brand":
                    bundle.putString("selectedType", "manufacturer");
                    // Brands open their landing page only when it is enabled; otherwise the
                    // product list is filtered by manufacturer.
                    if (singleBanner.isEnableLandingPage()) {
                        iHobFragment = new BrandPageFragment();
                        iHobFragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, !isNewStack, 3);
                        PageViewTracker.trackPageView("HOME STRIP", "BRAND_PAGE");
                    } else {
                        iHobFragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, !isNewStack, 3);
                        PageViewTracker.trackPageView("HOME STRIP", "PRODUCT_LIST");
                    }
                    break;
                case "product": {
                    iHobFragment = new ProductDetailFragment();
                    ProductsModel productsModel = new ProductsModel();
                    // The banner id is used as the product SKU.
                    productsModel.setProductsku(singleBanner.getId());
                    productsModel.setProductBrandName(singleBanner.getTitle() != null ? singleBanner.getId() : "");
                    // Replaces the TitleModel stored under the same key above; the detail screen
                    // receives a ProductsModel.
                    bundle.putSerializable("TITLE_NAME", productsModel);
                    iHobFragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, !isNewStack, 3);
                    PageViewTracker.trackPageView("HOME STRIP", "PRODUCT_DETAILS");
                    break;
                }
                case "custom_api":
                    // Within custom_api only the id "sale_page" opens a screen. No arguments are
                    // set for it.
                    if (singleBanner.getId().equals("sale_page")) {
                        iHobFragment = new SalePageFragment();
                        FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, !isNewStack, 3);
                        PageViewTracker.trackPageView("NEW ARRIVAL", "SALE_PAGE");
                    }
                    break;
            }
        } else if (singleBanner.getMobileFieldType() != null && singleBanner.getMobileFieldType().equalsIgnoreCase("static") && null != singleBanner.getMobileUniqueKey()) {
            // Defaults the title to empty; only the A to Z brand screen overrides it.
            bundle.putString("TITLE_NAME", "");
            // Keys are matched exactly, including case, unlike the field type check. Any unlisted
            // key shows a toast.
            switch (singleBanner.getMobileUniqueKey()) {
                case "brand-a-z":
                    iHobFragment = new AtoZBrandFragment();
                    bundle.putString("TITLE_NAME", HobApp.getInstance().getString(R.string.all_brands));
                    iHobFragment.setArguments(bundle);
                    // isNewStack is always false in this branch, because setting it also forces
                    // the banner onto the dynamic path.
                    FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, isNewStack, 2);
                    PageViewTracker.trackPageView("HOME STRIP", "A to Z brand");
                    break;
                case "virtual_beauty":
                    iHobFragment = new VirtualIntroFragment();
                    iHobFragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, isNewStack, 2);
                    PageViewTracker.trackPageView("HOME STRIP", "VIRTUAL BEAUTY");
                    break;
                case "beauty_quiz":
                    iHobFragment = new BeautyQuizTypeFragment();
                    // The quiz and sale screens are opened without the bundle.
                    FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, isNewStack, 2);
                    PageViewTracker.trackPageView("HOME STRIP", "QUIZ");
                    break;
                case "sale_page":
                    iHobFragment = new SalePageFragment();
                    FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, isNewStack, 2);
                    PageViewTracker.trackPageView("HOME STRIP", "SALE_PAGE");
                    break;
                case "offers":
                    ((DashboardActivity) context).switchFragment(new OffersFragment(), 3);
                    PageViewTracker.trackPageView("HOME STRIP", "OFFERS");
                    break;
                case "boddess_rewards":
                    iHobFragment = new RewardsFragment();
                    FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, isNewStack, 2);
                    PageViewTracker.trackPageView("HOME STRIP", "REWARDS");
                    break;
                case "bridal-page":

                    break;
                default:
                    Toast.makeText(context, HobApp.getInstance().getString(R.string.mobile_unique_key_not_defined), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


    /**
     * Strip and single banners share one handler; the view argument is not used.
     */
    private void onStripClick(int position, View view) {
        // Looks up the banner at tap time from the current list, so the captured position must
        // still hold a SingleBanner when the tap happens.
        SingleBanner singleBanner = (SingleBanner) items.get(position).getData();
        handleStripClick(singleBanner);
    }

    /**
     * Same lookup as onStripClick; taps on single banners come through here.
     */
    private void onBannerClick(int position, View view) {
        SingleBanner singleBanner = (SingleBanner) items.get(position).getData();
        handleStripClick(singleBanner);
    }
}
