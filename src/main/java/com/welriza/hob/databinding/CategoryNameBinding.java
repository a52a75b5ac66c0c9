/*
 * Declares the base binding for a category name row, exposing its single text view as a public
 * final field set through the constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CategoryNameBinding extends ViewDataBinding {

  public final RPTextView tvCatName;

  /**
   * The text view is stored as passed, and the local field count is forwarded to the superclass.
   */
  protected CategoryNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView tvCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCatName = tvCatName;
  }
}
