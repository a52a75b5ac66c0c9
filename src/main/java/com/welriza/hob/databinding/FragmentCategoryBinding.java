/*
 * Holds the category screen's views as final fields: a content layout, a root layout, a banner
 * image, three status texts, a list, a shimmer placeholder and the binding of an included search
 * bar. The constructor copies the nine views once. mViewModel is left for a subclass to fill
 * through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.DynamicCategoryViewModel;

/**
 * Holds the category screen's views. The view model is set only through setViewModel, which
 * subclasses implement.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final ImageView bannerImage;

  public final RPTextView centreErrorText;

  public final RPTextView noDataText;

  public final RPTextView noInternetText;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  /**
   * The search bar is held as its own binding object, not as a View, so its views are reached
   * through that binding rather than directly.
   */
  public final SearchBarBinding searchBar;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Not assigned here. It stays null until a subclass's setViewModel stores a model.
   */
  protected DynamicCategoryViewModel mViewModel;

  /**
   * The arguments come in a different order from the fields. noInternet comes before recyclerView,
   * and centreError and noData come last. Three of them are RPTextView, so a swap still compiles
   * and puts the text in the wrong view.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView bannerImg, RPTextView noInternet,
      RecyclerView recyclerView, ConstraintLayout rootLayout, SearchBarBinding searchBar,
      ShimmerFrameLayout shimmerLayout, RPTextView centreError, RPTextView noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bannerImage = bannerImg;
    this.centreErrorText = centreError;
    this.noDataText = noData;
    this.noInternetText = noInternet;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.searchBar = searchBar;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setViewModel(DynamicCategoryViewModel viewModel);
}
