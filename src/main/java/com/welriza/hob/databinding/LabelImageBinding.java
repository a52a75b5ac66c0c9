/*
 * Abstract data-binding base that holds one ImageView, ivLable, which the subclass constructor
 * passes in with the usual ViewDataBinding arguments.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelImageBinding extends ViewDataBinding {
    public final ImageView ivLable;

    protected LabelImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLable = ivLable;
    }
}
