/*
 * Holds the banner ImageView as a public final field, assigned once from the value the subclass
 * constructor passes in.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the single banner ImageView. Subclasses supply the binding passes and the field count.
 */
public abstract class TopBrandsLogoLayoutBinding extends ViewDataBinding {
    public final ImageView bannerImage;

    protected TopBrandsLogoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }
}
