/*
 * Binding base for a banner item layout: the constructor forwards setup to ViewDataBinding, then
 * stores the single ImageView.
 */
package com.welriza.hob.databinding;

import android.view.View;

/**
 * Holds one banner ImageView, final and set only at construction.
 */
public abstract class SingleBannerItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView bannerImage;

    protected SingleBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned after the super call, as Java requires; being final, the reference never
        // changes afterwards.
        this.bannerImage = bannerImage;
    }
}
