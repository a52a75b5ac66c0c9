/*
 * Holds typed references to every view of the search screen layout, plus a protected
 * SearchViewModel slot that is filled later. A subclass resolves the views from the inflated root
 * and passes them all to the constructor. The constructor first hands the binding component, root
 * and observed-field count to ViewDataBinding, then assigns each field once. Callers read views
 * straight from the public fields. Values driven by the model only mean something after
 * setViewModel has stored a model and a binding pass has run.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.SearchViewModel;

/**
 * Base binding for the search screen. It has filter and sort bars, three recyclers, a shimmer
 * placeholder, and empty, progress and offline states. Subclasses pass every view to the
 * constructor and implement setViewModel.
 */
public abstract class FragmentSearchViewAllBinding extends ViewDataBinding {
    /**
     * Every view field is public final and is set exactly once in the constructor. A reference
     * read from the binding therefore stays the same for the binding's whole life.
     */
    public final AutoCompleteTextView autoComplete;
    public final ConstraintLayout clSearch;
    public final RPEditText etSearchTxt;
    public final RPTextView filter;
    public final RelativeLayout filterLayout;
    public final ImageView image1;
    public final ImageView imgDot;
    public final ImageView ivBack;
    public final ImageView ivCamera;
    public final ImageView ivScanner;
    public final LinearLayout linearNoData;
    public final LinearLayout linearProgress;
    public final LinearLayout linearUp;
    public final LinearLayout lyFilter;
    public final LinearLayout lySort;
    public final ConstraintLayout mainLy;
    public final RPTextView noInternet;
    /**
     * productRecycler, recycler and recyclerTrendingNoData are three separate fields of the same
     * type. In the shown subclass only productRecycler has its visibility driven by the model; the
     * other two are only held.
     */
    public final RecyclerView productRecycler;
    public final ProgressBar progressCircular;
    public final RecyclerView recycler;
    public final RecyclerView recyclerTrendingNoData;
    public final RPTextView resultCount;
    public final ShimmerFrameLayout shimmerViewCategory;
    /**
     * toobarSearchContainer and tvCancle keep their spelling. Renaming one means changing the
     * field, the parameter and every caller that reads it, together.
     */
    public final Toolbar toobarSearchContainer;
    public final RPTextView tvApplied;
    public final RPTextView tvCancle;
    public final TextView tvSearchText;
    public final RPTextView tvSort;
    public final RPTextView tvText1;
    public final RPTextView tvText2;
    public final RPTextView tvText3;
    public final RPTextView tvText4;
    /**
     * viewModel is not a constructor argument, so it stays unset until setViewModel assigns it.
     */
    protected SearchViewModel viewModel;
    /**
     * txtNoData is declared after viewModel but is still the last constructor argument. Field
     * order has no effect here; only argument order decides which view lands in which field.
     */
    public final RPTextView txtNoData;

    /**
     * Every argument is matched by position, and many share a type: three RecyclerView, several
     * ImageView and LinearLayout, and many RPTextView. A reordered call therefore compiles but
     * wires views to the wrong fields. Only tvSearchText is a plain TextView.
     */
    protected FragmentSearchViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView autoComplete, ConstraintLayout clSearch, RPEditText etSearchTxt, RPTextView filter, RelativeLayout filterLayout, ImageView image1, ImageView imgDot, ImageView ivBack, ImageView ivCamera, ImageView ivScanner, LinearLayout linearNoData, LinearLayout linearProgress, LinearLayout linearUp, LinearLayout lyFilter, LinearLayout lySort, ConstraintLayout mainLy, RPTextView noInternet, RecyclerView productRecycler, ProgressBar progressCircular, RecyclerView recycler, RecyclerView recyclerTrendingNoData, RPTextView resultCount, ShimmerFrameLayout shimmerViewCategory, Toolbar toobarSearchContainer, RPTextView tvApplied, RPTextView tvCancle, TextView tvSearchText, RPTextView tvSort, RPTextView tvText1, RPTextView tvText2, RPTextView tvText3, RPTextView tvText4, RPTextView txtNoData) {
        // Java requires super to run first. It records the binding component, the root and the
        // number of observed fields that the subclass later registers LiveData against.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoComplete = autoComplete;
        this.clSearch = clSearch;
        this.etSearchTxt = etSearchTxt;
        this.filter = filter;
        this.filterLayout = filterLayout;
        this.image1 = image1;
        this.imgDot = imgDot;
        this.ivBack = ivBack;
        this.ivCamera = ivCamera;
        this.ivScanner = ivScanner;
        this.linearNoData = linearNoData;
        this.linearProgress = linearProgress;
        this.linearUp = linearUp;
        this.lyFilter = lyFilter;
        this.lySort = lySort;
        this.mainLy = mainLy;
        this.noInternet = noInternet;
        this.productRecycler = productRecycler;
        this.progressCircular = progressCircular;
        this.recycler = recycler;
        this.recyclerTrendingNoData = recyclerTrendingNoData;
        this.resultCount = resultCount;
        this.shimmerViewCategory = shimmerViewCategory;
        this.toobarSearchContainer = toobarSearchContainer;
        this.tvApplied = tvApplied;
        this.tvCancle = tvCancle;
        this.tvSearchText = tvSearchText;
        this.tvSort = tvSort;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.txtNoData = txtNoData;
    }
    
    /**
     * In the shown subclass this stores the model, sets the dirty bit that forces every
     * model-derived value to be read again, and schedules a rebind rather than updating views at
     * once.
     */
    public abstract void setViewModel(SearchViewModel viewModel);

}
