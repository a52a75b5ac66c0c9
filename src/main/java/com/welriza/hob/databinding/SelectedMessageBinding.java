/*
 * Holds an image view and a text view as final fields, plus a protected QuantitySelectorViewModel
 * that only a subclass can fill, since setViewModel is abstract.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

public abstract class SelectedMessageBinding extends ViewDataBinding {
  public final ImageView ivSelected;

  public final RPTextView tvMessage;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  protected QuantitySelectorViewModel mViewModel;

  protected SelectedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, RPTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(QuantitySelectorViewModel viewModel);
}
