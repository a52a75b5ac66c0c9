/*
 * Holds the one ImageView of a slider item layout, stored by the protected constructor; there are
 * no bindable variables, so callers must set the image.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SliderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSlider;

  protected SliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSlider = imSlider;
  }
}
