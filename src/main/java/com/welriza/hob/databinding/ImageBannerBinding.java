/*
 * Base binding that keeps the layout's banner ImageView. Its protected constructor passes the root
 * and local field count to ViewDataBinding and stores the view.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;

    protected ImageBannerBinding(Object bindingComponent, View root, int localFieldCount, ImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
    }
}
