/*
 * Abstract data-binding base for a basket screen that keeps final references to the layout's views
 * and a bindable BasketViewModel slot. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding, then stores each view it is given. A concrete subclass
 * supplies setViewModel, which decides how the model reaches the views.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.basket.presentation.viewmodel.BasketViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CartBasketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout basket;

  @NonNull
  public final ConstraintLayout basketList;

  @NonNull
  public final ConstraintLayout getOfferLayout;

  @NonNull
  public final CardView getOfferCard;

  @NonNull
  public final ScrollView itemScroll;

  @NonNull
  public final RPTextView getOfferName;

  @NonNull
  public final RPTextView freeShipText;

  @NonNull
  public final View usedView;

  @Bindable
  protected BasketViewModel mViewModel;

  /**
   * Parameters map by position, not by name: clGetOffer becomes getOfferLayout and cvGetOffer
   * becomes getOfferCard, so callers must pass the views in exactly this order.
   */
  protected CartBasketBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clBasket, @NonNull ConstraintLayout clBasketList,
      @NonNull ConstraintLayout clGetOffer, @NonNull CardView cvGetOffer,
      @NonNull ScrollView scrollItem, @NonNull RPTextView tGetOfferNAme,
      @NonNull RPTextView tvFreeShip, @NonNull View viewUsed) {
    // Java requires the super call first; ViewDataBinding needs the component and root before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = clBasket;
    this.basketList = clBasketList;
    this.getOfferLayout = clGetOffer;
    this.getOfferCard = cvGetOffer;
    this.itemScroll = scrollItem;
    this.getOfferName = tGetOfferNAme;
    this.freeShipText = tvFreeShip;
    this.usedView = viewUsed;
  }

  /**
   * Accepts null, so a subclass must handle an absent model.
   */
  public abstract void setViewModel(@Nullable BasketViewModel viewModel);
}
