/*
 * Holds a single final RPTextView named text, set once by the constructor next to the values
 * handed to ViewDataBinding. No view model is declared.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView text;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
