/*
 * Shows a list of banner images and turns a tap into in-app navigation. setBanners supplies the
 * list and redraws all rows; onBindViewHolder loads each image and attaches a click listener, and
 * a click looks up the banner at the holder's current position and hands it to handleBannerClick.
 * That method routes on the banner's mobile field type: dynamic banners open a product list, brand
 * page, sale page, product details, flash sale or static page chosen by type, while static banners
 * open fixed screens chosen by mobile unique key. Navigation goes through FragmentNavigator or
 * DashboardActivity, and most routes log a PageViewTracker event with source "TOP BRANDS".
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.data.model.home_response.Banner;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.ImageBannerBinding;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.offer.presentation.view.fragment.FlashSaleFragment;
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

/**
 * Holds no selection state; every tap re-reads the banner list, so setBanners changes both what is
 * drawn and what a later tap opens.
 */
public class BannerListAdapter extends RecyclerView.Adapter<BannerListAdapter.BannerViewHolder> {
    private List<Banner> banners = Collections.emptyList(); // Initialize to prevent null
    /**
     * Used for the placeholder drawable, toasts and navigation; the static "offers" route casts it
     * to DashboardActivity, so it must be that activity for that route.
     */
    private final Context context;

    public BannerListAdapter(Context mContext) {
        // The context given here, not the parent view's, drives navigation and toasts.
        this.context = mContext;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ImageBannerBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.top_brands_banner_layout, viewGroup, false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // Only the image is bound; no banner text is shown on the row.
        holder.bindBanner(banners.get(position));
        // Each bind replaces the listener a recycled holder had, so a holder never keeps a stale
        // handler.
        holder.itemView.setOnClickListener(view -> onBannerClick(holder, view));
    }

    @Override
    public int getItemCount() {
        // Zero until setBanners supplies a non-empty list.
        return banners.size();
    }

    /**
     * The list is stored by reference, not copied. Passing null makes getItemCount and
     * onBindViewHolder throw.
     */
    public void setBanners(List<Banner> bannerlist) {
        this.banners = bannerlist;
        // Redraws every row, since no change set is computed.
        notifyDataSetChanged();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageBannerBinding binding;

        public BannerViewHolder(ImageBannerBinding binding) {
            super(binding.getRoot());
            // Kept so bindBanner can reach bannerImage.
            this.binding = binding;
        }

        /**
         * Reads the outer adapter's context for the placeholder, which works because this holder
         * is an inner class.
         */
        void bindBanner(Banner model) {
            // The width is the screen width minus _12sdp, and the height comes from
            // getWidthByRatio(ratio191).
            ImageLoaderUtils.loadImage(binding.bannerImage, model.getImage(), ImageLoaderUtils.getScreenWidth() - (int) HobApp.getInstance().getResources().getDimension(R.dimen._12sdp), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio191),
                    ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
        }
    }

    private void onBannerClick(BannerViewHolder holder, View view) {
        // The position is read at click time, not captured at bind.
        handleBannerClick(banners.get(holder.getAbsoluteAdapterPosition()));
    }

    /**
     * A banner with a null mobile field type does nothing on click. A field type other than
     * "dynamic" or "static" also does nothing.
     */
    private void handleBannerClick(Banner model) {
        // Static banners additionally need a non-null mobile unique key; without one the tap also
        // does nothing.
        if (model.getMobileFieldType() != null) {
            // This fragment is built for every click but is used only by the "category" case and
            // the non-landing "brand" case.
            Fragment menProductFragment = new ProductListFragment();
            // One Bundle serves whichever route runs, so keys put before a switch reach every
            // route that attaches it.
            final Bundle bundle = new Bundle();
            // The field type is matched case-insensitively, but type and unique key below are
            // matched exactly.
            if (model.getMobileFieldType().equalsIgnoreCase("dynamic")) {
                // A "dynamic" banner needs a non-empty type and id. Otherwise the user sees a
                // toast and nothing opens.
                if (model.getType() != null && !model.getType().isEmpty() && model.getId() != null && !model.getId().isEmpty()) {
                    // Pass the title in the Bundle
                    TitleModel titleModel = new TitleModel(model.getTitle() != null ? model.getTitle() : "");
                    // The category and both brand routes attach the bundle with this TitleModel
                    // still in place.
                    bundle.putParcelable("TITLE_NAME", titleModel);
                    // The banner id becomes the filter value; selectedType, set per case, says
                    // whether it is a category id or a manufacturer.
                    bundle.putString("selectedCategories", model.getId());

                    // A type not listed here does nothing, with no toast.
                    switch (model.getType()) {
                        // Example: a dynamic banner with type "category", id "25" and title "Lips"
                        // opens ProductListFragment with TITLE_NAME TitleModel("Lips"),
                        // selectedCategories "25" and selectedType "category_id".
                        case "category": {
                            bundle.putString("selectedType", "category_id");
                            menProductFragment.setArguments(bundle);
                            // Every route except offers targets R.id.home_container; dynamic
                            // routes mostly pass true and 3, static ones false and 2, and these
                            // flags go to the navigator unchanged.
                            FragmentNavigator.replaceFragment(context, menProductFragment, R.id.home_container, true, 3);
                            // Tracked routes log "TOP BRANDS" as source with a screen label;
                            // cms_block, mobile_internal_page and the static offers route log
                            // nothing.
                            PageViewTracker.trackPageView("TOP BRANDS", "PRODUCT_LIST");
                            break;
                        }
                        case "brand": {
                            bundle.putString("selectedType", "manufacturer");
                            // When isEnableLandingPage is true, brands open BrandPageFragment.
                            // Otherwise they open the product list filtered by "manufacturer".
                            if (model.isEnableLandingPage()) {
                                // Receives the same bundle, so the brand page gets TITLE_NAME,
                                // selectedCategories and selectedType manufacturer.
                                Fragment brandPageFragment = new BrandPageFragment();
                                brandPageFragment.setArguments(bundle);
                                FragmentNavigator.replaceFragment(context, brandPageFragment, R.id.home_container, true, 3);
                                PageViewTracker.trackPageView("TOP BRANDS", "BRAND_PAGE");
                            } else {
                                menProductFragment.setArguments(bundle);
                                FragmentNavigator.replaceFragment(context, menProductFragment, R.id.home_container, true, 3);
                                PageViewTracker.trackPageView("TOP BRANDS", "PRODUCT_LIST");
                            }
                            break;
                        }
                        case "custom_api": {
                            // Only the "sale_page" id is handled. Any other custom_api id does
                            // nothing.
                            if (model.getId().equals("sale_page")) {
                                // Opens with no arguments, so the banner's title is not passed.
                                FragmentNavigator.replaceFragment(context, new SalePageFragment(), R.id.home_container, true, 3);
                                PageViewTracker.trackPageView("TOP BRANDS", "SALE_PAGE");
                            }
                            break;
                        }
                        case "product": {
                            Fragment productDetailFragment = new ProductDetailFragment();
                            ProductsModel productsModel = new ProductsModel();
                            // The product carries only its SKU and a brand name taken from the
                            // banner title.
                            productsModel.setProductsku(model.getId());
                            productsModel.setProductBrandName(model.getTitle() != null ? model.getTitle() : "");
                            // Example: a product banner with id "P1" and a null title opens
                            // details for SKU "P1" with brand name "".
                            bundle.putSerializable("TITLE_NAME", productsModel);
                            // selectedCategories is still in the bundle beside the ProductsModel.
                            productDetailFragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, productDetailFragment, R.id.home_container, true, 3);
                            PageViewTracker.trackPageView("TOP BRANDS", "PRODUCT_DETAILS");
                            break;
                        }
                        case "cms_block": {
                            // This route and mobile_internal_page are the only ones here passing
                            // false together with 3.
                            FlashSaleFragment flashSaleFragment = new FlashSaleFragment();
                            // This opens without a bundle, so the banner's id and title are not
                            // passed.
                            FragmentNavigator.replaceFragment(context, flashSaleFragment, R.id.home_container, false, 3);
                            break;
                        }
                        case "mobile_internal_page": {
                            StaticPageFragment staticPageFragment = new StaticPageFragment();
                            // This replaces the TitleModel stored under "TITLE_NAME" above with a
                            // plain String. The title may be null here.
                            bundle.putString("TITLE_NAME", model.getTitle());
                            // Besides the title, the static page receives the banner id under
                            // "data" and also selectedCategories from above.
                            bundle.putString("data", model.getId());
                            staticPageFragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, staticPageFragment, R.id.home_container, false, 3);
                            break;
                        }
                    }
                } else {
                    Toast.makeText(context, HobApp.getInstance().getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                }
            } else if (model.getMobileFieldType().equalsIgnoreCase("static") && model.getMobileUniqueKey() != null) {
                // The title defaults to "" here, unlike the mobile_internal_page route, which can
                // pass null.
                bundle.putString("TITLE_NAME", model.getTitle() != null ? model.getTitle() : "");

                switch (model.getMobileUniqueKey()) {
                    // Switches tab through the activity rather than FragmentNavigator; a context
                    // that is not a DashboardActivity throws ClassCastException here, and no page
                    // view is tracked.
                    case "offers":
                        ((DashboardActivity) context).switchFragment(new OffersFragment(), 3);
                        break;
                    case "brand-a-z":
                        Fragment atoZBrandFragment = new AtoZBrandFragment();
                        // This overrides the banner title with the all_brands string.
                        bundle.putString("TITLE_NAME", HobApp.getInstance().getString(R.string.all_brands));
                        atoZBrandFragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, atoZBrandFragment, R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("TOP BRANDS", "A to Z brand");
                        break;
                    case "sale_page":
                        // Unlike the dynamic custom_api route, this opens the sale page with
                        // arguments false and 2 and never checks the banner id.
                        FragmentNavigator.replaceFragment(context, new SalePageFragment(), R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("TOP BRANDS", "SALE_PAGE");
                        break;
                    case "beauty_quiz":
                        FragmentNavigator.replaceFragment(context, new BeautyQuizTypeFragment(), R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("TOP BRANDS", "QUIZ");
                        break;
                    case "boddess_rewards":
                        FragmentNavigator.replaceFragment(context, new RewardsFragment(), R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("TOP BRANDS", "REWARDS");
                        break;
                    case "virtual_beauty":
                        // Receives the bundle with the banner title, or "", under TITLE_NAME.
                        Fragment virtualBeauty = new VirtualIntroFragment();
                        // Only this case and "brand-a-z" pass the bundle with the banner title.
                        virtualBeauty.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, virtualBeauty, R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("TOP BRANDS", "VIRTUAL BEAUTY");
                        break;
                    default:
                        // Any other non-null key shows the undefined-key toast and opens nothing.
                        Toast.makeText(context, HobApp.getInstance().getString(R.string.mobile_unique_key_not_defined), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
