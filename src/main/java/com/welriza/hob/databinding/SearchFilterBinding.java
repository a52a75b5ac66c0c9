/*
 * Holds the views of a search-filter screen as final fields, set once through the protected
 * constructor, plus a FilterListViewModel slot left to the subclass's setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.FilterListViewModel;

public abstract class SearchFilterBinding extends ViewDataBinding {
    public final RPTextView btApply;
    public final RecyclerView filterRecycler;
    public final LinearLayout llDone;
    public final RPTextView noInternet;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerViewCategory;
    public final RPTextView tvCentreErrorMsg;
    public final RPTextView tvSearchCount;
    public final RPTextView txtNoData;
    /**
     * Unset here; it is null until a subclass assigns it.
     */
    protected FilterListViewModel viewModel;

    /**
     * Five parameters are RPTextView, so the compiler cannot catch them being passed out of order;
     * the order is btApply, noInternet, tvCenterErrorMsg, tvSearchCount, txtNoData. The parameter
     * names differ from the fields: shimmer feeds shimmerViewCategory, tvCenterErrorMsg feeds
     * tvCentreErrorMsg and root feeds rootLayout.
     */
    protected SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RPTextView btApply, RecyclerView filterRecycler,
                                  LinearLayout llDone, RPTextView noInternet, ConstraintLayout root, ShimmerFrameLayout shimmer,
                                  RPTextView tvCenterErrorMsg, RPTextView tvSearchCount, RPTextView txtNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btApply = btApply;
        this.filterRecycler = filterRecycler;
        this.llDone = llDone;
        this.noInternet = noInternet;
        this.rootLayout = root;
        this.shimmerViewCategory = shimmer;
        this.tvCentreErrorMsg = tvCenterErrorMsg;
        this.tvSearchCount = tvSearchCount;
        this.txtNoData = txtNoData;
    }

    public abstract void setViewModel(FilterListViewModel viewModel);

}
