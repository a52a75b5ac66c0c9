/*
 * Holds final references to the views of a search layout, set once by the constructor, and
 * declares setViewModel for attaching a SearchViewModel. The references are plain fields with no
 * behaviour of their own. Showing, hiding or filling these views happens in whatever code reads
 * them. mViewModel is never assigned here, so it stays null until something stores one.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.SearchViewModel;
import com.welriza.hob.util.ScaledImageView;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoComplete;

  @NonNull
  public final LinearLayout categoryContainer;

  /**
   * categoryGroup, tagGroup and trendingGroup are Material ChipGroups. Chips added to or removed
   * from them at run time are not tracked by this class.
   */
  @NonNull
  public final ChipGroup categoryGroup;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * etSearch and autoComplete are both text inputs held side by side. Nothing in this class links
   * the text of one to the other.
   */
  @NonNull
  public final RPEditText etSearch;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View handleView;

  @NonNull
  public final ScaledImageView imgDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final LinearLayout linearUp;

  @NonNull
  public final RecyclerView listview;

  /**
   * listview and listview1 share a type and differ only by a digit. The constructor's argument
   * order alone decides which view each holds.
   */
  @NonNull
  public final RecyclerView listview1;

  @NonNull
  public final RelativeLayout lyList;

  @NonNull
  public final ScrollView lyScrollview;

  @NonNull
  public final RelativeLayout lyViewAll;

  @NonNull
  public final ConstraintLayout mainLy;

  @NonNull
  public final RPTextView noCategoriesSearch;

  @NonNull
  public final RPTextView noInternet;

  @NonNull
  public final RPTextView noTrandingSearch;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearLayout recentSerchLayout;

  /**
   * recycler, productRecycler, listview, listview1, recyclerResendSearch and
   * recyclerTrendingSearch are six RecyclerView fields. Nothing here gives them an adapter or
   * layout manager, so that must come from outside.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerResendSearch;

  @NonNull
  public final RecyclerView recyclerTrendingSearch;

  @NonNull
  public final RPTextView resultCount;

  /**
   * A ShimmerFrameLayout from the com.facebook.shimmer library. Starting or stopping its effect is
   * up to code outside this class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewCategory;

  @NonNull
  public final ChipGroup tagGroup;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view passed in must be
   * the AppCompat kind or the constructor call will not type-check.
   */
  @NonNull
  public final Toolbar toobarSearchContainer;

  @NonNull
  public final RPTextView totalHits;

  @NonNull
  public final LinearLayout trendingContainer;

  @NonNull
  public final ChipGroup trendingGroup;

  @NonNull
  public final LinearLayout trendingSearchContainer;

  @NonNull
  public final LinearLayout trendingSearchLayout;

  @NonNull
  public final RPTextView tvCancle;

  @NonNull
  public final RPTextView tvNoCategories;

  @NonNull
  public final RPTextView tvProductTitle;

  @NonNull
  public final RPTextView tvSearchTapTitle;

  @NonNull
  public final RPTextView tvSuggessionTitle;

  /**
   * tvText1 to tvText4 share one type and differ only by number, so a swap at the call site goes
   * unnoticed by the compiler.
   */
  @NonNull
  public final RPTextView tvText1;

  @NonNull
  public final RPTextView tvText2;

  @NonNull
  public final RPTextView tvText3;

  @NonNull
  public final RPTextView tvText4;

  @NonNull
  public final RPTextView tvTitleCategories;

  @NonNull
  public final RPTextView tvTrengingSearchTitle;

  @NonNull
  public final RPTextView tvViewALL;

  @NonNull
  public final RPTextView txtNoData;

  @NonNull
  public final RPTextView txtNoResult;

  /**
   * Protected and not final, unlike the view fields, and null after construction.
   */
  protected SearchViewModel mViewModel;

  /**
   * Each parameter after _localFieldCount is stored into the field of the same name, in the same
   * alphabetical order as the declarations. A misordered pair is caught only if the two types
   * differ. For example, passing noInternet where noCategoriesSearch belongs, both RPTextView,
   * binds the wrong view without error.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoComplete, LinearLayout categoryContainer, ChipGroup categoryGroup,
      ConstraintLayout clSearch, RPEditText etSearch, View handleView, ScaledImageView imgDelete,
      ImageView ivBack, ImageView ivCamera, ImageView ivScanner, LinearLayout linearProgress,
      LinearLayout linearUp, RecyclerView listview, RecyclerView listview1, RelativeLayout lyList,
      ScrollView lyScrollview, RelativeLayout lyViewAll, ConstraintLayout mainLy,
      RPTextView noCategoriesSearch, RPTextView noInternet, RPTextView noTrandingSearch,
      RecyclerView productRecycler, ProgressBar progressCircular, LinearLayout recentSerchLayout,
      RecyclerView recycler, RecyclerView recyclerResendSearch, RecyclerView recyclerTrendingSearch,
      RPTextView resultCount, ShimmerFrameLayout shimmerViewCategory, ChipGroup tagGroup,
      Toolbar toobarSearchContainer, RPTextView totalHits, LinearLayout trendingContainer,
      ChipGroup trendingGroup, LinearLayout trendingSearchContainer,
      LinearLayout trendingSearchLayout, RPTextView tvCancle, RPTextView tvNoCategories,
      RPTextView tvProductTitle, RPTextView tvSearchTapTitle, RPTextView tvSuggessionTitle,
      RPTextView tvText1, RPTextView tvText2, RPTextView tvText3, RPTextView tvText4,
      RPTextView tvTitleCategories, RPTextView tvTrengingSearchTitle, RPTextView tvViewALL,
      RPTextView txtNoData, RPTextView txtNoResult) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and this
    // class reads none of them back.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoComplete = autoComplete;
    this.categoryContainer = categoryContainer;
    this.categoryGroup = categoryGroup;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.handleView = handleView;
    this.imgDelete = imgDelete;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivScanner = ivScanner;
    this.linearProgress = linearProgress;
    this.linearUp = linearUp;
    this.listview = listview;
    this.listview1 = listview1;
    this.lyList = lyList;
    this.lyScrollview = lyScrollview;
    this.lyViewAll = lyViewAll;
    this.mainLy = mainLy;
    this.noCategoriesSearch = noCategoriesSearch;
    this.noInternet = noInternet;
    this.noTrandingSearch = noTrandingSearch;
    this.productRecycler = productRecycler;
    this.progressCircular = progressCircular;
    this.recentSerchLayout = recentSerchLayout;
    this.recycler = recycler;
    this.recyclerResendSearch = recyclerResendSearch;
    this.recyclerTrendingSearch = recyclerTrendingSearch;
    this.resultCount = resultCount;
    this.shimmerViewCategory = shimmerViewCategory;
    this.tagGroup = tagGroup;
    this.toobarSearchContainer = toobarSearchContainer;
    this.totalHits = totalHits;
    this.trendingContainer = trendingContainer;
    this.trendingGroup = trendingGroup;
    this.trendingSearchContainer = trendingSearchContainer;
    this.trendingSearchLayout = trendingSearchLayout;
    this.tvCancle = tvCancle;
    this.tvNoCategories = tvNoCategories;
    this.tvProductTitle = tvProductTitle;
    this.tvSearchTapTitle = tvSearchTapTitle;
    this.tvSuggessionTitle = tvSuggessionTitle;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvTitleCategories = tvTitleCategories;
    this.tvTrengingSearchTitle = tvTrengingSearchTitle;
    this.tvViewALL = tvViewALL;
    this.txtNoData = txtNoData;
    this.txtNoResult = txtNoResult;
  }

  /**
   * Accepts null, per the annotation. Whether the model ends up in mViewModel depends on the
   * concrete subclass implementing this method.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
