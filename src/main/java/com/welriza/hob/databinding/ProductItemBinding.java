/*
 * Holds references to the views of a product card layout. These cover the image with its container
 * and a shimmer layout, name, price, special price, discount text, a rating bar with count and
 * tag, wishlist and add-to-basket controls, and a size RecyclerView. The constructor takes all
 * twenty-seven views in a fixed positional order and stores each in a final field, so none can be
 * swapped after construction. A ProductDetailViewModel field is declared, but no setter for it is
 * declared here.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;
import com.welriza.hob.util.ScaledImageView;

public abstract class ProductItemBinding extends ViewDataBinding {

    public final RPTextView addToBasket;

    public final LinearLayout addToBasketLayout;

    public final LinearLayout addWishListLayout;

    public final CardView cardLayout;

    public final ConstraintLayout clUpper;

    public final RPTextView discountValue;

    public final ImageView ivCartIcon;

    /**
     * Typed as ScaledImageView rather than ImageView, so callers can use that class's own methods
     * without a cast.
     */
    public final ScaledImageView ivProduct;

    public final ImageView ivWishlist;

    public final ConstraintLayout layoutAddCart;

    public final LinearLayout layoutAddCart2;

    public final LinearLayout layoutRatingColor;

    public final RPTextView lineOff;

    /**
     * A plain View, not a text view, so only generic View calls such as visibility apply to it.
     */
    public final View lineView;

    public final LinearLayout linearProgress;

    public final RelativeLayout productImageContainer;

    public final RPTextView productPrice;

    public final RPTextView productSpecialPrice;

    public final AppCompatRatingBar ratingBar;

    public final LinearLayout ratingBarParentLayout;

    public final RPTextView ratingCount;

    public final RPTextView ratingTag;

    public final RecyclerView recyclerSize;

    public final ConstraintLayout rootView;

    public final ShimmerFrameLayout shimmer;

    public final RPTextView tvProductName;

    public final RPTextView tvWishlist2;

    /**
     * No setter is declared for it in this class, so Java leaves it null unless a subclass assigns
     * it.
     */
    @SuppressWarnings("unused")
    protected ProductDetailViewModel viewModel;

    /**
     * Arguments must arrive in exactly this order. Many share a type (nine RPTextViews, six
     * LinearLayouts, three ConstraintLayouts), so a swapped pair still compiles but silently puts
     * the wrong view in a field.
     */
    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RPTextView addToBasket, LinearLayout addToBasketLayout
            , LinearLayout addWishListLayout, CardView cardLayout, ConstraintLayout clUpper
            , RPTextView discountValue, ImageView ivCartIcon, ScaledImageView ivProduct
            , ImageView ivWishlist, ConstraintLayout layoutAddCart, LinearLayout layoutAddCart2
            , LinearLayout layoutRatingColor, RPTextView lineOff, View lineView
            , LinearLayout linearProgress, RelativeLayout productImageContainer
            , RPTextView productPrice, RPTextView productSpecialPrice, AppCompatRatingBar ratingBar
            , LinearLayout ratingBarParentLayout, RPTextView ratingCount, RPTextView ratingTag
            , RecyclerView recyclerSize, ConstraintLayout rootView, ShimmerFrameLayout shimmer
            , RPTextView tvProductName, RPTextView tvWishlist2) {
        // The base class receives the root view and the count of observable slots first, and the
        // view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToBasket = addToBasket;
        this.addToBasketLayout = addToBasketLayout;
        this.addWishListLayout = addWishListLayout;
        this.cardLayout = cardLayout;
        this.clUpper = clUpper;
        this.discountValue = discountValue;
        this.ivCartIcon = ivCartIcon;
        this.ivProduct = ivProduct;
        this.ivWishlist = ivWishlist;
        this.layoutAddCart = layoutAddCart;
        this.layoutAddCart2 = layoutAddCart2;
        this.layoutRatingColor = layoutRatingColor;
        this.lineOff = lineOff;
        this.lineView = lineView;
        this.linearProgress = linearProgress;
        this.productImageContainer = productImageContainer;
        this.productPrice = productPrice;
        this.productSpecialPrice = productSpecialPrice;
        this.ratingBar = ratingBar;
        this.ratingBarParentLayout = ratingBarParentLayout;
        this.ratingCount = ratingCount;
        this.ratingTag = ratingTag;
        this.recyclerSize = recyclerSize;
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.tvProductName = tvProductName;
        this.tvWishlist2 = tvWishlist2;
    }
}
