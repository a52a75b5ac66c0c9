/*
 * Abstract data-binding holder for a layout with an initial text view and a title text view. A
 * concrete subclass passes both views into the constructor and supplies the binding logic.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class InitialTitleBinding extends ViewDataBinding {

  public final TextView initialText;

  public final RPTextView titleText;

  protected InitialTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivInit, RPTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initialText = ivInit;
    this.titleText = title;
  }
}
