/*
 * Keeps the visibility of four views in step with LiveData<Integer> values read from the view
 * model. The constructor resolves views with mapBindings, clears their tags and calls
 * invalidateAll, which sets the full-rebind bit and schedules executeBindings. When an observed
 * LiveData changes, onFieldChange routes its local field id to a handler that ORs that source's
 * bit into dirtyFlags. executeBindings takes and clears dirtyFlags under the lock, re-registers
 * and reads only the sources whose bit or the full-rebind bit is set, then applies those values to
 * the matching views.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class RecyclerStateBinding extends FragmentMyReviewsBinding {

    /**
     * No included layouts are registered through this table; the three nested bindings are instead
     * bound by hand from bindings slots 6 to 8.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout loadingLayout;
    private final ReviewItemBinding3 includedStateOne;
    private final ReviewItemBinding3 includedStateTwo;
    private final ReviewItemBinding3 includedStateThree;
    // One bit per observed LiveData (0x1..0x8); 0x20 requests a full rebind.
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Placing the recycler id at slot 9 makes mapBindings put the RecyclerView at bindings[9],
        // where the constructor expects it.
        sViewsWithIds.put(R.id.recycler, 9);
    }

    public RecyclerStateBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecyclerStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching localFieldId 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (RPTextView) bindings[4]
                , (ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (RPTextView) bindings[3]
        );
        this.loadingLayout = (LinearLayout) bindings[2];
        this.loadingLayout.setTag(null);
        Object bindingObject = bindings[6];
        // Each included slot may be null when the layout has no view there, and the field is then
        // left null.
        this.includedStateOne = (bindingObject != null) ? ReviewItemBinding3.bind((View) bindingObject) : null;
        Object bindingWrapper = bindings[7];
        this.includedStateTwo = (bindingWrapper != null) ? ReviewItemBinding3.bind((View) bindingWrapper) : null;
        Object bindingRef = bindings[8];
        this.includedStateThree = (bindingRef != null) ? ReviewItemBinding3.bind((View) bindingRef) : null;
        this.noInternetText.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.shimmerView.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // This runs last so that the first executeBindings finds every view field and tag already
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending per-source bits, which is harmless because every mask
            // tested in executeBindings includes 0x20.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldId) {
        // Only fieldId 0 marks this source dirty; any other id returns false and leaves dirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoInternetVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoDataVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadMoreVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelLoadMoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration for that source, so 0 to
        // 3 here must match the registrations in executeBindings.
        switch (localFieldId) {
            case 0:
                return onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onNoInternetVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onNoDataVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onLoadMoreVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int javaDataNoInternetVisibilityInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> javaDataNoDataVisibilityInt = null;
        int viewModelNoDataVisibilityInt0_1 = 0;
        int viewModelLoadMoreVisibilityInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadMoreVisibilityInt = null;
        com.welriza.hob.order.categories.presentation.viewmodel.ReviewViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShimmerVisibilityInt = null;
        int viewModelShimmerVisibilityInt0_1 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoInternetVisibilityInt = null;

        // 0x3f is the union of every mask tested below, so a pass with none of those bits set
        // skips all reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a shimmer change sets 0x1; 0x1 & 0x31 is nonzero, so this block and the
            // shimmerView update run, while 0x1 & 0x32, 0x34 and 0x38 are zero and the other
            // sources are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null viewModel the source stays null, and safeUnbox(null) yields 0, which
                // is View.VISIBLE.
                if (viewModel != null) {
                    viewModelShimmerVisibilityInt = viewModel.getRatingsVisibility();
                }
                // Registering on every pass moves the observer to whatever LiveData instance the
                // view model returns now.
                updateLiveDataRegistration(0, viewModelShimmerVisibilityInt);

                viewModelShimmerVisibilityInt0_1 = ViewDataBinding.safeUnbox(viewModelShimmerVisibilityInt != null ? viewModelShimmerVisibilityInt.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelNoInternetVisibilityInt = viewModel.getErrorVisibility();
                }
                updateLiveDataRegistration(1, viewModelNoInternetVisibilityInt);

                javaDataNoInternetVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelNoInternetVisibilityInt != null ? viewModelNoInternetVisibilityInt.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    javaDataNoDataVisibilityInt = viewModel.getEmptyVisibility();
                }
                updateLiveDataRegistration(2, javaDataNoDataVisibilityInt);

                viewModelNoDataVisibilityInt0_1 = ViewDataBinding.safeUnbox(javaDataNoDataVisibilityInt != null ? javaDataNoDataVisibilityInt.getValue() : null);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelLoadMoreVisibilityInt = viewModel.getStateVisibility();
                }
                updateLiveDataRegistration(3, viewModelLoadMoreVisibilityInt);

                viewModelLoadMoreVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelLoadMoreVisibilityInt != null ? viewModelLoadMoreVisibilityInt.getValue() : null);
            }
        }
        // Each view update is gated by the same mask as its read, so a view is only touched when
        // its value was just recomputed.
        if ((dirtyFlags & 0x32L) != 0) {

            // noInternetText takes its value from getErrorVisibility.
            this.noInternetText.setVisibility(javaDataNoInternetVisibilityInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // progressBar takes its value from getStateVisibility.
            this.progressBar.setVisibility(viewModelLoadMoreVisibilityInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // shimmerView takes its value from getRatingsVisibility.
            this.shimmerView.setVisibility(viewModelShimmerVisibilityInt0_1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // errorText takes its value from getEmptyVisibility.
            this.errorText.setVisibility(viewModelNoDataVisibilityInt0_1);
        }

    }

}
