/*
 * Holds a list row's arrow icon and item text as final fields, so callers reach both views without
 * searching the layout.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ArrowItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final RPTextView itemText;
  
  protected ArrowItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView ivNextArrow, RPTextView tvItem)
  {
    // The base class keeps the root view and the number of observable local fields it tracks; the
    // two view fields are then set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = ivNextArrow;
    this.itemText = tvItem;
  }
}
