/*
 * Holds the filter sheet's thirteen views as public final fields, plus the FilterViewModel that
 * the subclass binds against. The single constructor stores each view, several under new names,
 * and passes the rest to ViewDataBinding. The subclass decides which slot of its bindings array
 * becomes which argument. setViewModel is abstract, so the subclass stores the view model, marks
 * its bindings dirty and schedules a pass.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.FilterViewModel;

/**
 * Filter sheet binding. Apply and close are RPTextViews rather than buttons, and two RecyclerViews
 * hold the filters and their selections.
 */
public abstract class FilterFragmentLayoutBinding extends ViewDataBinding {

  public final RPTextView applyButton;

  public final RPTextView closeButton;

  public final RPEditText searchEdit;

  public final RecyclerView filterRecycler;

  public final RecyclerView filterSelectionRecycler;

  public final LinearLayout doneLayout;

  public final RPTextView noInternetText;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final RPTextView errorText;

  public final RPTextView searchCountText;

  public final RPTextView noDataText;

  /**
   * Not final because setViewModel assigns it after construction. It stays null until that call.
   */
  protected FilterViewModel viewModel;

  /**
   * Renamed on storage: btClosed becomes closeButton, noInternet becomes noInternetText,
   * progressCircular becomes progressBar, shimmerViewCategory becomes shimmerLayout, and
   * tvCentreErrorMsg becomes errorText. Six arguments share the RPTextView type and the two
   * RecyclerViews share theirs, so a reordered subclass call compiles but binds the wrong views.
   */
  protected FilterFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView btApply, RPTextView btClosed, RPEditText etSearch,
      RecyclerView filterRecycler, RecyclerView filterSelectionRecycler, LinearLayout llDone,
      RPTextView noInternet, ProgressBar progressCircular, ConstraintLayout rootView,
      ShimmerFrameLayout shimmerViewCategory, RPTextView tvCentreErrorMsg, RPTextView tvSearchCount,
      RPTextView txtNoData) {
    // The view fields are final, so this constructor is the only place they can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = btApply;
    this.closeButton = btClosed;
    this.searchEdit = etSearch;
    this.filterRecycler = filterRecycler;
    this.filterSelectionRecycler = filterSelectionRecycler;
    this.doneLayout = llDone;
    this.noInternetText = noInternet;
    this.progressBar = progressCircular;
    this.rootLayout = rootView;
    this.shimmerLayout = shimmerViewCategory;
    this.errorText = tvCentreErrorMsg;
    this.searchCountText = tvSearchCount;
    this.noDataText = txtNoData;
  }

  /**
   * The implementation also reports the change through notifyPropertyChanged and then requests a
   * rebind.
   */
  public abstract void setViewModel(FilterViewModel viewModel);
}
