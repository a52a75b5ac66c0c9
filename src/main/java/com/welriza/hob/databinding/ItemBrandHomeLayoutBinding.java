/*
 * Abstract data binding base for a product card. It exposes twenty-six views as public final
 * fields and keeps a ProductCardViewModel that subclasses set. The protected constructor passes
 * the binding component, root and local field count to ViewDataBinding, then copies each view
 * argument into the field of the same name. After construction only viewModel can change; callers
 * reach the views through the fields and assign the model with setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.ProductCardViewModel;

/**
 * Holds the views of one product card with a CardView root. Several fields have close roles
 * (tvAddToCartB and tvAddtoCart, tvIsInStock and tvOutStock, productPrice and
 * productSpecialPrice), so check which of each pair callers use before renaming or removing one.
 */
public abstract class ItemBrandHomeLayoutBinding extends ViewDataBinding {
    public final RPTextView brandName;

    /**
     * discountValue and tvDiscount are both RPTextViews, another pair that the constructor keeps
     * apart only by parameter position.
     */
    public final RPTextView discountValue;

    /**
     * featureBrand is an RPTextView; featureBrandLayout below is a separate LinearLayout field.
     */
    public final RPTextView featureBrand;

    public final LinearLayout featureBrandLayout;

    /**
     * layoutRating and ratingBarParentLayout are both LinearLayouts, which the constructor keeps
     * apart only by parameter position.
     */
    public final LinearLayout layoutRating;

    public final RPTextView lineOff;

    public final RPTextView offerTag;

    public final ImageView productImage2;

    public final RelativeLayout productImageContainer;

    public final RPTextView productName;

    public final RPTextView productPrice;

    public final RPTextView productSpecialPrice;

    public final AppCompatRatingBar ratingBar;

    public final LinearLayout ratingBarParentLayout;

    public final RPTextView ratingCount;

    public final RPTextView ratingTag;

    public final CardView rootView;

    public final LinearLayout shadeOfferLayout;

    public final RPTextView sizeShadeOff;

    public final RPTextView tvAddToCartB;

    public final RPTextView tvAddtoCart;

    public final RPTextView tvDiscount;

    public final RPTextView tvIsInStock;

    public final RPTextView tvOutStock;

    /**
     * Despite its prefix, this is an ImageView, not a text view.
     */
    public final ImageView tvProductLike;

    public final RPTextView tvSold;

    /**
     * Protected and mutable, unlike the final view fields.
     */
    protected ProductCardViewModel viewModel;

    /**
     * The twenty-six views arrive in field order. Most share the RPTextView type, so swapping two
     * such parameters still compiles but silently binds the wrong view.
     */
    protected ItemBrandHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RPTextView brandName, RPTextView discountValue, RPTextView featureBrand,
            LinearLayout featureBrandLayout, LinearLayout layoutRating, RPTextView lineOff,
            RPTextView offerTag, ImageView productImage2, RelativeLayout productImageContainer,
            RPTextView productName, RPTextView productPrice, RPTextView productSpecialPrice,
            AppCompatRatingBar ratingBar, LinearLayout ratingBarParentLayout, RPTextView ratingCount,
            RPTextView ratingTag, CardView rootView, LinearLayout shadeOfferLayout,
            RPTextView sizeShadeOff, RPTextView tvAddToCartB, RPTextView tvAddtoCart,
            RPTextView tvDiscount, RPTextView tvIsInStock, RPTextView tvOutStock,
            ImageView tvProductLike, RPTextView tvSold) {
        // Runs before any field is set, as Java requires the super call first. _localFieldCount
        // tells ViewDataBinding how many observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain assignments with no null checks, so a null argument leaves a null in a
        // field that callers may dereference.
        this.brandName = brandName;
        this.discountValue = discountValue;
        this.featureBrand = featureBrand;
        this.featureBrandLayout = featureBrandLayout;
        this.layoutRating = layoutRating;
        this.lineOff = lineOff;
        this.offerTag = offerTag;
        this.productImage2 = productImage2;
        this.productImageContainer = productImageContainer;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productSpecialPrice = productSpecialPrice;
        this.ratingBar = ratingBar;
        this.ratingBarParentLayout = ratingBarParentLayout;
        this.ratingCount = ratingCount;
        this.ratingTag = ratingTag;
        // Stores the CardView argument, which need not be the same object as the _root given to
        // the superclass.
        this.rootView = rootView;
        this.shadeOfferLayout = shadeOfferLayout;
        this.sizeShadeOff = sizeShadeOff;
        this.tvAddToCartB = tvAddToCartB;
        this.tvAddtoCart = tvAddtoCart;
        this.tvDiscount = tvDiscount;
        this.tvIsInStock = tvIsInStock;
        this.tvOutStock = tvOutStock;
        this.tvProductLike = tvProductLike;
        this.tvSold = tvSold;
    }

    /**
     * Abstract; it can be called again to point the card at a different ProductCardViewModel.
     */
    public abstract void setViewModel(ProductCardViewModel viewModel);
}
