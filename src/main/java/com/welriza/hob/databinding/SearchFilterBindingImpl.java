/*
 * Drives the visibility of six views from six LiveData<Integer> values on a FilterListViewModel.
 * setViewModel and invalidateAll set control bits and request a pass; executeBindings takes the
 * bits, rereads and re-registers each LiveData whose mask matches, and passes the unboxed integer
 * straight to setVisibility. A later change to a registered LiveData reaches onFieldChange, whose
 * handler sets that slot's bit, so the next pass touches only one view. The parent's other views
 * and the five included header bindings are mapped in the constructor but never written by a pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.FilterListViewModel;

/**
 * Binds six visibility LiveData values of FilterListViewModel. Value slot N (0-5) uses dirty bit
 * 1 << N. Bit 0x40 is set by setViewModel and 0x80 by invalidateAll, and both are tested together
 * with every value.
 */
public class SearchFilterBindingImpl extends SearchFilterBinding {

    /**
     * No include table is passed, so the header views in slots 8-12 arrive as plain views and are
     * bound by OnboardingHeaderBinding.bind in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 13 and 14 are looked up by id. Slots 0-12 are found through binding tags.
        sViewsWithIds.put(R.id.tvSearchCount, 13);
        sViewsWithIds.put(R.id.btApply, 14);
    }
    /**
     * View from slot 3; only its tag is cleared, and no pass writes to it.
     */
    private final LinearLayout mContainer;
    /**
     * Bindings for the included headers in slots 8-12; each may be null, and executeBindings never
     * calls into them.
     */
    private final OnboardingHeaderBinding mIncludedLayout1;
    private final OnboardingHeaderBinding mIncludedLayout2;
    private final OnboardingHeaderBinding mIncludedLayout3;
    private final OnboardingHeaderBinding mIncludedLayout4;
    private final OnboardingHeaderBinding mIncludedLayout5;
    /**
     * The constructor's invalidateAll replaces this all-bits value with 0x80 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once, filling each slot from a view's binding tag or from
     * sViewsWithIds, and the private constructor then casts each slot to its type.
     */
    public SearchFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots, indices 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Argument order follows the parent's parameters, not slot order: slot 14 goes first and slot
     * 0, the root, fifth. A wrong slot or cast here throws ClassCastException during construction.
     */
    private SearchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field slots, one for each visibility LiveData routed in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (RPTextView) bindings[14]
                , (RecyclerView) bindings[1]
                , (LinearLayout) bindings[7]
                , (RPTextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[2]
                , (RPTextView) bindings[6]
                , (RPTextView) bindings[13]
                , (RPTextView) bindings[4]
        );
        // Clearing the tags of the bound views leaves a binding tag only on root, which setRootTag
        // sets below.
        this.filterRecycler.setTag(null);
        this.llDone.setTag(null);
        // Slot 3 is kept by this class only and is not passed to the parent.
        this.mContainer = (LinearLayout) bindings[3];
        this.mContainer.setTag(null);
        // Slots 8-12 hold included header layouts. Each gets its own binding only if its view was
        // mapped; otherwise the field stays null.
        this.mIncludedLayout1 = bindings[8] != null ? OnboardingHeaderBinding.bind((View) bindings[8]) : null;
        this.mIncludedLayout2 = bindings[9] != null ? OnboardingHeaderBinding.bind((View) bindings[9]) : null;
        this.mIncludedLayout3 = bindings[10] != null ? OnboardingHeaderBinding.bind((View) bindings[10]) : null;
        this.mIncludedLayout4 = bindings[11] != null ? OnboardingHeaderBinding.bind((View) bindings[11]) : null;
        this.mIncludedLayout5 = bindings[12] != null ? OnboardingHeaderBinding.bind((View) bindings[12]) : null;
        this.noInternet.setTag(null);
        this.rootLayout.setTag(null);
        this.shimmerViewCategory.setTag(null);
        this.tvCentreErrorMsg.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned. It sets 0x80 and requests the first pass; with
        // no view model yet, that pass registers null in all six slots and writes 0, View.VISIBLE,
        // to all six views.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts as a change of the observed value. Any other id returns false, so no
     * rebind is requested.
     */
    private boolean onCenterErrorMessageVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelCenterErrorMessageVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x20 together with 0x40 and 0x80 makes mask 0xe0, so only getRetryVisibility is
            // reread and only tvCentreErrorMsg is written.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onLlButtonVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelLlbtnvisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x2 matches mask 0xc2: getFilterVisibility is reread and only llDone changes.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onNoDataChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x8 matches mask 0xc8: getEmptyVisibility is reread and only txtNoData changes.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onNoInternetChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x10 matches mask 0xd0: getErrorVisibility is reread and only noInternet changes.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onRecyclerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelRecyclerVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x4 matches mask 0xc4: getListVisibility is reread and only filterRecycler changes.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x1 matches mask 0xc1: getLoadingVisibility is reread and only shimmerViewCategory
            // changes.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot N goes to the handler that sets bit 1 << N. These numbers must match the first argument
     * of updateLiveDataRegistration in executeBindings. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts are unchecked; each handler ignores the object and uses only fieldId.
                return onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onLlButtonVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onRecyclerVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onNoDataChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onNoInternetChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onCenterErrorMessageVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Example: after this call the flags hold at least 0x40. Every block mask in executeBindings
     * includes 0x40, so all six values are reread and re-registered against the new view model.
     */
    @Override
    public void setViewModel(FilterListViewModel viewModel) {
        // The field is written before the bit is set, so a pass that sees 0x40 reads the new model
        // from this.viewModel.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of property id 21 before scheduling the rebind.
        notifyPropertyChanged(21);
        // requestRebind schedules a pass instead of calling executeBindings here, so several
        // changes made before it runs share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change that arrives during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelNoData = null;
        Integer viewModelNoDataGetValue = null;
        LiveData<Integer> viewModelLlbtnvisibility = null;
        LiveData<Integer> viewModelNoInternet = null;
        LiveData<Integer> viewModelRecyclerVisibility = null;
        Integer viewModelNoInternetGetValue = null;
        Integer viewModelLlbtnvisibilityGetValue = null;
        LiveData<Integer> viewModelShimmerVisibility = null;
        Integer viewModelRecyclerVisibilityGetValue = null;
        LiveData<Integer> viewModelCenterErrorMessageVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoInternet = 0;
        Integer viewModelCenterErrorMessageVisibilityGetValue = null;
        Integer viewModelShimmerVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLlbtnvisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoData = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRecyclerVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCenterErrorMessageVisibility = 0;

        // Read once, so all six blocks in a pass use the same model even if setViewModel runs
        // meanwhile.
        FilterListViewModel viewModel = this.viewModel;
        // 0xff covers every bit in use. With none set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each block runs on its own bit, 0x40 or 0x80. Example: a noData change alone leaves
            // 0x8, so only the 0xc8 block runs and only txtNoData is written.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // Slot 0: getLoadingVisibility feeds shimmerViewCategory through case 0 of
                    // onFieldChange; when a new model arrives, its LiveData replaces the old one
                    // in this slot.
                    if (viewModel != null) {
                        // read viewModel.shimmerVisibility
                        viewModelShimmerVisibility = viewModel.getLoadingVisibility();
                    }
                    // When the view model is null, a null LiveData is registered, which drops the
                    // old observer for slot 0.
                    updateLiveDataRegistration(0, viewModelShimmerVisibility);

                    // A null view model or value unboxes to 0, which equals View.VISIBLE, so the
                    // shimmer is shown rather than hidden. The same holds for the other five
                    // views.
                    if (viewModelShimmerVisibility != null) {
                        // read viewModel.shimmerVisibility.getValue()
                        viewModelShimmerVisibilityGetValue = viewModelShimmerVisibility.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.shimmerVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerVisibility = ViewDataBinding.safeUnbox(viewModelShimmerVisibilityGetValue);
            }
            // Slot 1: getFilterVisibility feeds llDone, and registering it as local field 1 sends
            // its changes to case 1 of onFieldChange.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.llbtnvisibility
                        viewModelLlbtnvisibility = viewModel.getFilterVisibility();
                    }
                    // Registering the same LiveData again keeps one observer for the slot;
                    // registering a different one moves the observer to it.
                    updateLiveDataRegistration(1, viewModelLlbtnvisibility);

                    if (viewModelLlbtnvisibility != null) {
                        // read viewModel.llbtnvisibility.getValue()
                        viewModelLlbtnvisibilityGetValue = viewModelLlbtnvisibility.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.llbtnvisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLlbtnvisibility = ViewDataBinding.safeUnbox(viewModelLlbtnvisibilityGetValue);
            }
            // Slot 2: getListVisibility feeds filterRecycler through case 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recyclerVisibility
                        viewModelRecyclerVisibility = viewModel.getListVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelRecyclerVisibility);

                    if (viewModelRecyclerVisibility != null) {
                        // read viewModel.recyclerVisibility.getValue()
                        viewModelRecyclerVisibilityGetValue = viewModelRecyclerVisibility.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.recyclerVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRecyclerVisibility = ViewDataBinding.safeUnbox(viewModelRecyclerVisibilityGetValue);
            }
            // Slot 3: getEmptyVisibility feeds txtNoData through case 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noData
                        viewModelNoData = viewModel.getEmptyVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelNoData);

                    if (viewModelNoData != null) {
                        // read viewModel.noData.getValue()
                        viewModelNoDataGetValue = viewModelNoData.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.noData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoData = ViewDataBinding.safeUnbox(viewModelNoDataGetValue);
            }
            // Slot 4: getErrorVisibility feeds noInternet through case 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noInternet
                        viewModelNoInternet = viewModel.getErrorVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelNoInternet);

                    if (viewModelNoInternet != null) {
                        // read viewModel.noInternet.getValue()
                        viewModelNoInternetGetValue = viewModelNoInternet.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.noInternet.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoInternet = ViewDataBinding.safeUnbox(viewModelNoInternetGetValue);
            }
            // Slot 5: getRetryVisibility feeds tvCentreErrorMsg through case 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CenterErrorMessageVisibility
                        viewModelCenterErrorMessageVisibility = viewModel.getRetryVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelCenterErrorMessageVisibility);

                    if (viewModelCenterErrorMessageVisibility != null) {
                        // read viewModel.CenterErrorMessageVisibility.getValue()
                        viewModelCenterErrorMessageVisibilityGetValue = viewModelCenterErrorMessageVisibility.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.CenterErrorMessageVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCenterErrorMessageVisibility = ViewDataBinding.safeUnbox(viewModelCenterErrorMessageVisibilityGetValue);
            }
        }
        // Writes use the same masks as the reads, so only values read in this pass reach a view.
        if ((dirtyFlags & 0xc4L) != 0) {
            // The unboxed integer goes to setVisibility unmapped, so the LiveData values are
            // expected to be View visibility constants such as VISIBLE or GONE.
            this.filterRecycler.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRecyclerVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.llDone.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLlbtnvisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.noInternet.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoInternet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.shimmerViewCategory.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.tvCentreErrorMsg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCenterErrorMessageVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Example: the noData LiveData changing to View.GONE sets 0x8, and this write then
            // hides txtNoData while the other five views keep their state.
            this.txtNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized (this) {
            // Any remaining bit, including 0x80 from invalidateAll, means a pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is routed to setViewModel; a value of another type fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setViewModel((FilterListViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing in, because 0x80 alone already forces every block to
            // run.
            this.mDirtyFlags = 0x80L;
        }
        // requestRebind is called after the lock is released, as in setViewModel.
        requestRebind();
    }
}
