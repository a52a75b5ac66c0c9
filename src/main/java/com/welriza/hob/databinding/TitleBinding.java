/*
 * Holds a single title text view; the constructor passes the root and field count to
 * ViewDataBinding and stores the view.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView title;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
