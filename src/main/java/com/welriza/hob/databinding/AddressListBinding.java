/*
 * Holds typed references to the views of an address list layout and one bindable
 * AddressListViewModel that layout expressions can read. The protected constructor stores each
 * view once in a final field, so callers use these fields instead of looking views up by id.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.address.presentation.viewmodel.AddressListViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class AddressListBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView defaultError;

  @NonNull
  public final RPTextView noInternet;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is set here, so the caller must supply both before any address
   * rows appear.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final ShimmerFrameLayout shimmerViewAddress;

  @NonNull
  public final RPTextView tvAddNewAddress;

  @NonNull
  public final RPTextView tvEmptyAddress;

  /**
   * Layout expressions read this variable; setAddressViewModel is the only way to change it, and a
   * concrete subclass implements that setter.
   */
  @Bindable
  protected AddressListViewModel addressViewModel;

  protected AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView defaultError, RPTextView noInternet, ConstraintLayout rootView,
      RecyclerView rvAddress, ShimmerFrameLayout shimmerViewAddress, RPTextView tvAddNewAddress,
      RPTextView tvEmptyAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultError = defaultError;
    this.noInternet = noInternet;
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.shimmerViewAddress = shimmerViewAddress;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvEmptyAddress = tvEmptyAddress;
  }

  /**
   * Accepts null, which clears the variable the layout expressions read.
   */
  public abstract void setAddressViewModel(@Nullable AddressListViewModel addressViewModel);
}
