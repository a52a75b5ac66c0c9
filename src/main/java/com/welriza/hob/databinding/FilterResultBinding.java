/*
 * Binds a filter result sheet to a FilterViewModel, showing or hiding the selection list and the
 * no-data text from two integer LiveData values the model exposes. Setting the view model, or a
 * change in either LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * reads the flags, re-registers the observers and sets visibility only on the views whose bits are
 * set. The superclass receives the views from the mapped bindings array, where each slot index
 * stands for one view.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.FilterViewModel;

public class FilterResultBinding extends FilterSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * These ids fill slots 3 to 5 of the bindings array. Slots 1 and 2 hold the list and the
     * no-data text, found through their binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDone, 3);
        sViewsWithIds.put(R.id.tvSearchCount, 4);
        sViewsWithIds.put(R.id.btDone, 5);
    }

    // views
    private final ConstraintLayout mRootLayout;
    // 0x1 and 0x2 for the observed LiveData, 0x4 for the view model, 0x8 for a full rebind
    private long mDirtyFlags = -1L;

    public FilterResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FilterResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (RPTextView) bindings[5]
                , (RecyclerView) bindings[1]
                , (LinearLayout) bindings[3]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[2]
        );
        this.filterSelectionRecycler.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first pass reads the view model and registers both
        // observers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so a new binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted. Any other id returns false so the caller knows the variable is
        // not part of this layout, and a value for 21 that is not a FilterViewModel fails the
        // cast.
        if (21 == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 for the no-data
        // LiveData and 1 for the list visibility LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNoData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelRecyclerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNoData(androidx.lifecycle.MutableLiveData<Integer> oldViewModelNoData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Returning true tells the
        // base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecyclerVisibility(androidx.lifecycle.MutableLiveData<Integer> oldViewModelRecyclerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes both branches of executeBindings run again, since a new model brings
            // new LiveData to observe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands mid-binding sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidDatabindingViewDataBindingGONEViewModelNoDataInt2 = 0;
        int androidDatabindingViewDataBindingVISIBLEViewModelFilterSelectionRecyclerInt1 = 0;
        FilterViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRecyclerVisibility = null;
        java.lang.Integer viewModelRecyclerVisibilityNum11 = null;
        java.lang.Integer viewModelNoDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1: a full rebind, a new view model or a no-data change. For
            // example, if only the list LiveData fired, the flags are 0x2 and 0x2 & 0xd is 0, so
            // this branch is skipped. 0xe below is the same check with 0x2 for the list.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNoFiltersVisibility
                        viewModelNoData = viewModel.getNoFiltersVisibility();
                    }
                    // Registering even a null LiveData drops the previous observer at slot 0, so a
                    // removed view model stops driving the view.
                    updateLiveDataRegistration(0, viewModelNoData);


                    if (viewModelNoData != null) {
                        // read viewModel.getNoFiltersVisibility()
                        viewModelNoDataGetValue = viewModelNoData.getValue();
                    }


                    // safeUnbox turns a null value into 0, which equals View.VISIBLE, so the text
                    // is shown when there is no model or no value yet.
                    androidDatabindingViewDataBindingGONEViewModelNoDataInt2 = ViewDataBinding.safeUnbox(viewModelNoDataGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getResultCountVisibility
                        viewModelRecyclerVisibility = viewModel.getResultCountVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelRecyclerVisibility);


                    if (viewModelRecyclerVisibility != null) {
                        // read viewModel.getResultCountVisibility()
                        viewModelRecyclerVisibilityNum11 = viewModelRecyclerVisibility.getValue();
                    }


                    androidDatabindingViewDataBindingVISIBLEViewModelFilterSelectionRecyclerInt1 = ViewDataBinding.safeUnbox(viewModelRecyclerVisibilityNum11);
            }
        }
        // The same masks guard the setters, so a view's visibility is only set when its value was
        // computed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.filterSelectionRecycler.setVisibility(androidDatabindingViewDataBindingVISIBLEViewModelFilterSelectionRecyclerInt1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.txtNoData.setVisibility(androidDatabindingViewDataBindingGONEViewModelNoDataInt2);
        }
    }
}
