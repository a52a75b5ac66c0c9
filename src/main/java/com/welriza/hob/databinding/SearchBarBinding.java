/*
 * Wraps a search bar layout whose only exposed view is the RPEditText queryInput, passed in as
 * search_input. There is no view model slot.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPEditText;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final RPEditText queryInput;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPEditText search_input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryInput = search_input;
  }
}
