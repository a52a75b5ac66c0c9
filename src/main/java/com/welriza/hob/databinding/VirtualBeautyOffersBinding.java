/*
 * Keeps final references to the offers views, all fixed by the constructor, plus a protected model
 * slot that starts null. setViewModel is abstract, so the implementing subclass decides how a
 * model is stored and applied.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.VirtualIntroViewModel;

/**
 * Binding for the offers list: a RecyclerView, a shimmer placeholder, a progress bar and two
 * message views, bound to a VirtualIntroViewModel.
 */
public abstract class VirtualBeautyOffersBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView noInternet;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Typed ConstraintLayout and stored apart from the plain View _root given to ViewDataBinding, so
   * callers can use layout-specific methods on it without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOffer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewCategory;

  @NonNull
  public final RPTextView txtNoData;

  protected VirtualIntroViewModel mViewModel;

  protected VirtualBeautyOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView noInternet, ProgressBar progressCircular, ConstraintLayout rootView,
      RecyclerView rvOffer, ShimmerFrameLayout shimmerViewCategory, RPTextView txtNoData) {
    // The three leading arguments go to ViewDataBinding unchanged. The six view arguments are then
    // stored into the fields of the same names, in the same alphabetical order as the
    // declarations.
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternet = noInternet;
    this.progressCircular = progressCircular;
    this.rootView = rootView;
    this.rvOffer = rvOffer;
    this.shimmerViewCategory = shimmerViewCategory;
    this.txtNoData = txtNoData;
  }

  /**
   * Accepts null, per the annotation. Nothing in this class calls it, so mViewModel changes only
   * if the implementing subclass stores the model there.
   */
  public abstract void setViewModel(@Nullable VirtualIntroViewModel viewModel);
}
