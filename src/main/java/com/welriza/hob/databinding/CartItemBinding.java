/*
 * Exposes the eleven views of a cart item card, including a radio button, a rating bar with its
 * layout and tag, and an offer image inside its own container. A ProductPriceViewModel is attached
 * through setViewModel after the concrete subclass has built the instance.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.basket.presentation.viewmodel.ProductPriceViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CartItemBinding extends ViewDataBinding {
  public final RPTextView brandNameText;

  public final CardView cvCartItem;

  public final LinearLayout llCardContent;

  public final ImageView offerImage;

  public final RelativeLayout offerImageLayout;

  public final RPTextView tvProductDesc;

  public final RPTextView tvProductPrice;

  public final RadioButton yourRadioButton;

  public final AppCompatRatingBar ratingBar;

  public final LinearLayout ratingBarLayout;

  public final RPTextView ratingTagText;

  protected ProductPriceViewModel mViewModel;

  /**
   * Arguments map by position onto the fields: image goes to offerImage, layout to
   * offerImageLayout and radioButton to yourRadioButton. The two LinearLayout parameters share a
   * type, as do the four RPTextView parameters, so their order in the subclass call must match
   * this list.
   */
  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView brand, CardView card, LinearLayout content, ImageView image,
      RelativeLayout layout, RPTextView description, RPTextView price, RadioButton radioButton,
      AppCompatRatingBar rating, LinearLayout ratingLayout, RPTextView ratingTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameText = brand;
    this.cvCartItem = card;
    this.llCardContent = content;
    this.offerImage = image;
    this.offerImageLayout = layout;
    this.tvProductDesc = description;
    this.tvProductPrice = price;
    this.yourRadioButton = radioButton;
    this.ratingBar = rating;
    this.ratingBarLayout = ratingLayout;
    this.ratingTagText = ratingTag;
  }

  public abstract void setViewModel(ProductPriceViewModel viewModel);
}
