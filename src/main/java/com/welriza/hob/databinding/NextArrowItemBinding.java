/*
 * Holds the two views of a row layout, an arrow ImageView and an RPTextView label, with no bound
 * variables. Callers set the text and image directly through these final fields.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class NextArrowItemBinding extends ViewDataBinding {
    public final ImageView ivNextArrow;
    public final RPTextView tvItem;

    protected NextArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivNextArrow, RPTextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNextArrow = ivNextArrow;
        this.tvItem = tvItem;
    }
}
