/*
 * Declares the view holder for a pin code sheet: a submit button, a pin code input, child and
 * parent sheet layouts, a totals recycler, delivery and cost texts, and plain divider-like views.
 * It is abstract, so a concrete subclass resolves the views and passes them to the constructor.
 * The constructor stores each one in a public final field for direct access.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class PinCodeSheetBinding extends ViewDataBinding {
  public final RPButton submitButton;

  public final ConstraintLayout childSheet;
  public final ConstraintLayout estDeliveryDateLayout;
  public final ConstraintLayout parentSheet;
  public final RPEditText pinCodeEditText;
  public final NestedScrollView rootScrollView;
  public final RecyclerView totalRecyclerView;

  /** Texts */
  public final RPTextView checkAvailabilityText;

  public final RPTextView costDetailsText;
  public final RPTextView estimatedDeliveryText;
  public final RPTextView grandTotalAmountChildText;
  public final RPTextView grandTotalChildText;
  public final RPTextView proceedToPayText;
  /**
   * These fields are typed only as View, so callers get no widget-specific methods from them.
   */
  public final View costDetailsView;
  public final View line2View;
  public final View mainView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots. Each view
   * argument is kept under a renamed field; for example, btSubmit becomes submitButton, rootView
   * becomes rootScrollView and tvProceedToPay1 becomes proceedToPayText.
   */
  protected PinCodeSheetBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RPButton btSubmit,
      ConstraintLayout clChildSheet,
      ConstraintLayout clEstDeliveryDate,
      ConstraintLayout clParentSheet,
      RPEditText etPinCode,
      NestedScrollView rootView,
      RecyclerView rvTotal,
      RPTextView tvCheckAvailability,
      RPTextView tvCostDetails,
      RPTextView tvEstimatedDelivery,
      RPTextView tvGrandTotalAmountChild,
      RPTextView tvGrandTotalChild,
      RPTextView tvProceedToPay1,
      View viewCostDetails,
      View viewLine2,
      View viewmain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btSubmit;
    this.childSheet = clChildSheet;
    this.estDeliveryDateLayout = clEstDeliveryDate;
    this.parentSheet = clParentSheet;
    this.pinCodeEditText = etPinCode;
    this.rootScrollView = rootView;
    this.totalRecyclerView = rvTotal;
    this.checkAvailabilityText = tvCheckAvailability;
    this.costDetailsText = tvCostDetails;
    this.estimatedDeliveryText = tvEstimatedDelivery;
    this.grandTotalAmountChildText = tvGrandTotalAmountChild;
    this.grandTotalChildText = tvGrandTotalChild;
    this.proceedToPayText = tvProceedToPay1;
    this.costDetailsView = viewCostDetails;
    this.line2View = viewLine2;
    this.mainView = viewmain;
  }
}
