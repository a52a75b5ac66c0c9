/*
 * Abstract data-binding holder for a product card in a list. It covers the name, brand, prices,
 * discount, stock and sold labels, rating bar and count, offer tags, a wishlist icon and
 * add-to-cart texts. A concrete subclass passes every view into the constructor in a fixed order.
 * Data arrives afterwards through the abstract setViewModel.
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
import com.welriza.hob.dashboard.presentation.viewmodel.SearchResultCardViewModel;

/**
 * Product list card binding with 26 views and a SearchResultCardViewModel supplied through
 * setViewModel.
 */
public abstract class ProductListItemBinding extends ViewDataBinding {

  public final RPTextView brandName;

  public final CardView card;

  public final RPTextView discountValue;

  public final RPTextView featureBrand;

  public final LinearLayout featureBrandLayout;

  public final ImageView wishlistImage;

  public final LinearLayout ratingLayout;

  public final RPTextView lineOff;

  public final RPTextView offerTag;

  public final ImageView productImage;

  /**
   * Filled from the productImageContainer argument.
   */
  public final RelativeLayout imageContainer;

  public final RPTextView productName;

  public final RPTextView productPrice;

  public final RPTextView specialPrice;

  public final AppCompatRatingBar ratingBar;

  /**
   * Filled from the ratingBarParentLayout argument, not from layoutRating, which goes to
   * ratingLayout.
   */
  public final LinearLayout ratingBarLayout;

  public final RPTextView ratingCount;

  public final RPTextView ratingTag;

  public final LinearLayout shadeOfferLayout;

  public final RPTextView sizeShadeOff;

  /**
   * Both add-to-cart fields are RPTextView, not a button class. addToCartButton takes
   * tvAddToCartB, and addToCartText takes tvAddtoCart.
   */
  public final RPTextView addToCartButton;

  public final RPTextView addToCartText;

  public final RPTextView discountText;

  public final RPTextView inStockText;

  public final RPTextView outStockText;

  public final RPTextView soldText;

  /**
   * Nothing in this class assigns the view model; filling it is left to the subclass's
   * setViewModel.
   */
  protected SearchResultCardViewModel viewModel;

  /**
   * Arguments must come in exactly this order. Many neighbouring parameters share the RPTextView
   * type, so a swapped pair still compiles but silently wires the wrong view to a field.
   */
  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView brandName, CardView card, RPTextView discountValue, RPTextView featureBrand,
      LinearLayout featureBrandLayout, ImageView ivWishList, LinearLayout layoutRating,
      RPTextView lineOff, RPTextView offerTag, ImageView productImage,
      RelativeLayout productImageContainer, RPTextView productName, RPTextView productPrice,
      RPTextView productSpecialPrice, AppCompatRatingBar ratingBar,
      LinearLayout ratingBarParentLayout, RPTextView ratingCount, RPTextView ratingTag,
      LinearLayout shadeOfferLayout, RPTextView sizeShadeOff, RPTextView tvAddToCartB,
      RPTextView tvAddtoCart, RPTextView tvDiscount, RPTextView tvIsInStock, RPTextView tvOutStock,
      RPTextView tvSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.card = card;
    this.discountValue = discountValue;
    this.featureBrand = featureBrand;
    this.featureBrandLayout = featureBrandLayout;
    // The field names differ from some argument names: wishlistImage comes from ivWishList, and
    // specialPrice from productSpecialPrice.
    this.wishlistImage = ivWishList;
    this.ratingLayout = layoutRating;
    this.lineOff = lineOff;
    this.offerTag = offerTag;
    this.productImage = productImage;
    this.imageContainer = productImageContainer;
    this.productName = productName;
    this.productPrice = productPrice;
    this.specialPrice = productSpecialPrice;
    this.ratingBar = ratingBar;
    this.ratingBarLayout = ratingBarParentLayout;
    this.ratingCount = ratingCount;
    this.ratingTag = ratingTag;
    this.shadeOfferLayout = shadeOfferLayout;
    this.sizeShadeOff = sizeShadeOff;
    this.addToCartButton = tvAddToCartB;
    this.addToCartText = tvAddtoCart;
    this.discountText = tvDiscount;
    this.inStockText = tvIsInStock;
    this.outStockText = tvOutStock;
    this.soldText = tvSold;
  }

  public abstract void setViewModel(SearchResultCardViewModel viewModel);
}
