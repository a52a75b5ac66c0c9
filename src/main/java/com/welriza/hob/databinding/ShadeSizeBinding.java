/*
 * Holds typed references to the views of a shade and size layout: three ConstraintLayouts, a
 * ScaledImageView for the product image, an ImageView named productstock, a RelativeLayout image
 * container, and an RPTextView with a LinearLayout for sizes. A subclass passes all eight views to
 * the protected constructor, which stores each in a final field, so callers reach them without a
 * lookup by id.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

public abstract class ShadeSizeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clUpper;
    @NonNull
    public final ConstraintLayout layoutSize;
    @NonNull
    public final ScaledImageView productImage;
    @NonNull
    public final ImageView productstock;
    @NonNull
    public final RelativeLayout rlImageContainer;
    @NonNull
    public final ConstraintLayout shadeConfigLayout;
    @NonNull
    public final RPTextView sizeCount;
    @NonNull
    public final LinearLayout sizeLayout;

    /**
     * Several parameters share a type, such as the three ConstraintLayouts, so a swapped order
     * still compiles but binds the wrong views.
     */
    protected ShadeSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout clUpper, ConstraintLayout layoutSize, ScaledImageView productImage, ImageView productstock, RelativeLayout rlImageContainer, ConstraintLayout shadeConfigLayout, RPTextView sizeCount, LinearLayout sizeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUpper = clUpper;
        this.layoutSize = layoutSize;
        this.productImage = productImage;
        this.productstock = productstock;
        this.rlImageContainer = rlImageContainer;
        this.shadeConfigLayout = shadeConfigLayout;
        this.sizeCount = sizeCount;
        this.sizeLayout = sizeLayout;
    }

}
