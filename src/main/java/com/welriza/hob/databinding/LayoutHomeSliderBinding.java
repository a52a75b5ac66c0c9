/*
 * Base binding that exposes the slider's image view as a final field; the constructor passes its
 * other three arguments straight to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for one slider image view; it holds nothing beyond that view.
 */
public abstract class LayoutHomeSliderBinding extends ViewDataBinding {

    public final ImageView ivSlider;

    protected LayoutHomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSlider = ivSlider;
    }

}
