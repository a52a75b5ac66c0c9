/*
 * Holds the image and text view of a stripe row layout, assigned once from a subclass constructor
 * after the ViewDataBinding base receives the binding component, root view and local field count;
 * no bindable variables are declared.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class StripeRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stripeImage;

  @NonNull
  public final RPTextView stripeRow;

  protected StripeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stripeImage, RPTextView stripeRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stripeImage = stripeImage;
    this.stripeRow = stripeRow;
  }
}
