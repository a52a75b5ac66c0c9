/*
 * Holds final, typed references to the views of a product rating item: brand and product name
 * texts, a product image and its RelativeLayout container, an AppCompatRatingBar and a rating tag
 * text. A concrete subclass passes them to the constructor once. No view model or variable is
 * declared here.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ProductRatingAltItemBinding extends ViewDataBinding {
    public final RPTextView brandNameText;
    public final ImageView productImage;
    public final RelativeLayout productImageContainer;
    public final RPTextView productNameText;
    public final AppCompatRatingBar ratingBar;
    public final RPTextView ratingTagText;

    /**
     * Parameters are positional. Swapping productNameText with brandNameText still compiles,
     * because both are RPTextView, but points each field at the wrong view.
     */
    protected ProductRatingAltItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
