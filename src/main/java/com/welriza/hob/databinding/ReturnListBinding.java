/*
 * Gives access to the RecyclerView, progress bar, shimmer placeholder and three message texts of a
 * return list layout, plus a ReturnListViewModel slot set through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.returnlist.presentation.viewmodel.ReturnListViewModel;

public abstract class ReturnListBinding extends ViewDataBinding {
  public final RPTextView noDataText;

  public final RecyclerView returnList;

  public final RPTextView noInternetText;

  public final ProgressBar progressBar;

  public final RPTextView noResultText;

  public final ShimmerFrameLayout shimmerLayout;

  protected ReturnListViewModel mViewModel;

  /**
   * The parameter order differs from the field order: noInternet comes first, while noData and
   * noResult come last. All three are RPTextView, so a caller must follow this parameter list, not
   * the field list, to keep each message in its view.
   */
  protected ReturnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView noInternet, ProgressBar progressBar, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, RPTextView noData, RPTextView noResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataText = noData;
    this.returnList = recyclerView;
    this.noInternetText = noInternet;
    this.progressBar = progressBar;
    this.noResultText = noResult;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setViewModel(ReturnListViewModel viewModel);
}
