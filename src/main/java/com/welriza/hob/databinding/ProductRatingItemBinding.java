/*
 * Gives callers final, typed handles to a product rating row's views, filled once by a concrete
 * subclass's constructor. The views are two name texts, a product image and its RelativeLayout
 * container, an AppCompatRatingBar and a tag text. There is no view model field or setter here.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ProductRatingItemBinding extends ViewDataBinding {
    public final RPTextView brandNameText;
    public final ImageView productImage;
    public final RelativeLayout productImageContainer;
    public final RPTextView productNameText;
    public final AppCompatRatingBar ratingBar;
    public final RPTextView ratingTagText;

    /**
     * Arguments are matched by position. brandNameText, productNameText and ratingTagText share a
     * type, so a misordered call compiles and wires the wrong views.
     */
    protected ProductRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RPTextView brandNameText, ImageView productImage,
                                       RelativeLayout productImageContainer, RPTextView productNameText,
                                       AppCompatRatingBar ratingBar, RPTextView ratingTagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandNameText = brandNameText;
        this.productImage = productImage;
        this.productImageContainer = productImageContainer;
        this.productNameText = productNameText;
        this.ratingBar = ratingBar;
        this.ratingTagText = ratingTagText;
    }
}
