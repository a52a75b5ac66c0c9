/*
 * Gives typed access to a category filter section: a header layout, an expand icon, a title text
 * and a recycler list of categories. Each field is final and assigned once in the constructor
 * after base setup, and no view model is attached.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CategoryFilterBinding
  extends ViewDataBinding
{
  @NonNull
  public final RecyclerView categoryList;
  @NonNull
  public final LinearLayout filterHeaderLayout;
  @NonNull
  public final ImageView expandIcon;
  @NonNull
  public final RPTextView titleText;
  
  protected CategoryFilterBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, RecyclerView categoryList, LinearLayout filterHeader, ImageView ivExpand, RPTextView titleText)
  {
    // The root view and the local field count must reach the base class first, because Java
    // requires the super call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.filterHeaderLayout = filterHeader;
    this.expandIcon = ivExpand;
    this.titleText = titleText;
  }
}
