/*
 * Shows one banner image inside a strip. bind loads the image of an ActionItem, sized to the
 * screen width less a margin, and on a tap sends the item to HomeTabNavigator. bindBanner loads
 * the image of a SingleBanner the same way but sets no tap handler.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.SingleBanner;
import com.welriza.hob.databinding.BannerImageBaseBinding;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.state_bottom_dialog.HomeTabNavigator;

public class StripBannerViewHolder extends RecyclerView.ViewHolder {

    public BannerImageBaseBinding binding;

    public StripBannerViewHolder(BannerImageBaseBinding stripBannerItemBinding) {
        super(stripBannerItemBinding.getRoot());
        this.binding = stripBannerItemBinding;
    }

    public void bind(ActionItem model) {

        // The size arguments are the screen width minus the _12sdp dimension and
        // getWidthByRatio(ratio191), with the product placeholder drawable, as in
        // SingleBannerViewHolder.
        ImageLoaderUtils.loadImage(binding.bannerImage,
                model.getMobileSrc(),
                ImageLoaderUtils.getScreenWidth() - (int) HobApp.getInstance().getResources().getDimension(R.dimen._12sdp),
                ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio191),
                ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.product_place_holder),
                false);
        // The listener is set again on each bind, so a recycled holder navigates with the model
        // from its latest bind.
        binding.bannerImage.setOnClickListener((v) -> {
            onItemClick(model, v);
        });

    }

    /**
     * Navigates using the image's context and the label "HOME STRIP", and logs no analytics event.
     */
    private void onItemClick(ActionItem item, View view) {

        HomeTabNavigator.navigate(item, binding.bannerImage.getContext(), "HOME STRIP", false);

    }

    /**
     * Only loads the image, so taps do nothing unless an earlier bind call has set a listener.
     */
    public void bindBanner(SingleBanner model) {

        ImageLoaderUtils.loadImage(binding.bannerImage,
                model.getImage(),
                ImageLoaderUtils.getScreenWidth() - (int) HobApp.getInstance().getResources().getDimension(R.dimen._12sdp),
                ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio191),
                ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.product_place_holder),
                false);


    }
}
