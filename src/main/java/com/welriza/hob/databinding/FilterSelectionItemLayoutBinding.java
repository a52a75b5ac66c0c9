/*
 * Holds the four views of a filter row: a checkbox, a heading, the row's own layout and a nested
 * list. They are set once in the constructor and exposed as final fields for callers.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Base binding for a heading row with a checkbox, a title and a nested RecyclerView. Subclasses
 * pass the views positionally.
 */
public abstract class FilterSelectionItemLayoutBinding extends ViewDataBinding {
  public final RecyclerView childRecycler;

  public final CheckBox filterCheckbox;

  public final ConstraintLayout parentItemLayout;

  public final RPTextView tvHeading;

  /**
   * All four views are taken by position after the base arguments, and none is checked for null
   * here.
   */
  protected FilterSelectionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView childRecycler, CheckBox filterCheckbox, ConstraintLayout parentItemLayout,
      RPTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecycler = childRecycler;
    this.filterCheckbox = filterCheckbox;
    this.parentItemLayout = parentItemLayout;
    this.tvHeading = tvHeading;
  }
}
