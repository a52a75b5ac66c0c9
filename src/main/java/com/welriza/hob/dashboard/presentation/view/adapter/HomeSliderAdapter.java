/*
 * Feeds a ViewPager of home banners from a mixed list whose entries may be SliderBanner,
 * ActionItem or BannerImage objects. instantiateItem inflates one page per position, loads that
 * entry's mobile image and, for the first two kinds, attaches a click handler; any other kind gets
 * the layout with no image loaded. A SliderBanner tap goes through onItemClicked to
 * handleSliderClick, which picks a target fragment from the banner's field type, type, id or
 * unique key and replaces the content of home_container. An ActionItem tap is handed to
 * HomeTabNavigator and then logged. The Context is cast to AppCompatActivity, and to
 * DashboardActivity for the "offers" key, so it must be such an activity.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.BannerImage;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.BrandItem;
import com.welriza.hob.dashboard.data.model.home_response.SliderBanner;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.LayoutHomeSliderBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.AtoZBrandFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.util.state_bottom_dialog.HomeTabNavigator;
import com.welriza.hob.offer.presentation.view.fragment.FlashSaleFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeSliderAdapter extends PagerAdapter {

    /**
     * Used for inflating, placeholder drawables and toasts, and as the activity to navigate in;
     * the casts in handleSliderClick make it an activity in practice.
     */
    private final Context context;

    /**
     * The constructor replaces this with the caller's list itself, not a copy, so later changes to
     * that list show up in getCount and on taps; getCount reads its size unguarded, so it must be
     * non-null.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * Only context and imageList are kept; the other arguments are not stored.
     */
    public HomeSliderAdapter(Context context, List<Object> imageList, ViewPager viewPager, List<BrandItem> topBrands, List<ProductsModel> productsModels) {
        this.context = context;
        this.items = imageList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * instantiateItem returns the page view itself as its key, so an identity comparison matches a
     * page to its view.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated unattached because container.addView below does the attaching, so the view is
        // added exactly once.
        view = layoutInflater.inflate(R.layout.layout_home_slider, container, false);

        LayoutHomeSliderBinding itemBinding = DataBindingUtil.bind(view);

        // With a null or empty list the page is still added, just without an image or click
        // handling.
        if (items != null && items.size() > 0) {

            if (items.get(position) instanceof SliderBanner) {
                // All three kinds use the same sizing and placeholder: the screen width, then the
                // value from getWidthByRatio with ratio191.
                ImageLoaderUtils.loadImage(itemBinding.ivSlider, ((SliderBanner) items.get(position)).getMobileSrc(), ImageLoaderUtils.getScreenWidth(),ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio191), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
                // The lambda captures only the position; onItemClicked reads the list again, so
                // whatever entry sits at that index at tap time is the one cast to SliderBanner.
                view.setOnClickListener(view1 -> onItemClicked(position, view1));
            } else if (items.get(position) instanceof ActionItem) {
                ImageLoaderUtils.loadImage(itemBinding.ivSlider, ((ActionItem) items.get(position)).getMobileSrc(), ImageLoaderUtils.getScreenWidth(),ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio191), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation runs before the promotion is logged, with "HOME SLIDER" as
                        // the source label.
                        HomeTabNavigator.navigate((ActionItem) items.get(position), context, "HOME SLIDER", false);
                        // If getMobileSrc is null or has no text after "file-", nothing is logged. The
                        // logged id is the text after its first occurrence, so "x/file-abc.png"
                        // logs "abc.png".
                        String mobileSrc = ((ActionItem) items.get(position)).getMobileSrc();
                        String[] splitData = mobileSrc != null ? mobileSrc.split("file-") : new String[0];
                        if (splitData.length > 1) {
                            AnalyticsLogger.INSTANCE.logSelectPromotion(splitData[1], ((ActionItem) items.get(position)).getTitle(), position, "HOME_PAGE_BANNER");
                        }

                    }
                });
            } else if (items.get(position) instanceof BannerImage) {
                // Display only: BannerImage pages get no click listener.
                ImageLoaderUtils.loadImage(itemBinding.ivSlider, ((BannerImage) items.get(position)).getMobileSrc(), ImageLoaderUtils.getScreenWidth(),ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio191), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
            }

        }

        // Pairs with destroyItem, which removes this same view when the pager drops the page.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Routes a tapped banner. Example: while a BrandPageFragment is shown, a banner with type
     * "brand", a non-empty id and enableLandingPage true is forced to "dynamic". It then opens a
     * new BrandPageFragment with selectedType "manufacturer" and gets false, the negation of
     * isDynamic, as the fourth argument.
     */
    private void handleSliderClick(SliderBanner model) {
        // Default target, used by "category" and by "brand" without a landing page; the other
        // cases build their own fragment.
        Fragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();

        // Any exception from the event push is caught and ignored, so a failure there does not
        // stop the navigation below.
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("banner_name", model.getTitle());
            eventData.put("Type", model.getType());
            HobApp.getCleverTapInstance().pushEvent("Home page banners", eventData);
        } catch (Exception e) {

        }

        // Whichever fragment now fills home_container decides whether the banner is treated as
        // dynamic.
        Fragment currFrag = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.home_container);
        boolean isDynamic = false;
        if (currFrag instanceof BrandPageFragment || currFrag instanceof SalePageFragment) {
            // This writes to the model itself, so the banner keeps "dynamic" for later taps, even
            // from other pages.
            model.setMobileFieldType("dynamic");
            isDynamic = true;
        }
        // A null field type, or one that is neither "dynamic" nor "static" (case ignored), leads
        // nowhere.
        if (model.getMobileFieldType() != null) {
            if (model.getMobileFieldType().equalsIgnoreCase("dynamic")) {

                // These checks also keep the string switch below from receiving null. Example:
                // type "category" with id "" shows the toast and navigates nowhere.
                if (model.getType() == null || model.getType().isEmpty() || model.getId() == null || model.getId().isEmpty()) {
                    Toast.makeText(context, HobApp.getInstance().getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Default TITLE_NAME as a TitleModel; "web_page", "mobile_internal_page" and
                // "product" overwrite this key with a String or a ProductsModel, since a Bundle
                // keeps one value per key.
                bundle.putParcelable("TITLE_NAME", new TitleModel(model.getTitle() != null ? model.getTitle() : ""));
                bundle.putString("selectedCategories", model.getId() != null ? model.getId() : "");

                // A type not listed here leaves the user where they are, with no toast.
                switch (model.getType()) {
                    case "category":
                        bundle.putString("selectedType", "category_id");
                        fragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isDynamic, 3);
                        PageViewTracker.trackPageView("HOME SLIDER", "PRODUCT_LIST");
                        break;
                    case "web_page":
                        Fragment listFragment = new StaticPageFragment();
                        bundle.putString("TITLE_NAME", model.getTitle());
                        bundle.putString("data", model.getId());
                        listFragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, listFragment, R.id.home_container, false, 3);

                        break;
                    case "brand":
                        bundle.putString("selectedType", "manufacturer");
                        if (model.isEnableLandingPage()) {
                            Fragment brandFragment = new BrandPageFragment();
                            brandFragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, brandFragment, R.id.home_container, !isDynamic, 3);
                            PageViewTracker.trackPageView("HOME SLIDER", "BRAND_PAGE");
                        } else {
                            fragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isDynamic, 3);
                            PageViewTracker.trackPageView("HOME SLIDER", "PRODUCT_LIST");
                        }
                        break;
                    // The flash sale fragment gets no arguments; the bundle built above is not
                    // passed to it.
                    case "cms_block":
                        FlashSaleFragment flashSaleFragment = new FlashSaleFragment();
                        FragmentNavigator.replaceFragment(context, flashSaleFragment, R.id.home_container, false, 3);
                        break;
                    case "product":

                        Fragment productDetailFragment = new ProductDetailFragment();
                        ProductsModel productsModel = new ProductsModel();
                        productsModel.setProductsku(model.getId() != null ? model.getId() : "");
                        productsModel.setProductBrandName(model.getTitle() != null ? model.getTitle() : "");
                        bundle.putSerializable("TITLE_NAME", productsModel);
                        productDetailFragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, productDetailFragment, R.id.home_container, !isDynamic, 3);
                        PageViewTracker.trackPageView("HOME SLIDER", "PRODUCT_DETAILS");
                        break;

                    // With any other id this case does nothing.
                    case "custom_api":
                        if (model.getId().equals("sale_page")) {
                            FragmentNavigator.replaceFragment(context, new SalePageFragment(), R.id.home_container, !isDynamic, 3);
                            PageViewTracker.trackPageView("HOME SLIDER", "SALE_PAGE");
                        }
                        break;
                    case "mobile_internal_page":
                        Fragment fragmentInternal = new StaticPageFragment();
                        bundle.putString("TITLE_NAME", model.getTitle());
                        bundle.putString("data", model.getId());
                        fragmentInternal.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, fragmentInternal, R.id.home_container, false, 3);
                        break;
                }

            } else if (model.getMobileFieldType().equalsIgnoreCase("static")) {

                // A null unique key leads nowhere; an unknown one reaches the default toast. These
                // cases pass 2 as the last argument where the dynamic ones pass 3, and their
                // fourth argument is always false.
                if (model.getMobileUniqueKey() != null) {
                    bundle.putString("TITLE_NAME", model.getTitle() != null ? model.getTitle() : "");
                    switch (model.getMobileUniqueKey()) {
                        case "sale_page":
                            FragmentNavigator.replaceFragment(context, new SalePageFragment(), R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME SLIDER", "SALE_PAGE");

                            break;
                        // Unlike the other keys, "offers" goes through
                        // DashboardActivity.switchFragment rather than FragmentNavigator, and no
                        // page view is tracked.
                        case "offers":
                            ((DashboardActivity) context).switchFragment(new OffersFragment(), 3);
                            break;
                        case "virtual_beauty":
                            Fragment virtualIntroFragment = new VirtualIntroFragment();
                            virtualIntroFragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, virtualIntroFragment, R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME SLIDER", "VIRTUAL BEAUTY");
                            break;
                        case "beauty_quiz":
                            FragmentNavigator.replaceFragment(context, new BeautyQuizTypeFragment(), R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME SLIDER", "QUIZ");
                            break;
                        case "boddess_rewards":
                            FragmentNavigator.replaceFragment(context, new RewardsFragment(), R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME SLIDER", "REWARDS");
                            break;
                        case "brand-a-z":
                            Fragment pageFragment = new AtoZBrandFragment();
                            bundle.putString("TITLE_NAME", HobApp.getInstance().getString(R.string.all_brands));
                            pageFragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, pageFragment, R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME SLIDER", "A to Z brand");
                            break;
                        default:
                            Toast.makeText(context, HobApp.getInstance().getString(R.string.mobile_unique_key_not_defined), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Casts without a type check; instantiateItem attaches this handler only to SliderBanner
     * pages.
     */
    private void onItemClicked(int position, View view) {
        handleSliderClick((SliderBanner) items.get(position));
    }
}
