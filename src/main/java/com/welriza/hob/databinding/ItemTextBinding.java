/*
 * Holds one typed reference, tvItem, to the RPTextView of a single text item layout, set once by a
 * subclass through the protected constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView tvItem;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }
}
