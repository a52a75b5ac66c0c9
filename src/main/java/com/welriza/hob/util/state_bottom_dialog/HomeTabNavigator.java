/*
 * Routes a tapped home-screen item to a screen based on its action type: brand, category, product,
 * external link, in-app web page, or a named internal page. Each branch first logs analytics, but
 * only when the fields it needs are non-null. It then fills a Bundle with arguments for the target
 * fragment, swaps that fragment into R.id.home_container through FragmentNavigator, and records a
 * page view tagged with fromClaverTap. External links leave the app through an ACTION_VIEW intent
 * instead of a fragment. An unknown action type or internal value does nothing.
 */
package com.welriza.hob.util.state_bottom_dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragment;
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
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.firebase.AnalyticsLogger;

public class HomeTabNavigator {

    /**
     * homeTabItem must be non-null, since every branch dereferences it. fromBrand is only read by
     * the brand and category branches, and each of them passes its negation to replaceFragment.
     * For the offer_page case, context must be a DashboardActivity, because it is cast to one.
     */
    public static void navigate(
            ActionItem homeTabItem,
            Context context,
            String fromClaverTap,
            boolean fromBrand
    ) {

        // One Bundle serves every branch, and each branch decides its keys. "TITLE_NAME" holds a
        // different type per target: a Parcelable TitleModel, a Serializable ProductsModel or a
        // plain String.
        Bundle bundle = new Bundle();
        // The brand, category and product branches need a non-null action value. The later
        // branches compare the type with "literal".equals(...), so a null type matches none of
        // them and the call falls through doing nothing.
        if (homeTabItem.getActionType() != null && homeTabItem.getActionType().equals("brand") && homeTabItem.getActionValue() != null) {
            // Analytics run only when actionValue, mobileSrc and title are all present. If any is
            // null, navigation still happens, just without the events.
            if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue() != null && homeTabItem.getMobileSrc() != null && homeTabItem.getTitle() != null ) {
                AnalyticsLogger.INSTANCE.logHomePage(homeTabItem.getActionValue(), homeTabItem.getTitle(), homeTabItem.getMobileSrc(), "","");
                AnalyticsEvents.trackHomeBanner(homeTabItem.getTitle(), homeTabItem.getActionValue(), homeTabItem.getMobileSrc(), "", homeTabItem.getActionValue() != null ? homeTabItem.getActionValue() : "","");

            }
            bundle.putParcelable("TITLE_NAME", new TitleModel(homeTabItem.getTitle() != null ? homeTabItem.getTitle() : ""));
            bundle.putString("selectedCategories", homeTabItem.getActionValue() != null ? homeTabItem.getActionValue() : "");
            // Paired with selectedCategories, "manufacturer" separates a brand listing from the
            // category branch, which sends "category_id" under the same key.
            bundle.putString("selectedType", "manufacturer");

            // The same bundle goes to either fragment. isEnableLandingPage alone picks
            // BrandPageFragment over the plain ProductListFragment.
            if (homeTabItem.isEnableLandingPage()) {
                BrandPageFragment brandPageFragment = new BrandPageFragment();
                brandPageFragment.setArguments(bundle);
                // The flag is inverted here: a call with fromBrand true passes false to
                // replaceFragment.
                FragmentNavigator.replaceFragment(context, brandPageFragment, R.id.home_container,  !fromBrand, 3);
                PageViewTracker.trackPageView(fromClaverTap,"BRAND_PAGE");

            } else {
                ProductListFragment productListFragment = new ProductListFragment();
                productListFragment.setArguments(bundle);

                FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, !fromBrand, 3);
                PageViewTracker.trackPageView(fromClaverTap,"PRODUCT_LIST");

            }

        }else if (homeTabItem.getActionType() != null && homeTabItem.getActionType().equals("category") && homeTabItem.getActionValue() != null) {
            if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue() != null && homeTabItem.getMobileSrc() != null && homeTabItem.getTitle() != null ) {
                AnalyticsLogger.INSTANCE.logHomePage(homeTabItem.getActionValue(), homeTabItem.getTitle(), homeTabItem.getMobileSrc(), "","");
                AnalyticsEvents.trackHomeBanner(homeTabItem.getTitle(), homeTabItem.getActionValue(), homeTabItem.getMobileSrc(), "", homeTabItem.getActionValue() != null ? homeTabItem.getActionValue() : "","");

            }
            ProductListFragment productListFragment = new ProductListFragment();
            bundle.putParcelable("TITLE_NAME", new TitleModel(homeTabItem.getTitle() != null ? homeTabItem.getTitle() : ""));
            bundle.putString("selectedCategories", homeTabItem.getActionValue() != null ? homeTabItem.getActionValue() : "");
            bundle.putString("selectedType", "category_id");

            productListFragment.setArguments(bundle);
            FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, !fromBrand, 3);
            PageViewTracker.trackPageView(fromClaverTap,"PRODUCT_LIST");


        } else if (homeTabItem.getActionType() != null && homeTabItem.getActionType().equals("product") && homeTabItem.getActionValue() != null) {
            // Only the title is logged, in the fifth slot of logHomePage and the fourth of
            // trackHomeBanner. mobileSrc is not checked, so it may reach trackHomeBanner as null.
            if (homeTabItem.getTitle()!= null){
                AnalyticsLogger.INSTANCE.logHomePage("", "", "", "",homeTabItem.getTitle());
                AnalyticsEvents.trackHomeBanner("", "", homeTabItem.getMobileSrc(), homeTabItem.getTitle(), "","");
            }
            ProductDetailFragment productDetailFragment = new ProductDetailFragment();
            // The detail screen gets a ProductsModel holding only the brand name and the SKU,
            // which comes from the action value. It is stored as Serializable under TITLE_NAME,
            // not as a title string.
            ProductsModel productsModel = new ProductsModel();
            productsModel.setProductBrandName(homeTabItem.getBrand());
            productsModel.setProductsku(homeTabItem.getActionValue());
            bundle.putSerializable("TITLE_NAME", productsModel);
            productDetailFragment.setArguments(bundle);
            FragmentNavigator.replaceFragment(context, productDetailFragment, R.id.home_container, false, 3);
            PageViewTracker.trackPageView(fromClaverTap,"PRODUCT_DETAILS");

        } else if ("ext_web_page".equals(homeTabItem.getActionType())) {

            if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue() != null && homeTabItem.getMobileSrc() != null && homeTabItem.getTitle() != null ) {
                AnalyticsLogger.INSTANCE.logHomePage(homeTabItem.getActionValue(), homeTabItem.getTitle(), homeTabItem.getMobileSrc(), "","");
                AnalyticsEvents.trackHomeBanner(homeTabItem.getTitle(), homeTabItem.getActionValue(), homeTabItem.getMobileSrc(), "", "","");

            }

            // This return comes after the analytics block. That block also needs a non-null action
            // value, so a null value means no event and no navigation.
            if (homeTabItem.getActionValue() == null) {
                return;
            }
            Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse( homeTabItem.getActionValue()));
            // NEW_TASK is required because the intent is started from the application context,
            // which is not an Activity. Without it, startActivity throws.
            openUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // If no installed app handles the parsed Uri, ActivityNotFoundException is caught
                // and the user stays on the current screen.
                context.getApplicationContext().startActivity(openUrl);
            } catch (ActivityNotFoundException e) {
                // No installed app can open this link; stay on the current screen.
            }

        } else if ("web_page".equals(homeTabItem.getActionType())) {
            if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue() != null && homeTabItem.getMobileSrc() != null && homeTabItem.getTitle() != null ) {
                AnalyticsLogger.INSTANCE.logHomePage(homeTabItem.getActionValue(), homeTabItem.getTitle(), homeTabItem.getMobileSrc(), "","");
                // Unlike the other branches, trackHomeBanner gets an empty string in place of the
                // action value here.
                AnalyticsEvents.trackHomeBanner(homeTabItem.getTitle(), "", homeTabItem.getMobileSrc(), "", "","");

            }
            Fragment webViewFragment = new StaticPageFragment();
            bundle.putString("TITLE_NAME", homeTabItem.getTitle() != null ? homeTabItem.getTitle() : "");
            // The action value becomes the "data" argument of StaticPageFragment unchecked, so it
            // can be null. The title goes in as a String here, not as a TitleModel.
            bundle.putString("data", homeTabItem.getActionValue());
            webViewFragment.setArguments(bundle);
            FragmentNavigator.replaceFragment(context, webViewFragment, R.id.home_container, false, 3);
            PageViewTracker.trackPageView(fromClaverTap,"PRODUCT_DETAILS");


        } else if ("internal_page".equals(homeTabItem.getActionType())) {
            // For internal pages, the action value (for example "reward_page") is passed as the
            // banner's first argument, where other branches pass the title.
            if (homeTabItem.getActionValue() != null && homeTabItem.getMobileSrc() != null){
                AnalyticsEvents.trackHomeBanner(homeTabItem.getActionValue(), "", homeTabItem.getMobileSrc(), "", "","");

            }

            // Internal values must match exactly. A value outside this chain, or a null one, ends
            // the call with nothing shown.
            if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue().equals("flash_sale")) {
                FlashSaleFragment flashSaleFragment = new FlashSaleFragment();
                FragmentNavigator.replaceFragment(context, flashSaleFragment, R.id.home_container, false, 3);
            } else if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue().equals("offer_page")) {
                // Offers is not placed in home_container. It goes through
                // DashboardActivity.switchFragment with index 2, which throws ClassCastException
                // if context is any other type.
                OffersFragment offersFragment = new OffersFragment();
                ((DashboardActivity) context).switchFragment(offersFragment, 2);
                PageViewTracker.trackPageView(fromClaverTap,"OFFERS");

            } else if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue().equals("brand-a-z")) {
                Fragment atoZBrandFragment = new AtoZBrandFragment();
                // The title comes from the all_brands string resource through the application
                // instance, not from the item.
                bundle.putString("TITLE_NAME", HobApp.getInstance().getString(R.string.all_brands));
                atoZBrandFragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, atoZBrandFragment, R.id.home_container, false, 2);
                PageViewTracker.trackPageView(fromClaverTap,"A to Z brand");

            }else if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue().equals("reward_page")) {
               RewardsFragment rewardsFragment= new RewardsFragment();
               FragmentNavigator.replaceFragment(context, rewardsFragment, R.id.home_container, false, 2);
                PageViewTracker.trackPageView(fromClaverTap,"REWARDS");

            } else if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue().equals("virtual_beauty")) {
                Fragment webViewFragment = new VirtualIntroFragment();
                // Nothing has been added to the bundle in the internal_page branch, so
                // VirtualIntroFragment receives an empty Bundle.
                webViewFragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, webViewFragment, R.id.home_container, false, 2);
                PageViewTracker.trackPageView(fromClaverTap,"VIRTUAL BEAUTY");

            } else if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue().equals("sale_page")) {
                SalePageFragment salePageFragment = new SalePageFragment();
                FragmentNavigator.replaceFragment(context, salePageFragment, R.id.home_container, false, 2);
                PageViewTracker.trackPageView(fromClaverTap,"SALE_PAGE");
            }else if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue().equals("beauty_quiz")) {
                BeautyQuizTypeFragment beautyQuizTypeFragment = new BeautyQuizTypeFragment();
                FragmentNavigator.replaceFragment(context, beautyQuizTypeFragment, R.id.home_container, false, 2);
                PageViewTracker.trackPageView(fromClaverTap,"QUIZ");
            }else if (homeTabItem.getActionValue() != null && homeTabItem.getActionValue().equals("bridal_page")) {
                BridalFragment bridalFragment = new BridalFragment();
                // Bridal is the only branch that passes true to replaceFragment. It marks its
                // arguments as category-based and adds navigation_control "CATEGORY_FROM".
                bundle.putString("selectedType", "category_id");
                bundle.putString("navigation_control", "CATEGORY_FROM");
                bridalFragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, bridalFragment, R.id.home_container, true, 3);
                PageViewTracker.trackPageView(fromClaverTap,"BRIDAL_PAGE");
            }
        }


    }
}
