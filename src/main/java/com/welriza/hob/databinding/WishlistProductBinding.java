/*
 * Exposes every view of a wishlist product card as a final field, and declares setViewModel so a
 * concrete subclass can bind a WishListItemViewModel. The subclass maps the layout and passes
 * twenty-six views to the constructor in one fixed order. Callers then read views from the fields
 * and hand in the model through setViewModel.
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
import com.welriza.hob.wishlist.presentation.viewmodel.WishListItemViewModel;

public abstract class WishlistProductBinding extends ViewDataBinding {
    public final RPTextView brandNameText;
    public final CardView cardView;
    public final RPTextView discountValueText;
    public final RPTextView featureBrandText;
    public final LinearLayout featureBrandLayout;
    public final ImageView wishListIcon;
    /**
     * ratingLayout and ratingBarLayout are separate LinearLayouts. Keep them distinct when
     * changing the constructor, since both are passed by position.
     */
    public final LinearLayout ratingLayout;
    public final RPTextView lineOffText;
    public final RPTextView offerTagText;
    public final ImageView productImage;
    public final RelativeLayout productImageContainer;
    public final RPTextView productNameText;
    public final RPTextView productPriceText;
    public final RPTextView productSpecialPriceText;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout ratingBarLayout;
    public final RPTextView ratingCountText;
    public final RPTextView ratingTagText;
    public final LinearLayout shadeOfferLayout;
    public final RPTextView sizeShadeOffText;
    /**
     * addToCartButtonText and addToCartText are distinct views of the same type, assigned in that
     * order by the constructor.
     */
    public final RPTextView addToCartButtonText;
    public final RPTextView addToCartText;
    public final RPTextView discountText;
    /**
     * Stock states use three separate views rather than one text. This class does nothing to keep
     * them consistent with each other.
     */
    public final RPTextView inStockText;
    public final RPTextView outOfStockText;
    public final RPTextView soldText;
    /**
     * Null until a subclass assigns it; protected so subclass code can read it.
     */
    protected WishListItemViewModel viewModel;

    /**
     * Seventeen RPTextView and four LinearLayout parameters sit in this list, so reordering them
     * compiles silently while wiring fields to the wrong views. Keep the order identical to the
     * subclass's call.
     */
    protected WishlistProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RPTextView brandNameText, CardView cardView,
                                     RPTextView discountValueText, RPTextView featureBrandText,
                                     LinearLayout featureBrandLayout, ImageView wishListIcon,
                                     LinearLayout ratingLayout, RPTextView lineOffText,
                                     RPTextView offerTagText, ImageView productImage,
                                     RelativeLayout productImageContainer, RPTextView productNameText,
                                     RPTextView productPriceText, RPTextView productSpecialPriceText,
                                     AppCompatRatingBar ratingBar, LinearLayout ratingBarLayout,
                                     RPTextView ratingCountText, RPTextView ratingTagText,
                                     LinearLayout shadeOfferLayout, RPTextView sizeShadeOffText,
                                     RPTextView addToCartButtonText, RPTextView addToCartText,
                                     RPTextView discountText, RPTextView inStockText,
                                     RPTextView outOfStockText, RPTextView soldText) {
        // ViewDataBinding takes the root and observable field count first, as Java requires. The
        // fields below are then assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandNameText = brandNameText;
        this.cardView = cardView;
        this.discountValueText = discountValueText;
        this.featureBrandText = featureBrandText;
        this.featureBrandLayout = featureBrandLayout;
        this.wishListIcon = wishListIcon;
        this.ratingLayout = ratingLayout;
        this.lineOffText = lineOffText;
        this.offerTagText = offerTagText;
        this.productImage = productImage;
        this.productImageContainer = productImageContainer;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
        this.productSpecialPriceText = productSpecialPriceText;
        this.ratingBar = ratingBar;
        this.ratingBarLayout = ratingBarLayout;
        this.ratingCountText = ratingCountText;
        this.ratingTagText = ratingTagText;
        this.shadeOfferLayout = shadeOfferLayout;
        this.sizeShadeOffText = sizeShadeOffText;
        this.addToCartButtonText = addToCartButtonText;
        this.addToCartText = addToCartText;
        this.discountText = discountText;
        this.inStockText = inStockText;
        this.outOfStockText = outOfStockText;
        this.soldText = soldText;
    }

    /**
     * The only abstract member. The concrete subclass defines how the model is stored and when the
     * views refresh.
     */
    public abstract void setViewModel(WishListItemViewModel viewModel);
}
