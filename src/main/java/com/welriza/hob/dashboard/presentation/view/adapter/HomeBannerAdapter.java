/*
 * Binds a list of single banners to full-width image rows and turns a tap on a row into in-app
 * navigation inside the home container. onBindViewHolder loads the image through the holder and
 * attaches a click listener. The listener sends "web_page" banners to a static page and hands
 * every other typed banner to navigateToBannerTarget. That method chooses a target fragment from
 * the banner's mobile field type, its type or unique key, and its id, records a page view under
 * "HOME STRIP", and shows a toast when the data needed to route is missing. The adapter shares
 * each banner object with its caller, and navigation can change one of those objects.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.data.model.home_response.SingleBanner;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.SingleBannerItemBinding;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.AtoZBrandFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;

import java.util.Collections;
import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.BannerViewHolder> {
    /**
     * Must be the hosting activity, because navigateToBannerTarget casts it to AppCompatActivity,
     * and to DashboardActivity for "offers". It also supplies the placeholder drawable and the
     * toasts.
     */
    private final Context context;
    /**
     * Starts as an empty immutable list, so getItemCount returns 0 until setBanners supplies data.
     */
    private List<SingleBanner> bannerList = Collections.emptyList();

    public HomeBannerAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SingleBannerItemBinding bannerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.single_banner_item, viewGroup, false);
        return new BannerViewHolder(bannerItemBinding);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, final int position) {
        holder.bind(bannerList.get(position));
        // The lambda captures the position at bind time, and onBannerClicked reads the banner at
        // that index. The holder's live position is checked first, so a tap on a holder that is no
        // longer attached to an adapter position is ignored.
        holder.itemView.setOnClickListener(view -> onBannerClicked(position, holder, view));
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    public void setBanners(List<SingleBanner> bannerlist) {
        // Keeps the caller's list by reference with no copy, so later changes to that list, and
        // the field type that navigateToBannerTarget sets on a banner, are seen here.
        // notifyDataSetChanged then rebinds every visible row.
        this.bannerList = bannerlist;
        notifyDataSetChanged();
    }

    private void onBannerClicked(int position, BannerViewHolder holder, View view) {
        // NO_POSITION means the holder has been removed or is waiting for a layout pass, so the
        // tap is dropped before any list lookup can use a stale index.
        if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
        // A banner with a null or empty type does nothing when tapped: no navigation, no toast and
        // no tracking.
        if (bannerList.get(position).getType() != null && !bannerList.get(position).getType().isEmpty()) {
            // This match ignores case, so "WEB_PAGE" also opens the static page, while the type
            // switch in navigateToBannerTarget compares case-sensitively.
            if (bannerList.get(position).getType().equalsIgnoreCase("web_page")) {
                Bundle bundle = new Bundle();
                // A web page banner without an id is ignored. The id travels under the "data" key
                // and the title under "TITLE_NAME".
                if (bannerList.get(position).getId() != null && !bannerList.get(position).getId().isEmpty()) {
                    Fragment fragment = new StaticPageFragment();
                    bundle.putString("TITLE_NAME", String.valueOf(bannerList.get(position).getTitle()));
                    bundle.putString("data", bannerList.get(position).getId());
                    fragment.setArguments(bundle);
                    // This path records no page view, unlike the routes in navigateToBannerTarget.
                    FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                }
            } else navigateToBannerTarget(bannerList.get(holder.getAbsoluteAdapterPosition()));
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        SingleBannerItemBinding binding;

        public BannerViewHolder(SingleBannerItemBinding bannerItemBinding) {
            super(bannerItemBinding.getRoot());
            binding = bannerItemBinding;
        }

        void bind(SingleBanner model) {

            // The target width is the screen width minus the _12sdp dimension. For example, a 1080
            // px screen with _12sdp at 36 px requests 1044 px. The height comes from
            // getWidthByRatio with ratio191, and the product placeholder shows while the image
            // loads.
            ImageLoaderUtils.loadImage(binding.bannerImage, model.getImage(), ImageLoaderUtils.getScreenWidth() - (int) HobApp.getInstance().getResources().getDimension(R.dimen._12sdp), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio191), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);

        }

    }

    /**
     * Routes a non-web-page banner. The "dynamic" field type goes by type and id. The "static"
     * field type goes by the mobile unique key. Any other field type, including null, does
     * nothing.
     */
    private void navigateToBannerTarget(SingleBanner model) {

        Fragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        boolean isNestedFragment = false;

        // Banners shown inside a brand page are always handled as dynamic links
        isNestedFragment = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof BrandPageFragment;
        // The banner object in bannerList is changed in place, so it keeps the "dynamic" field
        // type even after the user leaves the brand page.
        if (isNestedFragment) {
            model.setMobileFieldType("dynamic");
        }

        if (model.getMobileFieldType() != null) {
            if (model.getMobileFieldType().equalsIgnoreCase("dynamic")) {
                // Both type and id must be non-empty for a dynamic link. Otherwise the
                // type_not_defined toast is shown.
                if (model.getType() != null && !model.getType().isEmpty() && model.getId() != null && !model.getId().isEmpty()) {
                    // The title is always an empty TitleModel here, whatever the banner's own
                    // title is.
                    bundle.putParcelable("TITLE_NAME", new TitleModel(""));
                    bundle.putString("selectedCategories", model.getId() != null ? model.getId() : "");
                    // String switch cases match exactly and case-sensitively. A type outside these
                    // four cases falls through without navigating or toasting.
                    switch (model.getType()) {
                        case "category":
                            bundle.putString("selectedType", "category_id");
                            fragment.setArguments(bundle);
                            // The fourth argument is true when tapped from the home screen and
                            // false when the banner sits inside a brand page. The static routes
                            // below always pass false with 2 instead of 3.
                            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isNestedFragment, 3);
                            PageViewTracker.trackPageView("HOME STRIP", "PRODUCT_LIST");
                            break;
                        case "brand":
                            bundle.putString("selectedType", "manufacturer");
                            // Brand banners open the brand landing page only when enabled.
                            // Otherwise they reuse the product list fragment with the manufacturer
                            // filter.
                            if (model.isEnableLandingPage()) {
                                Fragment brand_fragment = new BrandPageFragment();
                                brand_fragment.setArguments(bundle);
                                FragmentNavigator.replaceFragment(context, brand_fragment, R.id.home_container, !isNestedFragment, 3);
                                PageViewTracker.trackPageView("HOME STRIP", "BRAND_PAGE");
                            } else {
                                fragment.setArguments(bundle);
                                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isNestedFragment, 3);
                                PageViewTracker.trackPageView("HOME STRIP", "PRODUCT_LIST");
                            }
                            break;
                        case "product":
                            Fragment detailFragment = new ProductDetailFragment();
                            ProductsModel productsModel = new ProductsModel();
                            productsModel.setProductsku(model.getId());
                            productsModel.setProductBrandName(model.getTitle() != null ? String.valueOf(model.getTitle()) : "");
                            // This replaces the TitleModel stored under the same "TITLE_NAME" key,
                            // so the detail fragment receives the products model there.
                            // "selectedCategories" still holds the id.
                            bundle.putSerializable("TITLE_NAME", productsModel);
                            detailFragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, detailFragment, R.id.home_container, !isNestedFragment, 3);
                            PageViewTracker.trackPageView("HOME STRIP", "PRODUCT_DETAILS");
                            break;
                        case "custom_api":
                            // Only the "sale_page" id is routed. Any other custom_api id is a
                            // silent no-op.
                            if (model.getId().equals("sale_page")) {
                                FragmentNavigator.replaceFragment(context, new SalePageFragment(), R.id.home_container, !isNestedFragment, 3);
                                PageViewTracker.trackPageView("HOME STRIP", "SALE_PAGE");
                            }
                            break;
                    }
                } else {
                    Toast.makeText(context, HobApp.getInstance().getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                }
            } else if (model.getMobileFieldType().equalsIgnoreCase("static") && model.getMobileUniqueKey() != null) {
                bundle.putString("TITLE_NAME", "");
                switch (model.getMobileUniqueKey()) {
                    case "brand-a-z":
                        fragment = new AtoZBrandFragment();
                        // Overwrites the empty title put just above, so only the A to Z page gets
                        // a non-empty title.
                        bundle.putString("TITLE_NAME", HobApp.getInstance().getString(R.string.all_brands));
                        fragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("HOME STRIP", "A to Z brand");
                        break;
                    case "virtual_beauty":
                        fragment = new VirtualIntroFragment();
                        fragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("HOME STRIP", "VIRTUAL BEAUTY");
                        break;
                    case "beauty_quiz":
                        FragmentNavigator.replaceFragment(context, new BeautyQuizTypeFragment(), R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("HOME STRIP", "QUIZ");
                        break;

                    case "boddess_rewards":
                        FragmentNavigator.replaceFragment(context, new RewardsFragment(), R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("HOME STRIP", "REWARDS");
                        break;
                    case "sale_page":
                        FragmentNavigator.replaceFragment(context, new SalePageFragment(), R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("HOME STRIP", "SALE_PAGE");
                        break;
                    case "offers":
                        ((DashboardActivity) context).switchFragment(new OffersFragment(), 3);
                        PageViewTracker.trackPageView("HOME STRIP", "OFFERS");
                        break;
                    // "bridal-page" is recognised but performs no navigation, and it also avoids
                    // the unknown-key toast.
                    case "bridal-page":
                        break;
                    default:
                        Toast.makeText(context, HobApp.getInstance().getString(R.string.mobile_unique_key_not_defined), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
