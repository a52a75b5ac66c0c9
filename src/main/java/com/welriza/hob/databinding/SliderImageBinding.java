/*
 * Wraps a single-image layout, holding a subclass-supplied ImageView in the final field ivSlider,
 * with no view model bound.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SliderImageBinding extends ViewDataBinding {

    public final ImageView ivSlider;

    protected SliderImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSlider = ivSlider;
    }
}
