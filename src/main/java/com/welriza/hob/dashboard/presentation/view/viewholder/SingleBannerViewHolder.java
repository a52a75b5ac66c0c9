/*
 * Shows one banner image that spans the screen width, less a margin. bind loads the image of an
 * ActionItem and adds a tap handler that navigates through HomeTabNavigator and then logs a
 * promotion selection. bindBanner only loads the image of a SingleBanner.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.SingleBanner;
import com.welriza.hob.databinding.SingleBannerItemBinding;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.util.state_bottom_dialog.HomeTabNavigator;

public class SingleBannerViewHolder extends RecyclerView.ViewHolder {

    public SingleBannerItemBinding binding;

    public SingleBannerViewHolder(SingleBannerItemBinding singleBannerItemBinding) {
        super(singleBannerItemBinding.getRoot());
        this.binding = singleBannerItemBinding;
    }

    public void bind(ActionItem item) {

        // The size arguments are the screen width minus the _12sdp dimension and
        // ImageLoaderUtils.getWidthByRatio(ratio191). The product placeholder drawable is passed
        // as well.
        ImageLoaderUtils.loadImage(binding.bannerImage,
                item.getMobileSrc(),
                ImageLoaderUtils.getScreenWidth() - (int) HobApp.getInstance().getResources().getDimension(R.dimen._12sdp),
                ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio191),
                ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.product_place_holder),
                false);


        // Setting the listener on each bind replaces the earlier one, so a recycled holder acts on
        // its current item.
        binding.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeTabNavigator.navigate(item, binding.bannerImage.getContext(), "HOME STRIP", false);
                if (item.getMobileSrc() != null && item.getTitle() != null) {
                    // The promotion ID is the part after the first "file-" and before any later
                    // one. For example, "img/file-abc.jpg" gives "abc.jpg". If the text has no
                    // "file-", the split has length 1 and nothing is logged.
                    String[] value = item.getMobileSrc().split("file-");
                    if (value.length > 1) {
                        // The event is always logged with position 0 and the label
                        // "HORIZONTAL_TILE".
                        AnalyticsLogger.INSTANCE.logSelectPromotion(value[1], item.getTitle(), 0, "HORIZONTAL_TILE");
                    }
                }
            }
        });

    }

    /**
     * Loads the image with the same sizing and placeholder as bind, and sets no click listener.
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
