/*
 * Shows a horizontal strip of images that are either brand items or action items, each sized from
 * a third of the screen width. setBanners and setStrips each copy the given list into a new
 * ArrayList of Object, and onBindViewHolder picks the binder and tap handler by each element's
 * runtime type. A brand tap opens a manufacturer brand page or product list in the home container,
 * while an action tap is handed to HomeTabNavigator with the label HOME STRIP.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.annotation.SuppressLint;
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
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.BrandItem;
import com.welriza.hob.databinding.TopBrandsLogoLayoutBinding;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.state_bottom_dialog.HomeTabNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeStripAdapter extends RecyclerView.Adapter<HomeStripAdapter.HomeStripViewHolder> {

    /**
     * Elements are BrandItem or ActionItem; the constructor replaces this initializer with an
     * empty list at once.
     */
    private List<Object> items = new ArrayList<>();
    private final Context context;


    public HomeStripAdapter(Context context) {
        this.items = Collections.emptyList();
        this.context = context;
    }

    @Override
    public HomeStripAdapter.HomeStripViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TopBrandsLogoLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.top_brands_logo_layout, viewGroup, false);
        return new HomeStripAdapter.HomeStripViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HomeStripAdapter.HomeStripViewHolder holder, int position) {
        // An element of any other type is bound to nothing and gets no new click listener.
        if (items.get(position) instanceof BrandItem) {
            holder.bindBanner((BrandItem) items.get(position));
            // The banner handler looks up its item by the holder's position at tap time.
            holder.itemView.setOnClickListener(view -> onBannerClick(holder, view));
        } else if (items.get(position) instanceof ActionItem) {
            holder.bindStrip((ActionItem) items.get(position));
            // The strip handler captures the position passed to this bind and uses it at tap time.
            holder.itemView.setOnClickListener(view -> onStripClick(position, view));

        }

    }


    @SuppressLint("NotifyDataSetChanged")
    public void setBanners(List<BrandItem> bannerlist) {
        // Copying means later changes to the caller's list do not reach the adapter until one of
        // the setters is called again.
        this.items = new ArrayList<Object>(bannerlist);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setStrips(List<ActionItem> bannerlist, boolean flag) {
        this.items = new ArrayList<Object>(bannerlist);
        notifyDataSetChanged();
    }


    public class HomeStripViewHolder extends RecyclerView.ViewHolder {
        TopBrandsLogoLayoutBinding binding;

        public HomeStripViewHolder(TopBrandsLogoLayoutBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        void bindBanner(BrandItem model) {
            // Width is a third of the screen width minus the _10sdp dimension: on a 1080-pixel
            // screen with _10sdp at 30 pixels that is 360 - 30 = 330; the next size argument comes
            // from ImageLoaderUtils.getWidthByRatio with ratio239.
            ImageLoaderUtils.loadImage(
                    binding.bannerImage,
                    model.getImage(),
                    ImageLoaderUtils.getScreenWidth() / 3 - (int) HobApp.getInstance().getResources().getDimension(R.dimen._10sdp),
                    ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio239),
                    ContextCompat.getDrawable(getContext(HomeStripAdapter.this), R.drawable.product_place_holder), false);
        }

        void bindStrip(ActionItem model) {
            // Same sizing as bindBanner, but the image address comes from the action item's mobile
            // source.
            ImageLoaderUtils.loadImage(
                    binding.bannerImage,
                    model.getMobileSrc(),
                    ImageLoaderUtils.getScreenWidth() / 3 - (int) HobApp.getInstance().getResources().getDimension(R.dimen._10sdp),
                    ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio239),
                    ContextCompat.getDrawable(getContext(HomeStripAdapter.this), R.drawable.product_place_holder), false);
        }
    }

    private void openCategory(BrandItem model, HomeStripViewHolder viewHolder) {
        // A missing or empty filter code or value shows the type-not-defined toast and returns
        // before any navigation.
        if (model.getFilterCode() == null || model.getFilterCode().isEmpty() || model.getValue() == null || model.getValue().isEmpty()) {
            Toast.makeText(context, HobApp.getInstance().getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the manufacturer filter code, matched ignoring case, navigates; every other code
        // gets the same toast.
        if (model.getFilterCode().equalsIgnoreCase("attr_manufacturer")) {
            Bundle bundle = new Bundle();
            // A missing title is sent as an empty TitleModel, so the target fragment receives a
            // TITLE_NAME argument in every case.
            bundle.putParcelable("TITLE_NAME", new TitleModel(model.getTitle() != null ? model.getTitle() : ""));
            bundle.putString("selectedCategories", model.getValue());
            bundle.putString("selectedType", "manufacturer");
            // Both targets receive identical arguments; the landing-page flag only picks between
            // the brand page and the product list.
            if (model.isEnableLandingPage()) {
                Fragment frag = new BrandPageFragment();
                frag.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, frag, R.id.home_container, true, 3);
            } else {
                Fragment frag = new ProductListFragment();
                frag.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, frag, R.id.home_container, true, 3);
            }
        } else {
            Toast.makeText(context, HobApp.getInstance().getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
        }
    }

    static Context getContext(HomeStripAdapter homeStripAdapter) {
        return homeStripAdapter.context;
    }

    private void onBannerClick(HomeStripViewHolder viewHolder, View view) {
        openCategory((BrandItem) items.get(viewHolder.getAbsoluteAdapterPosition()), viewHolder);
    }

    private void onStripClick(int position, View view) {
        HomeTabNavigator.navigate((ActionItem) items.get(position), context, "HOME STRIP", false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
