/*
 * Abstract binding for the home product card. A subclass collects eighteen views and passes them
 * to the protected constructor, which stores them in public final fields. The subclass also
 * implements setProductViewModel, which stores a ProductHeaderViewModel in the bindable
 * productViewModel field. In ItemProductHomeLayoutBindingImpl only some of these views receive
 * values; the others are just held.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Views of a product card, with a bindable ProductHeaderViewModel as productViewModel.
 */
public abstract class ItemProductHomeLayoutBinding extends ViewDataBinding {
  /**
   * Its text follows the view model's brandName field.
   */
  @NonNull
  public final RPTextView brandName;

  /**
   * No expression is bound to card in ItemProductHomeLayoutBindingImpl. The same holds for
   * newProductView, productImage, productImage2, productImageContainer, productLinear,
   * ratingBarParentLayout, rootView and tvTitle2.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout newProductView;

  /**
   * productImage is a ScaledImageView, while productImage2 is a plain ImageView.
   */
  @NonNull
  public final ScaledImageView productImage;

  @NonNull
  public final ImageView productImage2;

  @NonNull
  public final RelativeLayout productImageContainer;

  @NonNull
  public final LinearLayout productLinear;

  /**
   * Text from the view model's productName field.
   */
  @NonNull
  public final RPTextView productName;

  /**
   * Text from the view model's priceText field.
   */
  @NonNull
  public final RPTextView productPrice;

  /**
   * Text comes from specialPriceText and visibility from discountPercentVisibility, each under its
   * own dirty mask.
   */
  @NonNull
  public final RPTextView productSpecialPrice;

  /**
   * Shows the view model's rating; ratingTag shows the same value as text.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingBarParentLayout;

  @NonNull
  public final RPTextView ratingTag;

  /**
   * rootView is a CardView like card, but the two are separate fields.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Only its visibility is bound, from addToBagVisibility.
   */
  @NonNull
  public final RPTextView tvAddToCartB;

  /**
   * Text comes from discountBlobText and visibility from discountBlobVisibility.
   */
  @NonNull
  public final RPTextView tvDiscount;

  /**
   * An ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvProductLike;

  @NonNull
  public final RPTextView tvTitle2;

  /**
   * Written by setProductViewModel in the subclass, which also notifies property 21 so listeners
   * see the new model.
   */
  @Bindable
  protected ProductHeaderViewModel productViewModel;

  /**
   * Eight parameters are RPTextView (brandName, productName, productPrice, productSpecialPrice,
   * ratingTag, tvAddToCartB, tvDiscount, tvTitle2). Swapping e.g. productPrice and
   * productSpecialPrice compiles but shows each value in the other view.
   */
  protected ItemProductHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView brandName, CardView card, ConstraintLayout newProductView,
      ScaledImageView productImage, ImageView productImage2, RelativeLayout productImageContainer,
      LinearLayout productLinear, RPTextView productName, RPTextView productPrice,
      RPTextView productSpecialPrice, AppCompatRatingBar ratingBar,
      LinearLayout ratingBarParentLayout, RPTextView ratingTag, CardView rootView,
      RPTextView tvAddToCartB, RPTextView tvDiscount, ImageView tvProductLike,
      RPTextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.card = card;
    this.newProductView = newProductView;
    this.productImage = productImage;
    this.productImage2 = productImage2;
    this.productImageContainer = productImageContainer;
    this.productLinear = productLinear;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSpecialPrice = productSpecialPrice;
    this.ratingBar = ratingBar;
    this.ratingBarParentLayout = ratingBarParentLayout;
    this.ratingTag = ratingTag;
    this.rootView = rootView;
    this.tvAddToCartB = tvAddToCartB;
    this.tvDiscount = tvDiscount;
    this.tvProductLike = tvProductLike;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Accepts null to clear the model.
   */
  public abstract void setProductViewModel(@Nullable ProductHeaderViewModel productViewModel);
}
