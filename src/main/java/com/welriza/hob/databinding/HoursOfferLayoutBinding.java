/*
 * Abstract binding holding one banner ImageView, assigned once in the protected constructor after
 * the binding component, root and local field count go to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single banner image view; it has no variables to set.
 */
public abstract class HoursOfferLayoutBinding extends ViewDataBinding {
    public final ImageView ivBannerImage;

    protected HoursOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBannerImage = ivBannerImage;
    }

}
