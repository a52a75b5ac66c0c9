/*
 * Gives typed access to the free-sample screen's list, shimmer, progress and two message views,
 * plus a bindable view model. A concrete subclass passes the views to the constructor and
 * implements setViewModel, and callers then use the fields directly instead of searching the root.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.cart.basket.presentation.viewmodel.FreeSampleViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Holds the views of the basket free-sample list and its shimmer, progress, no-internet and
 * no-result states, bound to a FreeSampleViewModel.
 */
public abstract class BasketFreeSampleBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout progressLayout;
  @NonNull
  public final RPTextView noInternetText;
  @NonNull
  public final RecyclerView freeSampleList;
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  @NonNull
  public final RPTextView noResultText;
  /**
   * Marked bindable so that layout expressions reading the model can be notified of changes; it is
   * protected so the concrete subclass can store the model it receives.
   */
  @Bindable
  protected FreeSampleViewModel viewModel;
  
  protected BasketFreeSampleBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, LinearLayout linearProgress, RPTextView noInternet, RecyclerView rvFreeSample, ShimmerFrameLayout shimmer, RPTextView txtNoResult)
  {
    // The root and local field count go to the base class before the five view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = linearProgress;
    this.noInternetText = noInternet;
    this.freeSampleList = rvFreeSample;
    this.shimmerLayout = shimmer;
    this.noResultText = txtNoResult;
  }
  
  /**
   * Marked nullable, so callers may clear the model as well as set it.
   */
  public abstract void setViewModel(@Nullable FreeSampleViewModel paramBasketViewModel);
}
