/*
 * Abstract data-binding holder for a layout with one title text view, handed in by a concrete
 * subclass; no binding variable is declared.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class TitleTextBinding extends ViewDataBinding {

  public final RPTextView titleText;

  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
