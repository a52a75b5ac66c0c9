/*
 * Holds the views of a filter selection sheet as public final fields along with the current
 * FilterViewModel, and leaves how that view model is bound to a subclass through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.FilterViewModel;

public abstract class FilterSheetBinding extends ViewDataBinding {
    public final RPTextView btDone;
    public final RecyclerView filterSelectionRecycler;
    public final LinearLayout llDone;
    public final RPTextView tvSearchCount;
    public final RPTextView txtNoData;

    protected FilterViewModel mViewModel;

    protected FilterSheetBinding(Object bindingComponent, View root, int localFieldCount
            , RPTextView btDone
            , RecyclerView filterSelectionRecycler
            , LinearLayout llDone
            , RPTextView tvSearchCount
            , RPTextView txtNoData
    ) {
        // localFieldCount is the number of observable slots the subclass will register, passed
        // straight to the base class.
        super(bindingComponent, root, localFieldCount);
        this.btDone = btDone;
        this.filterSelectionRecycler = filterSelectionRecycler;
        this.llDone = llDone;
        this.tvSearchCount = tvSearchCount;
        this.txtNoData = txtNoData;
    }

    public abstract void setViewModel(FilterViewModel ViewModel);

}
