/*
 * Holds the two views of a brand list row, a RecyclerView and its title, for a subclass that maps
 * them from the inflated layout. The fields are public and final, so callers reach them directly;
 * no variables can be set on this binding.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * A brand list: a recycler and its title, with no bound variables.
 */
public abstract class RowAlphabetBinding extends ViewDataBinding {
  public final RecyclerView recyclerBrand;

  public final RPTextView title;

  protected RowAlphabetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerBrande, RPTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter recyclerBrande is stored as recyclerBrand.
    this.recyclerBrand = recyclerBrande;
    this.title = title;
  }
}
