/*
 * Exposes the views of a home slider: a ViewPager with a dots row, a RecyclerView, a no-data text
 * and an embedded search bar. These sit inside two ConstraintLayouts. References are fixed at
 * construction, and the SearchViewModel arrives through the abstract setViewModel, which a
 * concrete subclass implements.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.SearchViewModel;

public abstract class HomeSliderBinding extends ViewDataBinding {
  public final ConstraintLayout sliderLayout;

  public final ConstraintLayout clSlider;

  public final LinearLayout dotsLayout;

  public final RecyclerView recycler;

  /**
   * A nested binding rather than a view, so the search bar's own views are reached through this
   * object.
   */
  public final SearchBarBinding searchBar;

  public final RPTextView noDataText;

  public final ViewPager sliderPager;

  /**
   * Protected and not final; nothing in this class assigns it.
   */
  protected SearchViewModel sliderViewModel;

  /**
   * Parameters are renamed on storage; for example cdynamic becomes sliderLayout, llDots becomes
   * dotsLayout and txtNoData becomes noDataText.
   */
  protected HomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cdynamic, ConstraintLayout clSlider, LinearLayout llDots,
      RecyclerView recycler, SearchBarBinding search, RPTextView txtNoData, ViewPager vpSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderLayout = cdynamic;
    this.clSlider = clSlider;
    this.dotsLayout = llDots;
    this.recycler = recycler;
    this.searchBar = search;
    this.noDataText = txtNoData;
    this.sliderPager = vpSlider;
  }

  public abstract void setViewModel(SearchViewModel viewModel);
}
