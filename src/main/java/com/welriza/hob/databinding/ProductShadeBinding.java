/*
 * Abstract data-binding holder for a product card: image, name, price, special price, discount,
 * rating bar with count and tag, a shade RecyclerView, wishlist and add-to-basket controls, and a
 * shimmer placeholder. The constructor first gives the binding component, root and local field
 * count to ViewDataBinding, then stores each view in a public final field. A ShadeSelectViewModel
 * sits in a protected field and is supplied through the abstract setViewModel, which a concrete
 * subclass implements.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.FrameLayout;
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
import com.welriza.hob.order.categories.presentation.viewmodel.ShadeSelectViewModel;
import com.welriza.hob.util.ScaledImageView;

public abstract class ProductShadeBinding extends ViewDataBinding {

    public final RPTextView addToBasketText;
    public final LinearLayout addToBasketContainer;
    public final LinearLayout addWishListContainer;
    public final CardView productCard;
    public final ConstraintLayout upperLayout;
    public final RPTextView discountText;
    public final ImageView cartIcon;
    public final ScaledImageView productImage;
    public final ImageView wishListIcon;
    /**
     * Two add-cart views exist: this ConstraintLayout comes from layoutAddCart, and
     * addCartContainer below is a LinearLayout from layoutAddCart2.
     */
    public final ConstraintLayout addCartLayout;
    public final LinearLayout addCartContainer;
    public final LinearLayout ratingColorLayout;
    public final RPTextView lineOffText;
    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    public final View lineView;
    public final LinearLayout progressLayout;
    public final RelativeLayout productImageLayout;
    public final RPTextView productPriceText;
    public final RPTextView specialPriceText;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout ratingBarLayout;
    public final RPTextView ratingCountText;
    public final RPTextView ratingTagText;
    public final RecyclerView shadeRecycler;
    /**
     * Filled from the rootView argument, which is separate from the _root given to the superclass.
     */
    public final FrameLayout rootLayout;
    public final ShimmerFrameLayout shimmerView;
    public final RPTextView productNameText;
    public final RPTextView shadesText;
    public final RPTextView wishlistText;
    /**
     * viewModel is null by Java default until something assigns it. After the first three
     * arguments the constructor takes 28 views in the same order as the fields; many share a type,
     * such as the RPTextViews and LinearLayouts, so swapping two arguments compiles but wires a
     * view to the wrong field.
     */
    protected ShadeSelectViewModel viewModel;  public abstract void setViewModel(ShadeSelectViewModel shadeSelectViewModel) ;protected ProductShadeBinding(Object _bindingComponent, View _root, int _localFieldCount,RPTextView addToBasket,LinearLayout addToBasketLayout,LinearLayout addWishListLayout,CardView cardLayout,ConstraintLayout clUpper,RPTextView discountValue,ImageView ivCartIcon,ScaledImageView ivProduct,ImageView ivWishListt,ConstraintLayout layoutAddCart,LinearLayout layoutAddCart2,LinearLayout layoutRatingColor,RPTextView lineOff,View lineView,LinearLayout linearProgress,RelativeLayout productImageContainer,RPTextView productPrice,RPTextView productSpecialPrice,AppCompatRatingBar ratingBar,LinearLayout ratingBarParentLayout,RPTextView ratingCount,RPTextView ratingTag,RecyclerView recyclerShade,FrameLayout rootView,ShimmerFrameLayout shimmer,RPTextView tvProductName,RPTextView tvShades,RPTextView tvWishlist2){
        // The superclass must be built before any field is assigned, as Java requires of the super
        // call.
        super(_bindingComponent,_root,_localFieldCount);
        this.addToBasketText=addToBasket;
        this.addToBasketContainer=addToBasketLayout;
        this.addWishListContainer=addWishListLayout;
        this.productCard=cardLayout;
        this.upperLayout=clUpper;
        this.discountText=discountValue;
        this.cartIcon=ivCartIcon;
        this.productImage=ivProduct;
        this.wishListIcon=ivWishListt;
        this.addCartLayout=layoutAddCart;
        this.addCartContainer=layoutAddCart2;
        this.ratingColorLayout=layoutRatingColor;
        this.lineOffText=lineOff;
        this.lineView=lineView;
        this.progressLayout=linearProgress;
        this.productImageLayout=productImageContainer;
        this.productPriceText=productPrice;
        this.specialPriceText=productSpecialPrice;
        this.ratingBar=ratingBar;
        this.ratingBarLayout=ratingBarParentLayout;
        this.ratingCountText=ratingCount;
        this.ratingTagText=ratingTag;
        this.shadeRecycler=recyclerShade;
        this.rootLayout=rootView;
        this.shimmerView=shimmer;
        this.productNameText=tvProductName;
        this.shadesText=tvShades;
        this.wishlistText=tvWishlist2;
    }
}
