/*
 * Shows the home-screen title strips and turns a tap into navigation. setCategoryStrips loads
 * CategoryStrip rows together with the brand and product lists the bridal route forwards, while
 * setActionItems loads ActionItem rows with empty lists; both copy the row list and redraw.
 * onBindViewHolder sets the trimmed title and chooses a listener by item type, so CategoryStrip
 * taps run openCategoryStrip and ActionItem taps go to HomeTabNavigator. openCategoryStrip
 * branches on the strip's link type: dynamic strips open a product list or product details, static
 * strips open fixed screens by mobile unique key.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.BrandItem;
import com.welriza.hob.dashboard.data.model.home_response.CategoryStrip;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragment;
import com.welriza.hob.databinding.RowCategoryStripBinding;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.AtoZBrandFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;
import com.welriza.hob.util.PageViewTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for the home-screen title strips. Its list holds either CategoryStrip or ActionItem
 * objects, depending on which setter ran last. Each row is bound and routed on click by the
 * runtime type of its item.
 */
public class CategoryStripAdapter extends RecyclerView.Adapter<CategoryStripAdapter.CategoryStripViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before either setter runs. It is typed as Object
     * because two unrelated item types share it.
     */
    private List<Object> items = Collections.emptyList();
    /**
     * Forwarded only by the bridal-page route; null until a setter runs, and empty after
     * setActionItems.
     */
    private List<BrandItem> topBrands;
    /**
     * Same lifecycle as topBrands, forwarded under PRODUCT_MODEL.
     */
    private List<ProductsModel> productModels;
    /**
     * Null until the first row is created; taps can only come from bound rows, so the click
     * handlers always see it set.
     */
    private Context context;


    @NonNull
    @Override
    public CategoryStripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        RowCategoryStripBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_category_strip, parent, false);
        // Taken from the parent when a row is created, so it is set only once a row exists. Click
        // handlers use it for navigation and toasts. The offers route also casts it to
        // DashboardActivity.
        context = parent.getContext();
        return new CategoryStripViewHolder(binding);
    }

    /**
     * Expects a non-null list, since copying it dereferences it.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setActionItems(List<ActionItem> categoryStripList) {

        // Copies the caller's list, so later changes to that list do not alter the rows without a
        // notify.
        this.items = new ArrayList<>(categoryStripList);

        // Action items carry no brand or product data. Empty lists keep topBrands and
        // productModels non-null for the bridal route.
        this.topBrands = new ArrayList<>();
        this.productModels = new ArrayList<>();
        // A full redraw is needed because every row's item type may have changed.
        notifyDataSetChanged();
    }


    /**
     * categoryStripList must be non-null because it is copied; the other two lists are stored as
     * given.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCategoryStrips(List<CategoryStrip> categoryStripList, List<BrandItem> topBrands, List<ProductsModel> productModels) {

        // Only the strip list is copied. topBrands and productModels keep the caller's references,
        // so the caller's later changes to them show through.
        this.items = new ArrayList<>(categoryStripList);
        this.topBrands = topBrands;
        this.productModels = productModels;
        // Redraws every row, since no change set is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryStripViewHolder holder, int position) {

        // The item's runtime type picks both the text binding and the click route.
        if (items.get(holder.getAbsoluteAdapterPosition()) instanceof CategoryStrip) {
            // Items are read by the holder's absolute position rather than the position argument.
            // An item of neither type gets no text or listener, so a recycled holder keeps its
            // previous ones.
            holder.bindCategoryStrip((CategoryStrip) items.get(holder.getAbsoluteAdapterPosition()));
            holder.itemView.setOnClickListener(view -> onCategoryClick(holder, view));
        } else if (items.get(holder.getAbsoluteAdapterPosition()) instanceof ActionItem) {
            holder.bindActionItem((ActionItem) items.get(holder.getAbsoluteAdapterPosition()));
            holder.itemView.setOnClickListener(view -> onActionItemClick(holder, view));
        }

    }

    /**
     * The position is read again at click time. The click therefore opens whatever item is at the
     * holder's position when tapped, not the item present at bind time.
     */
    private void onCategoryClick(CategoryStripViewHolder holder, View view) {
        openCategoryStrip((CategoryStrip) items.get(holder.getAbsoluteAdapterPosition()));
    }


    /**
     * Unlike strip clicks, action-item clicks show no toast from this adapter for missing data.
     */
    private void onActionItemClick(CategoryStripViewHolder holder, View view) {
        // The cast assumes the row still holds an ActionItem at tap time, which holds while
        // setActionItems was the last setter.
        ActionItem actionItem = (ActionItem) items.get(holder.getAbsoluteAdapterPosition());
        // Routing for action items lives in HomeTabNavigator, which gets the captured context and
        // the source label "HOME STRIP".
        com.welriza.hob.util.state_bottom_dialog.HomeTabNavigator.navigate(actionItem, context, "HOME STRIP", false);
    }

    // Dynamic strips open a product, category or brand listing; static strips open fixed app screens.
    private void openCategoryStrip(CategoryStrip categoryStrip) {
        // Built up front. The dynamic category and brand routes use it, the product route opens a
        // detail fragment instead, and static routes ignore it.
        Fragment fragment = new ProductListFragment();
        // One Bundle serves whichever route runs, so keys put before a switch reach every route
        // that attaches it.
        Bundle bundle = new Bundle();
        // Declared here but only assigned in the product route.
        ProductsModel model;
        String selectedID;

        // A null link type opens nothing. The link type is matched ignoring case, but dynamic
        // types and mobile keys go through String switches, which are case-sensitive.
        if (categoryStrip.getType() != null) {

            // Here getType holds dynamic or static and getMobileFieldType holds the target kind,
            // the reverse of how BannerListAdapter reads its banner fields.
            if (categoryStrip.getType().equalsIgnoreCase("dynamic")) {
                // Both the dynamic type and the link id must be non-null and non-empty. Otherwise
                // a toast is shown and nothing opens.
                if (categoryStrip.getMobileFieldType() != null && !categoryStrip.getMobileFieldType().isEmpty() && categoryStrip.getId() != null && !categoryStrip.getId().isEmpty()) {
                    // Stored as a Parcelable TitleModel; category and brand attach the bundle with
                    // it in place, while product overwrites it. Only type and id are checked, so a
                    // missing name just becomes an empty title.
                    bundle.putParcelable("TITLE_NAME", new TitleModel(categoryStrip.getName() != null ? categoryStrip.getName() : ""));
                    selectedID = categoryStrip.getId() != null ? categoryStrip.getId() : "";

                    // Every dynamic route passes the link id as selectedCategories. selectedType
                    // tells the list how to filter: category_id for a category and manufacturer
                    // for a brand.
                    bundle.putString("selectedCategories", selectedID);
                    // A dynamic type other than these three matches no case, so nothing opens and
                    // no toast appears.
                    switch (categoryStrip.getMobileFieldType()) {
                        case "category":
                            // Example: a dynamic strip named "Lips" with type "category" and id
                            // "12" opens ProductListFragment with TITLE_NAME TitleModel("Lips"),
                            // selectedCategories "12" and selectedType "category_id".
                            bundle.putString("selectedType", "category_id");
                            fragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, true, 3);
                            PageViewTracker.trackPageView("HOME STRIP", "PRODUCT_LIST");
                            break;
                        case "brand":
                            // Brands here always open the product list filtered by manufacturer;
                            // unlike BannerListAdapter, there is no landing-page check. An id "7"
                            // gives selectedCategories "7".
                            bundle.putString("selectedType", "manufacturer");
                            fragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, true, 3);
                            PageViewTracker.trackPageView("HOME STRIP", "PRODUCT_LIST");
                            break;
                        case "product":
                            Fragment productDetail = new ProductDetailFragment();
                            model = new ProductsModel();

                            model.setProductsku(categoryStrip.getId());
                            model.setProductBrandName(categoryStrip.getName() != null ? categoryStrip.getName() : "");
                            // Under the same key, this replaces the TitleModel with a
                            // ProductsModel holding the link id as SKU and the title as brand
                            // name.
                            bundle.putSerializable("TITLE_NAME", model);
                            // selectedCategories stays in the bundle beside the ProductsModel.
                            productDetail.setArguments(bundle);
                            // The three dynamic routes all pass true and 3 and log "HOME STRIP" as
                            // source.
                            FragmentNavigator.replaceFragment(context, productDetail, R.id.home_container, true, 3);
                            PageViewTracker.trackPageView("HOME STRIP", "PRODUCT_DETAILS");
                            break;
                    }
                } else {
                    Toast.makeText(context, HobApp.getInstance().getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                }
            } else if (categoryStrip.getType().equalsIgnoreCase("static")) {
                // A null key does nothing silently. An unknown non-null key reaches the default
                // case and shows a toast.
                if (categoryStrip.getMobileUniqueKey() != null) {
                    // This bundle is passed on only by brand-a-z, virtual_beauty and bridal-page.
                    // brand-a-z then overwrites the title with the all-brands string.
                    bundle.putString("TITLE_NAME", categoryStrip.getName() != null ? categoryStrip.getName() : "");
                    switch (categoryStrip.getMobileUniqueKey()) {

                        case "boddess_rewards":
                            // Opens with no bundle, so the strip name is not passed. Each static
                            // route logs "HOME STRIP" with its own screen label.
                            FragmentNavigator.replaceFragment(context, new RewardsFragment(), R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME STRIP", "REWARDS");
                            break;

                        case "brand-a-z":

                            Fragment aboutFragment = new AtoZBrandFragment();
                            bundle.putString("TITLE_NAME", HobApp.getInstance().getString(R.string.all_brands));
                            aboutFragment.setArguments(bundle);

                            // Static routes other than bridal-page pass false and 2.
                            FragmentNavigator.replaceFragment(context, aboutFragment, R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME STRIP", "A to Z brand");
                            break;

                        case "virtual_beauty":
                            Fragment videoPlayFragment = new VirtualIntroFragment();
                            // Receives the bundle holding only the strip name, or "", under
                            // TITLE_NAME.
                            videoPlayFragment.setArguments(bundle);

                            FragmentNavigator.replaceFragment(context, videoPlayFragment, R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME STRIP", "VIRTUAL BEAUTY");
                            break;
                        // "offers" and "offer" share one route.
                        case "offers":
                        case "offer":
                            // Requires the context to be a DashboardActivity; any other context
                            // throws ClassCastException. This route switches through the activity
                            // rather than FragmentNavigator.
                            DashboardActivity activity = (DashboardActivity) context;
                            OffersFragment offerFragment = new OffersFragment();

                            // No bundle reaches the offers screen, and the call passes only the
                            // fragment and 3.
                            activity.switchFragment(offerFragment, 3);
                            PageViewTracker.trackPageView("HOME STRIP", "OFFERS");
                            break;
                        case "sale_page":
                            // The sale page gets no bundle, so the strip name is dropped.
                            Fragment saleFragment = new SalePageFragment();

                            FragmentNavigator.replaceFragment(context, saleFragment, R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME STRIP", "SALE_PAGE");
                            break;
                        case "bridal-page":
                            Fragment bridalFragment = new BridalFragment();
                            // Example: the bundle reaching BridalFragment holds TITLE_NAME with
                            // the strip name, selectedType category_id, top_brands and
                            // PRODUCT_MODEL, but no selectedCategories, which only dynamic routes
                            // set.
                            bundle.putString("selectedType", "category_id");
                            // The cast to Serializable fails at runtime if the list implementation
                            // is not serializable. Lists from setActionItems are ArrayLists.
                            bundle.putSerializable("top_brands", (Serializable) topBrands);
                            bundle.putSerializable("PRODUCT_MODEL", (Serializable) productModels);
                            bridalFragment.setArguments(bundle);
                            // The only static route that passes true and 3, matching the dynamic
                            // routes.
                            FragmentNavigator.replaceFragment(context, bridalFragment, R.id.home_container, true, 3);
                            PageViewTracker.trackPageView("HOME STRIP", "PRODUCT_LIST");
                            break;
                        case "beauty_quiz":
                            // Opens with no bundle, so the strip name is dropped.
                            FragmentNavigator.replaceFragment(context, new BeautyQuizTypeFragment(), R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME STRIP", "QUIZ");
                            break;

                        default:
                            Toast.makeText(context, HobApp.getInstance().getString(R.string.mobile_unique_key_not_defined), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }


        }

    }

    @Override
    public int getItemCount() {
        // Never null: both setters copy into a new ArrayList, and the initial value is an empty
        // list.
        return items.size();
    }

    /**
     * Holds only the row binding; all routing state lives in the adapter.
     */
    public class CategoryStripViewHolder extends RecyclerView.ViewHolder {
        RowCategoryStripBinding binding;

        public CategoryStripViewHolder(RowCategoryStripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Binding sets text only; onBindViewHolder attaches the listener.
         */
        void bindCategoryStrip(CategoryStrip categoryStrip) {
            // A null title shows as empty text; otherwise the title is trimmed.
            binding.titleText.setText(categoryStrip.getName() != null ? categoryStrip.getName().trim() : "");
        }

        /**
         * Same trimming rule applies to action items; only the title text is bound, and tap
         * routing is left to HomeTabNavigator.
         */
        void bindActionItem(ActionItem categoryStrip) {
            binding.titleText.setText(categoryStrip.getName() != null ? categoryStrip.getName().trim() : "");
        }


    }
}
