/*
 * Declares the product detail screen's view references and a slot for a WishlistBasketViewModel.
 * setViewModel and all binding work are left to FragmentReviewBindingImpl. That subclass maps the
 * inflated layout into an array and passes entries to this constructor, which assigns each field
 * once. The fields carry no @NonNull, and nothing here checks for null.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.WishlistBasketViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Holds the product detail layout: 25 views plus ratingLy, an included layout held as its own
 * binding.
 */
public abstract class FragmentReviewBinding extends ViewDataBinding {

    /**
     * The subclass fills addToBasket from bindings[30] as an id-mapped view only, and no
     * view-model value is written to it.
     */
    public final RPTextView addToBasket;

    /**
     * addToCart is a LinearLayout, while addToBasket is the RPTextView. The names do not follow
     * the types.
     */
    public final LinearLayout addToCart;

    /**
     * button is id-mapped only, at index 28. button2 and button3, at indices 4 and 5, get their
     * visibility from view-model slots 5 and 3.
     */
    public final LinearLayout button;

    public final LinearLayout button2;

    public final LinearLayout button3;

    public final ConstraintLayout clUpper;

    public final ScaledImageView ivProduct;

    /**
     * ivWishList, at index 3, receives the wishlist icon from slot 0. ivWishListSecond, at index
     * 29, is not bound to any value.
     */
    public final ImageView ivWishList;

    public final ImageView ivWishListSecond;

    /**
     * In the subclass, linearProgress follows slot 7, getProgressBarVisibility.
     */
    public final LinearLayout linearProgress;

    public final CardView lyProductDetail;

    /**
     * Its visibility comes from slot 1, getEmptyStateVisibility.
     */
    public final RPTextView noInternet;

    public final AppCompatTextView notifyMe;

    public final RelativeLayout productImageContainer;

    /**
     * Follows slot 4, getProgressVisibility.
     */
    public final ProgressBar progressCircular;

    /**
     * ratingLy is a nested binding, not a View. Its views are reached through its own fields.
     */
    public final ProductRatingBinding ratingLy;

    public final RecyclerView recycler;

    /**
     * Set from bindings[0], the root of the mapped tree.
     */
    public final ConstraintLayout rootView;

    public final ShimmerFrameLayout shimmerViewCategory;

    public final RPTextView tvDiscount;

    public final RPTextView tvProductAmount;

    public final RPTextView tvProductName;

    public final RPTextView tvSpecialAmount;

    /**
     * Follows slot 2, getRatingsVisibility.
     */
    public final RPTextView txtNoData;

    public final View viewBasket;

    public final View viewLy;

    /**
     * Named productDetailViewModel but typed WishlistBasketViewModel, matching setViewModel. Null
     * until a subclass assigns it.
     */
    protected WishlistBasketViewModel productDetailViewModel;

    /**
     * Parameters follow field-name order. Seven RPTextViews, five LinearLayouts and two
     * ConstraintLayouts share types, so swapped arguments compile and bind the wrong views.
     */
    protected FragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RPTextView addToBasket,
            LinearLayout addToCart,
            LinearLayout button,
            LinearLayout button2,
            LinearLayout button3,
            ConstraintLayout clUpper,
            ScaledImageView ivProduct,
            ImageView ivWishList,
            ImageView ivWishListSecond,
            LinearLayout linearProgress,
            CardView lyProductDetail,
            RPTextView noInternet,
            AppCompatTextView notifyMe,
            RelativeLayout productImageContainer,
            ProgressBar progressCircular,
            ProductRatingBinding ratingLy,
            RecyclerView recycler,
            ConstraintLayout rootView,
            ShimmerFrameLayout shimmerViewCategory,
            RPTextView tvDiscount,
            RPTextView tvProductAmount,
            RPTextView tvProductName,
            RPTextView tvSpecialAmount,
            RPTextView txtNoData,
            View viewBasket,
            View viewLy) {
        // Runs first, as Java requires. The subclass passes 8 as the observed-slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToBasket = addToBasket;
        this.addToCart = addToCart;
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
        this.clUpper = clUpper;
        this.ivProduct = ivProduct;
        this.ivWishList = ivWishList;
        this.ivWishListSecond = ivWishListSecond;
        this.linearProgress = linearProgress;
        this.lyProductDetail = lyProductDetail;
        this.noInternet = noInternet;
        this.notifyMe = notifyMe;
        this.productImageContainer = productImageContainer;
        this.progressCircular = progressCircular;
        this.ratingLy = ratingLy;
        this.recycler = recycler;
        this.rootView = rootView;
        this.shimmerViewCategory = shimmerViewCategory;
        this.tvDiscount = tvDiscount;
        this.tvProductAmount = tvProductAmount;
        this.tvProductName = tvProductName;
        this.tvSpecialAmount = tvSpecialAmount;
        this.txtNoData = txtNoData;
        this.viewBasket = viewBasket;
        this.viewLy = viewLy;
    }

    /**
     * The implementation stores the model, sets dirty bit 256 and requests a rebind. A null model
     * makes every bound visibility read 0.
     */
    public abstract void setViewModel(WishlistBasketViewModel viewModel);

}
