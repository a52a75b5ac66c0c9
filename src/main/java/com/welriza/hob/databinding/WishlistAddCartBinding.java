/*
 * Exposes the views of a wishlist and add-to-cart bar as final fields set once by a concrete
 * subclass's constructor. It reserves a protected slot for a ProductDetailViewModel. No setter is
 * declared here, so how the model arrives is up to the subclass.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;

public abstract class WishlistAddCartBinding extends ViewDataBinding {
    public final LinearLayout addCartButtonLayout;
    /**
     * Two text fields, addToCartText and wishlistText, are AppCompatTextView rather than
     * RPTextView. Code that needs RPTextView members cannot use them without a type change.
     */
    public final AppCompatTextView addToCartText;
    public final ConstraintLayout mainLayout;
    public final ImageView cartIcon;
    public final ImageView wishListIcon;
    public final LinearLayout addCartLayout;
    public final LinearLayout wishlistLayout;
    public final RPTextView notifyText;
    public final AppCompatTextView wishlistText;
    protected ProductDetailViewModel viewModel;

    /**
     * The three LinearLayout parameters are spread through the list. Since arguments are
     * positional, passing them in another order compiles but swaps which layout each field names.
     */
    protected WishlistAddCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout addCartButtonLayout, AppCompatTextView addToCartText,
                                     ConstraintLayout mainLayout, ImageView cartIcon, ImageView wishListIcon,
                                     LinearLayout addCartLayout, LinearLayout wishlistLayout,
                                     RPTextView notifyText, AppCompatTextView wishlistText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartButtonLayout = addCartButtonLayout;
        this.addToCartText = addToCartText;
        this.mainLayout = mainLayout;
        this.cartIcon = cartIcon;
        this.wishListIcon = wishListIcon;
        this.addCartLayout = addCartLayout;
        this.wishlistLayout = wishlistLayout;
        this.notifyText = notifyText;
        this.wishlistText = wishlistText;
    }
}
