/*
 * Shows one LiveData string from a MoreItemViewModel in a single text view. setViewModel and
 * changes to the observed LiveData set dirty bits and request a rebind. executeBindings then
 * re-fetches getTitle, re-registers it in observer slot 0 and writes its value to tvItem. With
 * only one bound value, any dirty bit leads to the same full refresh.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class LiveTextBinding extends RowMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are tagged in the layout: the root in slot 0 and tvItem in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LiveTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the single LiveData slot read in executeBindings.
        super(bindingComponent, root, 1
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
        );
        // The root is held here because the superclass constructor receives only tvItem.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh flag, and the constructor sets it so the first pass runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.welriza.hob.dashboard.presentation.viewmodel.MoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, and its changes set bit 0x1.
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoreType, int fieldId) {
        // Field id 0 is how a LiveData change is reported. Other ids return false and request
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.welriza.hob.dashboard.presentation.viewmodel.MoreItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model, so the next pass fetches getTitle from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        com.welriza.hob.dashboard.presentation.viewmodel.MoreItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelMoreTypeValue = null;
        // 0x7 covers all three flags, so any dirty bit re-reads and rewrites the text. For
        // example, dirty 0x1 after a title change gives changedFlags 0x1, which is nonzero, so
        // tvItem gets the new value.
        long changedFlags = dirtyFlags & 0x7L;

        if (changedFlags != 0) {
            LiveData<java.lang.String> viewModelMoreType;
            if (viewModel != null) {
                viewModelMoreType = viewModel.getTitle();
            } else {
                viewModelMoreType = null;
            }
            // Switches observation to the current LiveData, or drops it when null, so an old
            // model's title no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelMoreType);
            if (viewModelMoreType != null) {
                viewModelMoreTypeValue = viewModelMoreType.getValue();
            }
        }
        if (changedFlags != 0) {
            // With no view model or an unset title, null is written.
            TextViewBindingAdapter.setText(this.tvItem, viewModelMoreTypeValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moreType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
