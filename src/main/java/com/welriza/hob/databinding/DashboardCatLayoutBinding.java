/*
 * Gives callers the category item's two views as public fields. The subclass chooses which views
 * to pass through the protected constructor and runs the binding passes, since no variables or
 * binding logic live here.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tt.util.roundimagelib.CircleImageView;

/**
 * Abstract holder for a category item: a circular image and a text view, both final and set in the
 * constructor.
 */
public abstract class DashboardCatLayoutBinding extends ViewDataBinding {

    public final CircleImageView catImage;
    public final TextView tvItem;

    protected DashboardCatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView catImage, TextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catImage = catImage;
        this.tvItem = tvItem;
    }

}
