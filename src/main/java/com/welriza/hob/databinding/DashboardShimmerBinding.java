/*
 * Binds a dashboard layout to the inherited view model so that four status views (no-internet,
 * shimmer placeholder, error message and no-data) take their visibility from four
 * LiveData<Integer> values. The constructor collects the views from the root, hands most of them
 * to the parent binding, and then forces a full rebind. When a LiveData changes, onFieldChange
 * sets one bit in dirtyFlags for that source and schedules a rebind. executeBindings then takes
 * and clears the flags under the lock, re-reads only the LiveData whose bits are set, and applies
 * each value with setVisibility.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.AnrViewModel;

public class DashboardShimmerBinding extends FragmentANRBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; only the recycler is found by id, and it lands
     * in slot 7, the last of the 8 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dashboard_recycler, 7);
    }
    private final ConstraintLayout rootLayout;
    private final LinearLayout linearLayout;
    /**
     * Binding for the layout included at slot 6; it is null when that slot holds no view.
     */
    private final ProductItemBinding7 includedShimmerBinding;

    public DashboardShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array from the root's view tree and places the recycler at
        // slot 7, as sViewsWithIds requires.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DashboardShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching LiveData slots 0 to 3 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[7]
            , (RPTextView) bindings[4]
            , (ShimmerFrameLayout) bindings[1]
            , (RPTextView) bindings[5]
            , (RPTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        Object containedBindingD = bindings[6];
        this.includedShimmerBinding = containedBindingD != null ? ProductItemBinding7.bind((View) containedBindingD) : null;
        this.noInternet.setTag(null);
        this.shimmerView.setTag(null);
        this.errorMessage.setTag(null);
        this.noData.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll marks a full rebind so
        // the first executeBindings reads every LiveData.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it is enough, because 0x20 is part of every
                // mask tested in executeBindings, so all four sections run.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing; the view model is read from the inherited
        // mViewModel.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slots 0 to 3 map to
        // error, shimmer, no-internet and no-data; any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCentreErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShimmerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoInternet((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNoDataVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCentreErrorVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelCentreErrorVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, sets bit 0x1; returning
        // true asks the framework to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShimmerVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoInternet(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDataVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelCentreErrorVisibilityValue = 0;
        int viewModelShimmerVisibilityValue = 0;
        int viewModelNoInternetValue = 0;
        int viewModelNoDataVisibilityValue = 0;
        AnrViewModel viewModel = this.mViewModel;

        // 0x3f covers flags 0 to 5; when none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the error bit 0x1 plus 0x10 and the full-rebind bit 0x20. For example, after
            // only the error LiveData changes, dirtyFlags is 0x1, so this block runs while the
            // 0x32, 0x34 and 0x38 blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<java.lang.Integer> viewModelCentreErrorVisibility = null;
                    if (viewModel != null) {
                        viewModelCentreErrorVisibility = viewModel.getErrorVisibility();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when the view model is null.
                    updateLiveDataRegistration(0, viewModelCentreErrorVisibility);
                    // safeUnbox turns a null value or a null LiveData into 0, which is
                    // View.VISIBLE, so the error view shows until a value arrives.
                    viewModelCentreErrorVisibilityValue = ViewDataBinding.safeUnbox(viewModelCentreErrorVisibility != null ? viewModelCentreErrorVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<java.lang.Integer> viewModelShimmerVisibility = null;
                    if (viewModel != null) {
                        viewModelShimmerVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelShimmerVisibility);
                    viewModelShimmerVisibilityValue = ViewDataBinding.safeUnbox(viewModelShimmerVisibility != null ? viewModelShimmerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<java.lang.Integer> viewModelNoInternet = null;
                    if (viewModel != null) {
                        // The no-internet view takes its visibility from getLoaderVisibility.
                        viewModelNoInternet = viewModel.getLoaderVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelNoInternet);
                    viewModelNoInternetValue = ViewDataBinding.safeUnbox(viewModelNoInternet != null ? viewModelNoInternet.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    LiveData<java.lang.Integer> viewModelNoDataVisibility = null;
                    if (viewModel != null) {
                        viewModelNoDataVisibility = viewModel.getEmptyVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelNoDataVisibility);
                    viewModelNoDataVisibilityValue = ViewDataBinding.safeUnbox(viewModelNoDataVisibility != null ? viewModelNoDataVisibility.getValue() : null);
            }
        }
        // Each view is updated under the same mask as its read, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            this.noInternet.setVisibility(viewModelNoInternetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.shimmerView.setVisibility(viewModelShimmerVisibilityValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.errorMessage.setVisibility(viewModelCentreErrorVisibilityValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.noData.setVisibility(viewModelNoDataVisibilityValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.centreErrorVisibility
        flag 1 (0x2L): viewModel.shimmerVisibility
        flag 2 (0x4L): viewModel.noInternet
        flag 3 (0x8L): viewModel.noDataVisibility
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
