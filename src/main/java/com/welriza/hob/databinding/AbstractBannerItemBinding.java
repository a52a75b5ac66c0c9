/*
 * Gives direct, final references to a banner item's image view and its enclosing relative layout.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBannerItemBinding extends ViewDataBinding {

public final ImageView bannerImage;
public final RelativeLayout bannerItem;

/**
 * A subclass supplies both views; the base constructor first takes the root and the count of
 * observed fields.
 */
protected AbstractBannerItemBinding(Object bindingComponent, View root, int localFieldCount
, ImageView bannerImage, RelativeLayout bannerItem) {
    super(bindingComponent, root, localFieldCount);
this.bannerImage = bannerImage;
this.bannerItem = bannerItem;
}

}
