/*
 * Declares the abstract binding base for one banner item, exposing its ImageView and
 * RelativeLayout container as public final fields that a subclass constructor fills in through
 * super.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the banner item's image and container views for subclasses, and declares no bound
 * variables.
 */
public abstract class RewardBannerItemLayoutBinding extends ViewDataBinding
{

    public final ImageView bannerImage;
    public final RelativeLayout bannerItem;

    protected RewardBannerItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView bannerImage, RelativeLayout bannerItem)
    {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerItem = bannerItem;
    }
}
