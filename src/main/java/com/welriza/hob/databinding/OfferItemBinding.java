/*
 * Holds typed references to the views of an offer card layout and to the OfferHeaderViewModel it
 * shows, on top of the ViewDataBinding base, which receives the binding component, root view and
 * local field count. The view fields are set once in the constructor and are final. Storing the
 * model is left to a concrete subclass through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.offer.presentation.viewmodel.OfferHeaderViewModel;

public abstract class OfferItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final ConstraintLayout mainLayout;

  @Bindable
  protected OfferHeaderViewModel viewModel;

  @NonNull
  public final RPTextView descText;

  @NonNull
  public final RPTextView showNowText;

  @NonNull
  public final RPTextView offerTitleText;

  /**
   * The four layout views and three text views arrive positionally, and the three RPTextView
   * parameters share a type, so swapping them still compiles but wires the wrong text.
   */
  protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout imageContainer, ImageView offerImage,
      ConstraintLayout mainLayout, RPTextView descText, RPTextView showNowText,
      RPTextView offerTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageContainer = imageContainer;
    this.offerImage = offerImage;
    this.mainLayout = mainLayout;
    this.descText = descText;
    this.showNowText = showNowText;
    this.offerTitleText = offerTitleText;
  }

  public abstract void setViewModel(  OfferHeaderViewModel viewModel);

}
