/*
 * Drives a progress bar's visibility from an integer LiveData of a SplashViewModel. setViewModel
 * or a change in the observed LiveData sets a dirty bit and requests a rebind. executeBindings
 * then re-fetches getProgressVisibility, registers it in observer slot 0 and passes its value
 * straight to setVisibility.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ProgressBinding extends SignupProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are tagged in the layout: the root in slot 0 and the progress bar in
     * slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout mboundView0;

    public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is for the visibility LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ProgressBar) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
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
            setViewModel((com.welriza.hob.signup.presentation.viewmodel.SplashViewModel) variable);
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
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowProgress, int fieldId) {
        // Field ids other than 0 are ignored and return false, so only a LiveData change sets bit
        // 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.welriza.hob.signup.presentation.viewmodel.SplashViewModel ViewModel) {
        // Stored in mViewModel, which is the field executeBindings reads.
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        com.welriza.hob.signup.presentation.viewmodel.SplashViewModel viewModel = mViewModel;
        int viewModelShowProgressValue = 0;
        // 0x7 covers all three flags, so any dirty bit leads to a full re-read.
        long changedFlags = dirtyFlags & 0x7L;

        if (changedFlags != 0) {
            LiveData<java.lang.Integer> viewModelShowProgress;
            if (viewModel != null) {
                viewModelShowProgress = viewModel.getProgressVisibility();
            } else {
                viewModelShowProgress = null;
            }
            // Observation follows the current LiveData, or is dropped when it is null.
            updateLiveDataRegistration(0, viewModelShowProgress);
            // safeUnbox maps a null Integer to 0, which equals View.VISIBLE, so with no view model
            // or no value set the bar is shown.
            viewModelShowProgressValue = ViewDataBinding.safeUnbox(
                    viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
        }
        if (changedFlags != 0) {
            // The value is used as a raw visibility constant, so only View.VISIBLE, INVISIBLE or
            // GONE are meaningful here.
            this.progressBar.setVisibility(viewModelShowProgressValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
