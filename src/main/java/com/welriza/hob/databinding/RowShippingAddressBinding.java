/*
 * Abstract binding base for an address row: it stores ten resolved views in final public fields
 * and keeps a protected AddressSummaryViewModel that a concrete subclass fills in through
 * setViewModel. The @Bindable annotation on that field lets the data binding annotation processor
 * generate a property id for it, so layout expressions can refer to it by name.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.checkouts.presentation.viewmodel.AddressSummaryViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Base for the address item layout: ten views plus one AddressSummaryViewModel variable.
 */
public abstract class RowShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioShipping;

  @NonNull
  public final ConstraintLayout rowMain;

  @NonNull
  public final RPTextView tvAddress;

  @NonNull
  public final RPTextView tvCity;

  @NonNull
  public final RPTextView tvEditAddress;

  @NonNull
  public final RPTextView tvMobileNumber;

  @NonNull
  public final RPTextView tvPersonName;

  @NonNull
  public final RPTextView tvRemoveAddress;

  @NonNull
  public final RPTextView tvSaveDefaultAddress;

  /**
   * Typed as plain View, so any view type is accepted here.
   */
  @NonNull
  public final View bottomSeparator;

  /**
   * Starts null and stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected AddressSummaryViewModel viewModel;

  /**
   * Seven RPTextView parameters run back to back. Their order must match the subclass call, or
   * text lands in the wrong view with no compile error.
   */
  protected RowShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioShipping, ConstraintLayout rowMain, RPTextView tvAddress, RPTextView tvCity,
      RPTextView tvEditAddress, RPTextView tvMobileNumber, RPTextView tvPersonName,
      RPTextView tvRemoveAddress, RPTextView tvSaveDefaultAddress, View bottomSeparator) {
    // super must run before the ten assignments; the local field count is passed on untouched for
    // the subclass's observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioShipping = radioShipping;
    this.rowMain = rowMain;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvEditAddress = tvEditAddress;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPersonName = tvPersonName;
    this.tvRemoveAddress = tvRemoveAddress;
    this.tvSaveDefaultAddress = tvSaveDefaultAddress;
    this.bottomSeparator = bottomSeparator;
  }

  /**
   * The parameter has no nullness annotation, so how null is handled is up to the subclass.
   */
  public abstract void setViewModel(  AddressSummaryViewModel viewModel);

}
