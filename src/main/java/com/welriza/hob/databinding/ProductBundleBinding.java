/*
 * Holds typed references to the views of a product bundle layout: a RecyclerView, a LinearLayout,
 * three RPTextViews and a ConstraintLayout named rootView. A subclass hands the views to the
 * protected constructor, which stores each in a final field, so callers reach them without looking
 * views up by id.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;


public abstract class ProductBundleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bundleRecyler;
    @NonNull
    public final RPTextView colorName;
    @NonNull
    public final LinearLayout lyBundle;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RPTextView tvBundleTitle;
    @NonNull
    public final RPTextView tvBundleTitleData;

    /**
     * The three RPTextViews share a type, so colorName, tvBundleTitle and tvBundleTitleData must
     * be passed in this order; a swap still compiles but binds the wrong text views.
     */
    protected ProductBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView bundleRecyler, RPTextView colorName, LinearLayout lyBundle, ConstraintLayout rootView, RPTextView tvBundleTitle, RPTextView tvBundleTitleData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bundleRecyler = bundleRecyler;
        this.colorName = colorName;
        this.lyBundle = lyBundle;
        this.rootView = rootView;
        this.tvBundleTitle = tvBundleTitle;
        this.tvBundleTitleData = tvBundleTitleData;
    }

}
