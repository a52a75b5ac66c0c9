/*
 * Holds typed references to the views of a coupon bottom sheet layout, stored once by the
 * protected constructor. It declares no bindable variables, so nothing is set on it after
 * construction, and all content and click handling come from the code that holds it.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CouponBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RPButton btnCouponApply;

  @NonNull
  public final ConstraintLayout clParentSheet;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is set here, so the coupon rows need both from the caller.
   */
  @NonNull
  public final RecyclerView rvCouponBottomList;

  @NonNull
  public final RPTextView tvBottomSheetTitle;

  @NonNull
  public final RPTextView tvCancel;

  /**
   * viewCostDetails and viewmain are plain View fields, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewCostDetails;

  @NonNull
  public final View viewmain;

  /**
   * Arguments are positional, so a subclass must pass them in this exact order; swapping two
   * same-typed views still compiles.
   */
  protected CouponBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btnCouponApply, ConstraintLayout clParentSheet, RelativeLayout headingLayout,
      ConstraintLayout rootView, RecyclerView rvCouponBottomList, RPTextView tvBottomSheetTitle,
      RPTextView tvCancel, View viewCostDetails, View viewmain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponApply = btnCouponApply;
    this.clParentSheet = clParentSheet;
    this.headingLayout = headingLayout;
    this.rootView = rootView;
    this.rvCouponBottomList = rvCouponBottomList;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvCancel = tvCancel;
    this.viewCostDetails = viewCostDetails;
    this.viewmain = viewmain;
  }
}
