/*
 * Holds the two views of a list row, a text and a next-arrow image, as final fields set once by a
 * subclass through the protected constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ListItemArrowBinding extends ViewDataBinding {
  public final ImageView arrowNext;

  public final RPTextView itemText;

  protected ListItemArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNextArrow, RPTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowNext = ivNextArrow;
    this.itemText = tvItem;
  }
}
