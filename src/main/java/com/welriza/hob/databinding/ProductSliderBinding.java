/*
 * Holds a slider entry made of an image view and its RelativeLayout container. The constructor
 * passes the root and field count to ViewDataBinding and stores both views.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSlider;

  @NonNull
  public final RelativeLayout productImageContainer;

  protected ProductSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imSlider, RelativeLayout productImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSlider = imSlider;
    this.productImageContainer = productImageContainer;
  }
}
