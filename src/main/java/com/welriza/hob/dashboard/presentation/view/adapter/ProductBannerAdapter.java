/*
 * Shows a grid of banner images whose column count the caller controls, and routes a tap according
 * to the kind of object bound at that position. Banner objects load their image field and, when
 * tapped, go through navigateToItem. That method picks a fragment from the mobile field type,
 * type, id or unique key and tracks the view under "NEW ARRIVAL". ActionItem objects load their
 * mobile source and hand the tap to HomeTabNavigator. The item list is a copy of the one passed to
 * setItems. The column count set by setColumnCount is read at bind time, so it applies to rows
 * bound after the change.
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
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.Banner;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.BannerItemBinding;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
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
import com.welriza.hob.util.state_bottom_dialog.HomeTabNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductBannerAdapter extends RecyclerView.Adapter<ProductBannerAdapter.ProductBannerViewHolder> {
    /**
     * Must be the hosting activity: navigateToItem casts it to AppCompatActivity to inspect
     * home_container and to DashboardActivity for "offers".
     */
    private final Context context;
    /**
     * Holds Object so that Banner and ActionItem entries can share one list. An entry of any other
     * type is bound with no image or click listener.
     */
    private List<Object> items = Collections.emptyList();
    /**
     * Divides the screen width in both bind methods, so it must not be zero. A zero column count
     * throws ArithmeticException during binding.
     */
    private int columnCount = 2;

    public ProductBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ProductBannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BannerItemBinding bannerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.banner_item_product_layout2, viewGroup, false);
        return new ProductBannerViewHolder(bannerItemBinding);
    }

    @Override
    public void onBindViewHolder(ProductBannerViewHolder holder, final int position) {
        // The runtime type of the entry decides both the binding and the click route. The layout
        // is the same for both, since onCreateViewHolder ignores viewType.
        if (items.get(position) instanceof Banner) {
            holder.bindProduct((Banner) items.get(position), columnCount);
            // The listener looks the entry up again by the holder's live adapter position at click
            // time, not by the bind-time position.
            holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
        } else if (items.get(position) instanceof ActionItem) {
            holder.bindBanner((ActionItem) items.get(position), columnCount);
            // Unlike the Banner branch, this lambda reads the entry at the position captured when
            // the row was bound.
            holder.itemView.setOnClickListener(view -> showBannerDialog(position, view));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ActionItem> bannerlist, boolean isIconShow) {
        // Copying into a new ArrayList means later additions or removals in the caller's list do
        // not change what the adapter shows. The element objects themselves are still shared.
        this.items = new ArrayList<>(bannerlist);
        notifyDataSetChanged();
    }

    public void setColumnCount(int spanCount) {
        // No notify call follows, so rows already on screen keep their old size until they are
        // rebound, for example by the next setItems.
        columnCount = spanCount;
    }

    private void onItemClicked(ProductBannerViewHolder holder, View view) {
        // A NO_POSITION result of -1 is passed straight to items.get, so a tap during removal
        // would throw IndexOutOfBoundsException.
        navigateToItem((Banner) items.get(holder.getAbsoluteAdapterPosition()));
    }

    private void showBannerDialog(int position, View view) {
        // The "NEW ARRIVAL" label and false are passed on with the item. The routing itself
        // happens in HomeTabNavigator.
        HomeTabNavigator.navigate((ActionItem) items.get(position), context, "NEW ARRIVAL", false);
    }

    public class ProductBannerViewHolder extends RecyclerView.ViewHolder {
        BannerItemBinding binding;

        public ProductBannerViewHolder(BannerItemBinding bannerItemBinding) {
            super(bannerItemBinding.getRoot());
            binding = bannerItemBinding;
        }

        void bindProduct(Banner model, int column) {
            if (model.getImage() != null && model.getImage().contains(".gif")) {
                // Width per cell is screen width divided by the column count, minus _8sdp. For
                // example, 1080 px over 2 columns with _8sdp at 24 px gives 516 px. The height
                // comes from getWidthByRatio with ratio05. A null image becomes an empty string
                // before loading.
                ImageLoaderUtils.loadImage(binding.bannerImage, model.getImage() != null ? model.getImage() : "", ImageLoaderUtils.getScreenWidth() / column - (int) HobApp.getInstance().getResources().getDimension(R.dimen._8sdp), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio05), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);

            } else {
                ImageLoaderUtils.loadImage(binding.bannerImage, model.getImage() != null ? model.getImage() : "", ImageLoaderUtils.getScreenWidth() / column - (int) HobApp.getInstance().getResources().getDimension(R.dimen._8sdp), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio05), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
            }
        }

        void bindBanner(ActionItem model, int column) {
            if (model.getMobileSrc() != null && model.getMobileSrc().contains(".gif")) {
                // Same sizing as bindProduct but with a _5sdp margin. For example, 1080 px over 3
                // columns with _5sdp at 15 px gives 345 px.
                ImageLoaderUtils.loadImage(binding.bannerImage, model.getMobileSrc() != null ? model.getMobileSrc() : "", ImageLoaderUtils.getScreenWidth() / column - (int) HobApp.getInstance().getResources().getDimension(R.dimen._5sdp), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio05), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);

            } else {
                ImageLoaderUtils.loadImage(binding.bannerImage, model.getMobileSrc() != null ? model.getMobileSrc() : "", ImageLoaderUtils.getScreenWidth() / column - (int) HobApp.getInstance().getResources().getDimension(R.dimen._5sdp), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio05), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
            }
        }

    }

    /**
     * Routes a tapped Banner. The "dynamic" field type uses type and id. The "static" field type
     * uses the mobile unique key. A null or other field type does nothing.
     */
    private void navigateToItem(Banner model) {

        Fragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        boolean isNestedFragment = false;

        // Items shown inside a brand or sale page are always handled as dynamic links
        Fragment instance = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Inside a brand page or a sale page, the banner is changed in place to "dynamic". That
        // setting stays on the shared object afterwards, and the flag also flips the fourth
        // navigation argument to false.
        if (instance instanceof BrandPageFragment || instance instanceof SalePageFragment) {
            isNestedFragment = true;
            model.setMobileFieldType("dynamic");
        }

        if (model.getMobileFieldType() != null) {
            if (model.getMobileFieldType().equalsIgnoreCase("dynamic")) {
                // A missing type or id shows the type_not_defined toast instead of navigating.
                if (model.getType() != null && !model.getType().isEmpty() && model.getId() != null && !model.getId().isEmpty()) {
                    // Unlike the home strip, the banner's own title is carried in the TitleModel,
                    // with null replaced by an empty string.
                    bundle.putParcelable("TITLE_NAME", new TitleModel(model.getTitle() != null ? model.getTitle() : ""));
                    bundle.putString("selectedCategories", model.getId() != null ? model.getId() : "");
                    // The cases compare exactly and case-sensitively. A type outside these four
                    // does nothing.
                    switch (model.getType()) {
                        case "category":
                            bundle.putString("selectedType", "category_id");
                            fragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isNestedFragment, 3);
                            PageViewTracker.trackPageView("NEW ARRIVAL", "PRODUCT_LIST");
                            break;
                        case "brand":
                            bundle.putString("selectedType", "manufacturer");
                            // When the landing page is disabled, a brand opens the product list
                            // fragment with the "manufacturer" filter instead of the brand page.
                            if (model.isEnableLandingPage()) {
                                Fragment brand_fragment = new BrandPageFragment();
                                brand_fragment.setArguments(bundle);
                                FragmentNavigator.replaceFragment(context, brand_fragment, R.id.home_container, !isNestedFragment, 3);
                                PageViewTracker.trackPageView("NEW ARRIVAL", "BRAND_PAGE");
                            } else {
                                fragment.setArguments(bundle);
                                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, !isNestedFragment, 3);
                                PageViewTracker.trackPageView("NEW ARRIVAL", "PRODUCT_LIST");
                            }
                            break;
                        case "product":
                            Fragment detailFragment = new ProductDetailFragment();
                            ProductsModel productsModel = new ProductsModel();
                            productsModel.setProductsku(model.getId() != null ? model.getId() : "");
                            productsModel.setProductBrandName(model.getTitle() != null ? model.getTitle() : "");
                            // The products model replaces the TitleModel under the same
                            // "TITLE_NAME" key, while "selectedCategories" keeps the id.
                            bundle.putSerializable("TITLE_NAME", productsModel);
                            detailFragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, detailFragment, R.id.home_container, !isNestedFragment, 3);
                            PageViewTracker.trackPageView("NEW ARRIVAL", "PRODUCT_DETAILS");
                            break;
                        case "custom_api":
                            // Only the "sale_page" id navigates. Other custom_api ids are silent
                            // no-ops.
                            if (model.getId().equals("sale_page")) {
                                FragmentNavigator.replaceFragment(context, new SalePageFragment(), R.id.home_container, !isNestedFragment, 3);
                                PageViewTracker.trackPageView("NEW ARRIVAL", "SALE_PAGE");
                            }
                            break;
                    }
                } else {
                    Toast.makeText(context, HobApp.getInstance().getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                }
            } else if (model.getMobileFieldType().equalsIgnoreCase("static")) {
                // Static routes start with the banner's title. Only brand-a-z overwrites it with
                // the all_brands string.
                bundle.putString("TITLE_NAME", model.getTitle() != null ? model.getTitle() : "");
                if (model.getMobileUniqueKey() != null) {
                    switch (model.getMobileUniqueKey()) {
                        case "brand-a-z":
                            fragment = new AtoZBrandFragment();
                            bundle.putString("TITLE_NAME", HobApp.getInstance().getString(R.string.all_brands));
                            fragment.setArguments(bundle);
                            // Static routes always pass false with 2, whether or not the banner is
                            // nested.
                            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("NEW ARRIVAL", "A to Z brand");
                            break;
                        case "virtual_beauty":
                            fragment = new VirtualIntroFragment();
                            fragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("NEW ARRIVAL", "VIRTUAL BEAUTY");
                            break;
                        case "beauty_quiz":
                            FragmentNavigator.replaceFragment(context, new BeautyQuizTypeFragment(), R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("NEW ARRIVAL", "QUIZ");
                            break;
                        case "boddess_rewards":
                            FragmentNavigator.replaceFragment(context, new RewardsFragment(), R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("NEW ARRIVAL", "REWARDS");
                            break;
                        case "sale_page":
                            FragmentNavigator.replaceFragment(context, new SalePageFragment(), R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("NEW ARRIVAL", "SALE_PAGE");
                            break;
                        case "offers":
                            ((DashboardActivity) context).switchFragment(new OffersFragment(), 3);
                            break;
                        default:
                            // Reached for any non-null unique key without a case. A null key skips
                            // the switch and shows nothing.
                            Toast.makeText(context, HobApp.getInstance().getString(R.string.mobile_unique_key_not_defined), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
