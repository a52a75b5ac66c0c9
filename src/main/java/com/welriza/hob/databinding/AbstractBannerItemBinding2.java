package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the banner item's image and container views for subclasses, and declares no bound
 * variables.
 */
public abstract class AbstractBannerItemBinding2 extends ViewDataBinding
{

    public final ImageView bannerImage;
    public final RelativeLayout bannerItem;

    protected AbstractBannerItemBinding2(Object bindingComponent, View root, int localFieldCount, ImageView bannerImage, RelativeLayout bannerItem)
    {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerItem = bannerItem;
    }
}
