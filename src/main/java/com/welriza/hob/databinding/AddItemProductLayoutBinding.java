/*
 * Abstract holder for the sixteen views of a product card, each assigned once in the constructor
 * and exposed as a public final field. A concrete subclass finds the views and passes them in a
 * fixed positional order. It also drives the binding lifecycle. This class only stores the
 * references.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Views of a product card: image, prices, discount, offer, rating and size; no variables are bound
 * here.
 */
public abstract class AddItemProductLayoutBinding extends ViewDataBinding {
  /**
   * The implementation supplies this from slot 1 of its mapped view array.
   */
  public final CardView card;

  public final RPTextView discountValue;

  public final ConstraintLayout ratingLayout;

  /**
   * In the implementation this is the root ConstraintLayout at slot 0, not a child found by id.
   */
  public final ConstraintLayout productView;

  public final RPTextView priceText;

  public final ImageView productImage;

  public final RPTextView productPrice;

  public final RPTextView productSpecialPrice;

  public final AppCompatRatingBar ratingBar;

  public final RPTextView ratingTag;

  public final AppCompatTextView discountText;

  public final RPTextView offerText;

  public final RPTextView ratingsText;

  public final RPTextView sizeText;

  public final RPTextView titleText;

  public final RPTextView typeText;

  /**
   * Positional arguments, most of them RPTextView, so an ordering slip compiles without error.
   */
  protected AddItemProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, RPTextView discountValue, ConstraintLayout layoutRating,
      ConstraintLayout newProductView, RPTextView priceTxt, ImageView productImage,
      RPTextView productPrice, RPTextView productSpecialPrice, AppCompatRatingBar ratingBar,
      RPTextView ratingTag, AppCompatTextView tvDiscount, RPTextView tvOffer, RPTextView tvRatings,
      RPTextView tvSize, RPTextView tvTitle2, RPTextView tvType) {
    // ViewDataBinding receives the component, root and number of observed fields before any view
    // field is set. The fields are final, so each must be assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.discountValue = discountValue;
    // layoutRating is kept as ratingLayout and newProductView as productView.
    this.ratingLayout = layoutRating;
    this.productView = newProductView;
    this.priceText = priceTxt;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productSpecialPrice = productSpecialPrice;
    this.ratingBar = ratingBar;
    this.ratingTag = ratingTag;
    // discountText is a plain AppCompatTextView, unlike the other text fields.
    this.discountText = tvDiscount;
    this.offerText = tvOffer;
    this.ratingsText = tvRatings;
    this.sizeText = tvSize;
    // tvTitle2 is stored as titleText.
    this.titleText = tvTitle2;
    this.typeText = tvType;
  }
}
