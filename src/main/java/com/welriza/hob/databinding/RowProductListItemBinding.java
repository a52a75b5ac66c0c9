/*
 * Keeps public references to the views of a product card, together with a ProductItemViewModel
 * variable, for the subclass that binds them. A subclass finds the twenty-six views and passes
 * them to the protected constructor. That constructor gives the root and the observed field count
 * to ViewDataBinding and then fills the final fields. The view model arrives later through the
 * abstract setViewModel, which fills the bindable viewModel field that drives the bindings.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductItemViewModel;

/**
 * Base for the product item layout: 26 views plus one ProductItemViewModel variable, set through
 * setViewModel.
 */
public abstract class RowProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView brandName;

  @NonNull
  public final CardView card;

  @NonNull
  public final RPTextView discountValue;

  @NonNull
  public final RPTextView featureBrand;

  @NonNull
  public final LinearLayout featureBrandLayout;

  /**
   * ivWishList and productImage are plain ImageViews. Unlike their neighbours, they are not
   * RPTextViews, so text setters do not apply to them.
   */
  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final RPTextView lineOff;

  @NonNull
  public final RPTextView offerTag;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout productImageContainer;

  @NonNull
  public final RPTextView productName;

  @NonNull
  public final RPTextView productPrice;

  @NonNull
  public final RPTextView productSpecialPrice;

  /**
   * ratingBar is the only AppCompatRatingBar. Its value is set through a separate setter rather
   * than as text.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingBarParentLayout;

  /**
   * ratingCount and ratingTag are separate text views. Check which one a value belongs in before
   * writing to either.
   */
  @NonNull
  public final RPTextView ratingCount;

  @NonNull
  public final RPTextView ratingTag;

  @NonNull
  public final LinearLayout shadeOfferLayout;

  @NonNull
  public final RPTextView sizeShadeOff;

  /**
   * tvAddToCartB and tvAddtoCart are two separate views, so check which one a caller means.
   */
  @NonNull
  public final RPTextView tvAddToCartB;

  @NonNull
  public final RPTextView tvAddtoCart;

  @NonNull
  public final RPTextView tvDiscount;

  /**
   * tvIsInStock and tvOutStock are separate views, so showing one does not hide the other.
   */
  @NonNull
  public final RPTextView tvIsInStock;

  @NonNull
  public final RPTextView tvOutStock;

  @NonNull
  public final RPTextView tvSold;

  /**
   * Starts null, and the subclass's setViewModel is what fills it.
   */
  @Bindable
  protected ProductItemViewModel viewModel;

  /**
   * The subclass passes views in exactly this order. Most of them are RPTextView or LinearLayout,
   * so swapping two of the same type compiles but binds the wrong view. When adding a view, keep
   * the parameters, the field assignments and the caller in step.
   */
  protected RowProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView brandName, CardView card, RPTextView discountValue, RPTextView featureBrand,
      LinearLayout featureBrandLayout, ImageView ivWishList, LinearLayout layoutRating,
      RPTextView lineOff, RPTextView offerTag, ImageView productImage,
      RelativeLayout productImageContainer, RPTextView productName, RPTextView productPrice,
      RPTextView productSpecialPrice, AppCompatRatingBar ratingBar,
      LinearLayout ratingBarParentLayout, RPTextView ratingCount, RPTextView ratingTag,
      LinearLayout shadeOfferLayout, RPTextView sizeShadeOff, RPTextView tvAddToCartB,
      RPTextView tvAddtoCart, RPTextView tvDiscount, RPTextView tvIsInStock,
      RPTextView tvOutStock, RPTextView tvSold) {
    // ViewDataBinding has to be built before the view fields are assigned, because the root and
    // field count set up its observation state.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.card = card;
    this.discountValue = discountValue;
    this.featureBrand = featureBrand;
    this.featureBrandLayout = featureBrandLayout;
    this.ivWishList = ivWishList;
    this.layoutRating = layoutRating;
    this.lineOff = lineOff;
    this.offerTag = offerTag;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSpecialPrice = productSpecialPrice;
    this.ratingBar = ratingBar;
    this.ratingBarParentLayout = ratingBarParentLayout;
    this.ratingCount = ratingCount;
    this.ratingTag = ratingTag;
    this.shadeOfferLayout = shadeOfferLayout;
    this.sizeShadeOff = sizeShadeOff;
    this.tvAddToCartB = tvAddToCartB;
    this.tvAddtoCart = tvAddtoCart;
    this.tvDiscount = tvDiscount;
    this.tvIsInStock = tvIsInStock;
    this.tvOutStock = tvOutStock;
    this.tvSold = tvSold;
  }

  /**
   * The parameter has no nullness annotation, so how null is handled is up to the subclass.
   */
  public abstract void setViewModel(  ProductItemViewModel viewModel);

}
