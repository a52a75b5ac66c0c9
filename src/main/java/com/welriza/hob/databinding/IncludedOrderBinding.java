/*
 * Wraps a root view in a view binding. bind is the only way to create one, and getRoot returns
 * that same view.
 */
package com.welriza.hob.databinding;

import android.view.View;

/**
 * Plain view binding of an included block whose views no caller reads; it holds only the root.
 */
public final class IncludedOrderBinding {

  private final View rootView;

  private IncludedOrderBinding(View rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static IncludedOrderBinding bind(View rootView) {
    // A null root fails at once with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludedOrderBinding(rootView);
  }
}
