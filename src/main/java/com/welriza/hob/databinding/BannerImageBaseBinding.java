/*
 * Abstract binding base that exposes the banner ImageView as a public field, set once by a
 * subclass through this constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerImageBaseBinding extends ViewDataBinding {

    public final ImageView bannerImage;

    protected BannerImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

}
