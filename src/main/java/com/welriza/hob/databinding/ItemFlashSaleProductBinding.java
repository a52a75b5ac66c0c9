/*
 * Abstract binding for a flash-sale product item. A subclass passes fourteen views in the
 * constructor's parameter order, and the constructor stores each one in a public final field,
 * several of them under new names. It also declares a ProductItemViewModel field that only the
 * subclass's setViewModel can fill.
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
import com.welriza.hob.offer.presentation.viewmodel.ProductItemViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Holds the views of a product item. The root view is a CardView exposed as rootCard.
 */
public abstract class ItemFlashSaleProductBinding extends ViewDataBinding {

    /**
     * Set from the brandName parameter. Likewise productImageLayout, productNameText,
     * ratingBarLayout, ratingTagText and rootCard come from productImageContainer, productName,
     * ratingBarParentLayout, ratingTag and rootView.
     */
    public final RPTextView brandText;
    public final ScaledImageView productImage;
    public final RelativeLayout productImageLayout;
    public final RPTextView productNameText;
    public final RPTextView priceText;
    public final RPTextView specialPriceText;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout ratingBarLayout;
    public final RPTextView ratingTagText;
    public final CardView rootCard;
    public final RPTextView addToCartText;
    public final RPTextView discountText;
    public final RPTextView priceDropText;
    public final ImageView likeIcon;
    /**
     * tvProductLike is an ImageView, not a text view, and is stored as likeIcon. productPrice and
     * productSpecialPrice are adjacent RPTextViews, as are tvAddtoCart, tvDiscount and
     * tvPriceDrop, so the compiler does not check their order.
     */
    protected ProductItemViewModel viewModel;  public abstract void setViewModel(ProductItemViewModel productItemViewModel) ;protected ItemFlashSaleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,RPTextView brandName,ScaledImageView productImage,RelativeLayout productImageContainer,RPTextView productName,RPTextView productPrice,RPTextView productSpecialPrice,AppCompatRatingBar ratingBar,LinearLayout ratingBarParentLayout,RPTextView ratingTag,CardView rootView,RPTextView tvAddtoCart,RPTextView tvDiscount,RPTextView tvPriceDrop,ImageView tvProductLike){
        // Only the first three arguments go to ViewDataBinding; the views are stored below.
        super(_bindingComponent,_root,_localFieldCount);
        this.brandText=brandName;
        this.productImage=productImage;
        this.productImageLayout=productImageContainer;
        this.productNameText=productName;
        // priceText and specialPriceText take the two adjacent price parameters in order, so
        // swapping them at a call site moves each price into the other view.
        this.priceText=productPrice;
        this.specialPriceText=productSpecialPrice;
        this.ratingBar=ratingBar;
        this.ratingBarLayout=ratingBarParentLayout;
        this.ratingTagText=ratingTag;
        this.rootCard=rootView;
        // addToCartText, discountText and priceDropText take tvAddtoCart, tvDiscount and
        // tvPriceDrop in that order.
        this.addToCartText=tvAddtoCart;
        this.discountText=tvDiscount;
        this.priceDropText=tvPriceDrop;
        this.likeIcon=tvProductLike;
    }
}
