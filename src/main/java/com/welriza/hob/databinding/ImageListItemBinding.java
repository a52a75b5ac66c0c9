/*
 * Holds the one ImageView of an image list item layout, stored by the protected constructor; no
 * bindable variables are declared, so the image must be set by callers.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivList;

  protected ImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivList = ivList;
  }
}
