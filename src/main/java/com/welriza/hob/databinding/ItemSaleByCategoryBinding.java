/*
 * Holds references to the four views of a category tile, passed in once by a subclass that locates
 * them. No bound variable or bind logic is declared here, so content is set on these fields
 * directly.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Category tile with image, description, a TextView used as the shop-now control and a divider. No
 * model is bound here.
 */
public abstract class ItemSaleByCategoryBinding extends ViewDataBinding {
    public final TextView shopNowButton;
    public final ImageView categoryImage;
    public final TextView descriptionText;
    public final View divider;

    /**
     * Each view is stored as given, and the fields are final, so a null argument leaves that field
     * null for good.
     */
    protected ItemSaleByCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView shopNowButton, ImageView categoryImage, TextView descriptionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopNowButton = shopNowButton;
        this.categoryImage = categoryImage;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
}
