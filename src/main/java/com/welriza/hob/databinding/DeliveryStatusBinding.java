/*
 * Holds the date-time text, status text and top view of one delivery status row, plus an
 * OrderTrackingViewModel slot set through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderTrackingViewModel;

public abstract class DeliveryStatusBinding extends ViewDataBinding {
  public final RPTextView deliveryDateTimeText;

  public final RPTextView deliveryStatusText;

  public final View topView;

  protected OrderTrackingViewModel mViewModel;

  /**
   * The dateTime argument becomes deliveryDateTimeText and deliveryStatus becomes
   * deliveryStatusText. Both are RPTextView, so the compiler cannot check their order.
   */
  protected DeliveryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView dateTime, RPTextView deliveryStatus, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryDateTimeText = dateTime;
    this.deliveryStatusText = deliveryStatus;
    this.topView = topView;
  }

  public abstract void setViewModel(OrderTrackingViewModel viewModel);
}
