/*
 * Declares typed view references for a product card, plus the view model slot that a subclass
 * fills in. A subclass locates every view and passes it to the constructor. The constructor hands
 * the binding plumbing to ViewDataBinding and stores each view in a public final field, so callers
 * reach views without lookups. The protected Bindable viewModel field is written only through
 * setViewModel, which the subclass implements to store the model and schedule a refresh of the
 * views.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Holds one product card bound to a ProductHeaderViewModel: image, brand, name, price, special
 * price, discount, rating and add-to-cart.
 */
public abstract class ItemProductLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final RPTextView brandText;
  @NonNull
  public final ScaledImageView productImage;
  @NonNull
  public final RelativeLayout productImageContainer;
  @NonNull
  public final RPTextView productNameText;
  @NonNull
  public final RPTextView productPriceText;
  @NonNull
  public final RPTextView productSpecialPriceText;
  @NonNull
  public final AppCompatRatingBar ratingBar;
  @NonNull
  public final LinearLayout ratingBarLayout;
  @NonNull
  public final RPTextView ratingTagText;
  @NonNull
  public final CardView cardRoot;
  @NonNull
  public final RPTextView addToCartText;
  @NonNull
  public final RPTextView discountText;
  /**
   * This is an ImageView even though its parameter is named tvProductLike, so text methods do not
   * apply to it.
   */
  @NonNull
  public final ImageView likeIcon;
  /**
   * Written only by setViewModel. A null value is allowed: the next pass then gives every text
   * view null text, every visibility 0 and the rating bar 0.0f.
   */
  @Bindable
  protected ProductHeaderViewModel viewModel;
  
  /**
   * Seven arguments are RPTextView. A mistake such as swapping productPrice and
   * productSpecialPrice compiles without error and shows the prices in each other's place.
   */
  protected ItemProductLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, RPTextView brandName, ScaledImageView productImage, RelativeLayout productImageContainer, RPTextView productName, RPTextView productPrice, RPTextView productSpecialPrice, AppCompatRatingBar ratingBar, LinearLayout ratingBarParentLayout, RPTextView ratingTag, CardView rootView, RPTextView tvAddtoCart, RPTextView tvDiscount, ImageView tvProductLike)
  {
    // _localFieldCount reserves that many observable listener slots in the superclass. The
    // subclass passes 11.
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from parameter names throughout, for example brandName becomes brandText
    // and ratingBarParentLayout becomes ratingBarLayout. Match by position, not by name, when
    // adding a view.
    this.brandText = brandName;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productNameText = productName;
    this.productPriceText = productPrice;
    this.productSpecialPriceText = productSpecialPrice;
    this.ratingBar = ratingBar;
    this.ratingBarLayout = ratingBarParentLayout;
    this.ratingTagText = ratingTag;
    // The rootView argument is the card's CardView and is stored as cardRoot.
    this.cardRoot = rootView;
    this.addToCartText = tvAddtoCart;
    this.discountText = tvDiscount;
    this.likeIcon = tvProductLike;
  }
  
  /**
   * Implementations store the model, mark it dirty and request a rebind. The views change when the
   * pending pass runs, not inside this call.
   */
  public abstract void setViewModel(@Nullable ProductHeaderViewModel paramProductHeaderViewModel);
}
