/*
 * Shows a grid of image tiles whose items are either Banner or ActionItem objects, and opens the
 * matching screen when a tile is tapped. Callers fill the single items list through setBannerList
 * or setProductBannerList, and setSpanCount sets the column count used to size each image when it
 * is bound. A tapped Banner either opens a static web page or goes through navigateToDestination,
 * which picks a fragment from mobileFieldType plus type or mobileUniqueKey and swaps it into
 * home_container. A tapped ActionItem goes to HomeTabNavigator and may log a promotion event. The
 * context must be an AppCompatActivity for navigation, and a DashboardActivity for the offers key.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.Banner;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.AbstractBannerItemBinding;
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
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.util.state_bottom_dialog.HomeTabNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    private final Context context;
    /**
     * Column count that divides the screen width in both bind methods; it must be non-zero, since
     * integer division by zero throws.
     */
    private int spanCount = 2;
    /**
     * Holds Banner or ActionItem objects, checked by runtime type when bound. The empty list at
     * construction makes getItemCount return 0 until a setter runs.
     */
    private List<Object> items;

    public BannerAdapter(Context context) {
        this.context = context;
        this.items = Collections.emptyList();
    }

    /**
     * A null or empty type ignores the tap. "web_page" (any case) opens StaticPageFragment with
     * the title and with the id under "data", but only when the id is non-empty. Any other type is
     * looked up again by the holder's current absolute position and passed to
     * navigateToDestination.
     */
    private void onBannerClick(int position, BannerViewHolder holder, View view) {
        if (((Banner) items.get(position)).getType() != null && !((Banner) items.get(position)).getType().isEmpty()) {
            if (((Banner) items.get(position)).getType().equalsIgnoreCase("web_page")) {
                Bundle bundle = new Bundle();
                if (((Banner) items.get(position)).getId() != null && !((Banner) items.get(position)).getId().isEmpty()) {
                    Fragment fragment = new StaticPageFragment();
                    bundle.putString("TITLE_NAME", ((Banner) items.get(position)).getTitle());
                    bundle.putString("data", ((Banner) items.get(position)).getId());
                    fragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                }
            } else {
                navigateToDestination(((Banner) items.get(holder.getAbsoluteAdapterPosition())));
            }
        }
    }

    /**
     * Navigation runs before the analytics step. Analytics is logged only when mobileSrc is
     * non-null and contains "file-" followed by text.
     * Example: "img/file-abc.png" gives earlier[1] = "abc.png".
     */
    private void onNewArrivalClick(int position, View view) {
        HomeTabNavigator.navigate((ActionItem) items.get(position), context, "NEW ARRIVAL",false);
        String mobileSrc = ((ActionItem) items.get(position)).getMobileSrc();
        String[] earlier = mobileSrc != null ? mobileSrc.split("file-") : new String[0];
        if (earlier.length > 1 && ((ActionItem) items.get(position)).getTitle() != null) {
            AnalyticsLogger.INSTANCE.logSelectPromotion(earlier[1], ((ActionItem) items.get(position)).getTitle(), position, "VERTICAL_TILE");
        }

    }

    /**
     * Chooses a screen from mobileFieldType: "dynamic" routes by type and id, "static" routes by
     * mobileUniqueKey. Any other value, or null, does nothing.
     */
    private void navigateToDestination(Banner model) {
        Fragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the adapter was built with an
        // AppCompatActivity context.
        Fragment currentFragment = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.home_container);
        boolean isAchieved = false;
        // While a brand or sale page is showing, the banner is rewritten to "dynamic" on the model
        // object itself, so the change also holds for later taps. isAchieved then turns the flag
        // passed to replaceFragment to false. Example: a "static" banner tapped on
        // BrandPageFragment routes by type and id instead of by unique key.
        if (currentFragment instanceof BrandPageFragment || currentFragment instanceof SalePageFragment) {
            model.setMobileFieldType("dynamic");
            isAchieved = true;
        }
        if (model.getMobileFieldType() != null) {
            if (model.getMobileFieldType().equalsIgnoreCase("dynamic")) {

                // Type and id are both required. If either is missing, the type_not_defined toast
                // is shown instead.
                if (model.getType() != null && !model.getType().isEmpty() && model.getId() != null && !model.getId().isEmpty()) {
                    TitleModel titleModel = new TitleModel(model.getTitle() != null ? model.getTitle() : "");
                    bundle.putParcelable("TITLE_NAME", titleModel);
                    bundle.putString("selectedCategories", model.getId() != null ? model.getId() : "");
                    // Unlike the equalsIgnoreCase checks elsewhere, these labels match
                    // case-sensitively. A type such as "Category", or any unlisted type, falls
                    // through without navigating.
                    switch (model.getType()) {
                        case "category":
                            bundle.putString("selectedType", "category_id");
                            fragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isAchieved, 3);
                            PageViewTracker.trackPageView("NEW ARRIVAL","PRODUCT_LIST");
                            break;
                        case "product":
                            // The ProductsModel goes in under the same "TITLE_NAME" key, so it
                            // replaces the TitleModel stored above, while "selectedCategories"
                            // stays in the bundle.
                            fragment = new ProductDetailFragment();
                            ProductsModel productdata = new ProductsModel();
                            productdata.setProductsku(model.getId() != null ? model.getId() : "");
                            productdata.setProductBrandName(model.getTitle() != null ? model.getTitle() : "");
                            bundle.putSerializable("TITLE_NAME", productdata);
                            fragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isAchieved, 3);
                            PageViewTracker.trackPageView("NEW ARRIVAL","PRODUCT_DETAILS");
                            break;
                        case "brand":
                            bundle.putString("selectedType", "manufacturer");
                            // Both outcomes carry selectedType "manufacturer". enableLandingPage
                            // only decides between BrandPageFragment and the default
                            // ProductListFragment.
                            if (model.isEnableLandingPage()) {
                                fragment = new BrandPageFragment();
                                fragment.setArguments(bundle);
                                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isAchieved, 3);
                                PageViewTracker.trackPageView("NEW ARRIVAL","BRAND_PAGE");
                            } else {
                                fragment.setArguments(bundle);
                                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isAchieved, 3);
                                PageViewTracker.trackPageView("NEW ARRIVAL","PRODUCT_LIST");
                            }
                            break;
                        case "custom_api":
                            // Only the id "sale_page" navigates, and SalePageFragment gets no
                            // arguments. Any other custom_api id is ignored.
                            if (model.getId().equals("sale_page")) {
                                fragment = new SalePageFragment();
                                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isAchieved, 3);
                                PageViewTracker.trackPageView("NEW ARRIVAL","SALE_PAGE");
                            }
                            break;
                    }

                } else {
                    Toast.makeText(context, HobApp.getInstance().getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();

                }

            } else {
                // The title put here reaches only VirtualIntroFragment, and AtoZBrandFragment
                // after its title is replaced. The sale, quiz and rewards screens are started
                // without arguments. A null mobileUniqueKey does nothing.
                if (model.getMobileFieldType().equalsIgnoreCase("static")) {
                    bundle.putString("TITLE_NAME", model.getTitle() != null ? model.getTitle() : "");

                    if (model.getMobileUniqueKey() != null) {
                        switch (model.getMobileUniqueKey()) {
                            case "sale_page":
                                fragment = new SalePageFragment();
                                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
                                PageViewTracker.trackPageView("NEW ARRIVAL","SALE_PAGE");
                                break;

                            case "beauty_quiz":
                                FragmentNavigator.replaceFragment(context, new BeautyQuizTypeFragment(), R.id.home_container, false, 2);
                                PageViewTracker.trackPageView("NEW ARRIVAL","QUIZ");
                                break;

                            case "boddess_rewards":
                                FragmentNavigator.replaceFragment(context, new RewardsFragment(), R.id.home_container, false, 2);
                                PageViewTracker.trackPageView("NEW ARRIVAL", "REWARDS");
                                break;


                            case "brand-a-z":
                                fragment = new AtoZBrandFragment();
                                bundle.putString("TITLE_NAME",HobApp.getInstance().getString(R.string.all_brands));
                                fragment.setArguments(bundle);
                                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
                                PageViewTracker.trackPageView("NEW ARRIVAL","A to Z brand");
                                break;

                            case "virtual_beauty":
                                fragment = new VirtualIntroFragment();
                                fragment.setArguments(bundle);
                                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
                                PageViewTracker.trackPageView("NEW ARRIVAL","VIRTUAL BEAUTY");
                                break;
                            case "offers":

                                ((DashboardActivity) context).switchFragment(new OffersFragment(), 3);

                                break;

                            default:
                                // Unknown unique keys end here with a toast and no navigation.
                                Toast.makeText(context, HobApp.getInstance().getString(R.string.mobile_unique_key_not_defined), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // The listener captures the position at bind time. An item of any other type gets no image
        // and no new listener.
        if (items.get(position) instanceof Banner) {
            holder.bindBanner(((Banner) items.get(position)),spanCount);
            holder.itemView.setOnClickListener(view -> onBannerClick(position, holder, view));
        } else if (items.get(position) instanceof com.welriza.hob.dashboard.data.model.home_response.ActionItem) {
            holder.bindProductItem((com.welriza.hob.dashboard.data.model.home_response.ActionItem) items.get(position),spanCount);
            holder.itemView.setOnClickListener(view -> onNewArrivalClick(position, view));

        }

    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses one layout, and viewType is ignored. The binding is sized against the
        // parent but left unattached for RecyclerView to add.
        AbstractBannerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.banner_item_product_layout, parent, false);

        return new BannerViewHolder(binding);
    }


    public void setBannerList(List<Banner> bannerlist) {
        // The copy means later changes to the caller's list do not reach the adapter.
        // notifyDataSetChanged then rebinds every row.
        this.items = new ArrayList<>(bannerlist);
        notifyDataSetChanged();
    }

    public void setProductBannerList(List<ActionItem> bannerlist, boolean fromHomeDynamicHistory) {
        // Same replace-and-rebind as setBannerList, for ActionItem tiles.
        this.items = new ArrayList<>(bannerlist);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSpanCount(int column) {
        // No notify here, so the new count affects only rows bound afterwards.
        this.spanCount = column;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        AbstractBannerItemBinding binding;

        public BannerViewHolder(AbstractBannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * URLs containing ".gif" and all others are loaded with identical arguments. Width is
         * screen width divided by spanCount, minus the _8sdp dimension: for example, 1080 px, 2
         * columns and a 16 px dimension give 540 − 16 = 524. A null image is passed as "".
         */
        void bindBanner(Banner model,int spanCount) {
            if (model.getImage() != null && model.getImage().contains(".gif")) {
                ImageLoaderUtils.loadImage(binding.bannerImage,model.getImage() != null ? model.getImage() : "",
                        (ImageLoaderUtils.getScreenWidth() / spanCount - (int) HobApp.getInstance().getResources().getDimension(R.dimen._8sdp)),
                        ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio05),
                        ContextCompat.getDrawable(context, R.drawable.product_place_holder),false);
            } else {
                ImageLoaderUtils.loadImage(binding.bannerImage,model.getImage() != null ? model.getImage() : "",
                        (ImageLoaderUtils.getScreenWidth() / spanCount - (int) HobApp.getInstance().getResources().getDimension(R.dimen._8sdp)),
                        ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio05),
                        ContextCompat.getDrawable(context, R.drawable.product_place_holder),false);

            }
        }

        /**
         * Sizing is the same as bindBanner, but the URL comes from mobileSrc.
         */
        void bindProductItem(ActionItem model,int spanCount) {
            if (model.getMobileSrc() != null && model.getMobileSrc().contains(".gif")) {
                ImageLoaderUtils.loadImage(binding.bannerImage,model.getMobileSrc() != null ? model.getMobileSrc() : "",
                        (ImageLoaderUtils.getScreenWidth() / spanCount - (int) HobApp.getInstance().getResources().getDimension(R.dimen._8sdp)),
                        ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio05),
                        ContextCompat.getDrawable(context, R.drawable.product_place_holder),false);
            } else {
                ImageLoaderUtils.loadImage(binding.bannerImage,model.getMobileSrc() != null ? model.getMobileSrc() : "",
                        (ImageLoaderUtils.getScreenWidth() / spanCount - (int) HobApp.getInstance().getResources().getDimension(R.dimen._8sdp)),
                        ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio05),
                        ContextCompat.getDrawable(context, R.drawable.product_place_holder),false);

            }
        }
    }
}
