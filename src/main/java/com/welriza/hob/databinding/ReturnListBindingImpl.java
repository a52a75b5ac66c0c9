/*
 * Drives six visibility values from a ReturnListViewModel into the list, the shimmer, the progress
 * bar and three message views, and owns two included layout bindings. setViewModel or a LiveData
 * change sets a dirty bit and requests a rebind. executeBindings snapshots and clears the bits,
 * re-registers and reads only the LiveData whose mask matches, and writes only those views. Each
 * LiveData is observed under its own local field id, 0 to 5, and onFieldChange turns a
 * notification for that id back into its bit. The includes share the lifecycle owner, are
 * invalidated together with this binding and are flushed at the end of every pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.returnlist.presentation.viewmodel.ReturnListViewModel;

/**
 * Binds six visibility LiveData fields of a ReturnListViewModel to the list, shimmer, progress and
 * message views, and hosts two included return_shimmer_layout bindings. The dirty bits are 0x1
 * shimmer, 0x2 recycler, 0x4 progress, 0x8 no data, 0x10 no internet, 0x20 no result, 0x40 view
 * model replaced and 0x80 full rebind.
 */
public class ReturnListBindingImpl extends ReturnListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots in total. The includes sit inside the view at index 3, and their two copies
        // take slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 3 is the LinearLayout kept as mboundView2. Both entries name the same layout, so
        // the two includes are separate instances of one binding type.
        sIncludes.setIncludes(3, new String[] {"return_shimmer_layout", "return_shimmer_layout"},
                new int[] {8, 9},
                new int[] {R.layout.return_shimmer_layout, R.layout.return_shimmer_layout});
        // There are no id-only views, so every slot comes from tags or the includes.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slots 8 and 9 are cast to PlainLayoutBinding. The binding created for return_shimmer_layout
     * must be assignable to that type, or the constructor throws ClassCastException.
     */
    private final com.welriza.hob.databinding.PlainLayoutBinding mboundView3;
    private final com.welriza.hob.databinding.PlainLayoutBinding mboundView4;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ReturnListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 has to match the IncludedLayouts size above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The base receives slots 6, 4, 1, 2, 5 and 7 in its own parameter order. Slot 0 is the root
     * and slot 3 is the LinearLayout that contains the includes.
     */
    private ReturnListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable LiveData fields, local ids 0 to 5.
        super(bindingComponent, root, 6
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
        );
        // The root and the include container are not base views, so this class keeps them and
        // clears their tags itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welriza.hob.databinding.PlainLayoutBinding) bindings[8];
        // Each included binding is registered as contained, and it is still executed explicitly at
        // the end of executeBindings.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.welriza.hob.databinding.PlainLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        // Tags used by mapBindings are cleared once the views are captured.
        this.noInternetText.setTag(null);
        this.progressBar.setTag(null);
        this.returnList.setTag(null);
        this.shimmerLayout.setTag(null);
        this.noDataText.setTag(null);
        this.noResultText.setTag(null);
        // invalidateAll has to come after mboundView3 and mboundView4 are assigned because it
        // calls invalidateAll on both of them. Called any earlier, it would dereference null
        // fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            // Any id outside 0 to 5 falls through to false and leaves the flags untouched.
            case 0:
                return onShimmerVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onRecyclerVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onProgressVisibleChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onNoDataChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onNoInternetChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onNoResultChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1. Returning true tells the base to request a rebind, and false
     * leaves the binding idle. The five handlers below follow the same pattern with bits 0x2 to
     * 0x20.
     */
    private boolean onShimmerVisibilityChanged(MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRecyclerVisibilityChanged(MutableLiveData<Integer> ViewModelRecyclerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressVisibleChanged(MutableLiveData<Integer> ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoDataChanged(MutableLiveData<Integer> ViewModelNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is tested only by mask 0xd0, so this notification refreshes just the no-internet
     * text.
     */
    private boolean onNoInternetChanged(MutableLiveData<Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoResultChanged(MutableLiveData<Integer> ViewModelNoResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so both included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ReturnListViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass triggered by that bit always
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every per-view mask from 0xc1 to 0xe0. Replacing the model therefore
            // re-registers and re-reads all six LiveData, and updateLiveDataRegistration drops the
            // observers on the old model's values.
            mDirtyFlags |= 0x40L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock. A bit set after this
            // point survives and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelNoInternetViewGONEViewVISIBLE = 0;
        int viewmodelShimmerVisibilityViewGONEViewVISIBLE = 0;
        int viewmodelRecyclerVisibilityViewGONEViewVISIBLE = 0;
        int viewmodelNoDataViewGONEViewVISIBLE = 0;
        MutableLiveData<java.lang.Integer> viewmodelShimmerVisibility = null;
        // Read once, so every section of this pass uses the same model even if setViewModel runs
        // in the meantime.
        ReturnListViewModel viewmodel = mViewModel;

        MutableLiveData<java.lang.Integer> viewmodelNoInternet = null;
        int viewmodelNoResultViewGONEViewVISIBLE = 0;
        MutableLiveData<java.lang.Integer> viewmodelProgressVisible = null;
        MutableLiveData<java.lang.Integer> viewmodelRecyclerVisibility = null;
        MutableLiveData<java.lang.Integer> viewmodelNoResult = null;
        MutableLiveData<java.lang.Integer> viewmodelNoData = null;
        int viewmodelProgressVisibleViewGONEViewVISIBLE = 0;
        java.lang.Integer viewmodelShimmerVisibilityGetValue = null;
        java.lang.Integer viewmodelRecyclerVisibilityGetValue = null;
        java.lang.Integer viewmodelProgressVisibleGetValue = null;
        java.lang.Integer viewmodelNoDataGetValue = null;
        java.lang.Integer viewmodelNoInternetGetValue = null;
        java.lang.Integer viewmodelNoResultGetValue = null;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, which means a full rebind, a new view model or a shimmer
            // change.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // A null model leaves the LiveData null, the registration for slot 0 is
                    // cleared, and safeUnbox turns the null value into 0. For example, before a
                    // model is set, every view below gets visibility 0, which is View.VISIBLE.
                    if (viewmodel != null) {
                        // read viewmodel.getLoadingVisibility()
                        viewmodelShimmerVisibility = viewmodel.getLoadingVisibility();
                    }
                    // This registers even when the value is null, so an observer left from a
                    // previous view model is replaced.
                    updateLiveDataRegistration(0, viewmodelShimmerVisibility);


                    if (viewmodelShimmerVisibility != null) {
                        // read viewmodel.getLoadingVisibility().getValue()
                        viewmodelShimmerVisibilityGetValue = viewmodelShimmerVisibility.getValue();
                    }
                // read ViewDataBinding.safeUnbox(viewmodel.getLoadingVisibility().getValue())
                viewmodelShimmerVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewmodelShimmerVisibilityGetValue);
            }
            // Mask 0xc2 is 0x80 | 0x40 | 0x2. The list's visibility comes from getEmptyVisibility
            // and is registered as field 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getContentVisibility()
                        viewmodelRecyclerVisibility = viewmodel.getEmptyVisibility();
                    }
                    updateLiveDataRegistration(1, viewmodelRecyclerVisibility);


                    if (viewmodelRecyclerVisibility != null) {
                        // read viewmodel.getContentVisibility().getValue()
                        viewmodelRecyclerVisibilityGetValue = viewmodelRecyclerVisibility.getValue();
                    }
                // read ViewDataBinding.safeUnbox(viewmodel.getContentVisibility().getValue())
                viewmodelRecyclerVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewmodelRecyclerVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // Mask 0xc4 covers bit 0x4. The progress bar reads getLoadingVisibility, the
                    // same LiveData the shimmer reads, and registers it again as field 2.
                    if (viewmodel != null) {
                        // read viewmodel.getRetryVisibility()
                        viewmodelProgressVisible = viewmodel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(2, viewmodelProgressVisible);


                    if (viewmodelProgressVisible != null) {
                        // read viewmodel.getRetryVisibility().getValue()
                        viewmodelProgressVisibleGetValue = viewmodelProgressVisible.getValue();
                    }
                // read ViewDataBinding.safeUnbox(viewmodel.getRetryVisibility().getValue())
                viewmodelProgressVisibleViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewmodelProgressVisibleGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // Mask 0xc8 covers bit 0x8. The no-data text reads getRetryVisibility,
                    // registered as field 3.
                    if (viewmodel != null) {
                        // read viewmodel.getEmptyVisibility()
                        viewmodelNoData = viewmodel.getRetryVisibility();
                    }
                    updateLiveDataRegistration(3, viewmodelNoData);


                    if (viewmodelNoData != null) {
                        // read viewmodel.getEmptyVisibility().getValue()
                        viewmodelNoDataGetValue = viewmodelNoData.getValue();
                    }
                // read ViewDataBinding.safeUnbox(viewmodel.getEmptyVisibility().getValue())
                viewmodelNoDataViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewmodelNoDataGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // Mask 0xd0 covers bit 0x10. The no-internet text reads getContentVisibility,
                    // registered as field 4.
                    if (viewmodel != null) {
                        // read viewmodel.getErrorVisibility()
                        viewmodelNoInternet = viewmodel.getContentVisibility();
                    }
                    updateLiveDataRegistration(4, viewmodelNoInternet);


                    if (viewmodelNoInternet != null) {
                        // read viewmodel.getErrorVisibility().getValue()
                        viewmodelNoInternetGetValue = viewmodelNoInternet.getValue();
                    }
                // read ViewDataBinding.safeUnbox(viewmodel.getErrorVisibility().getValue())
                viewmodelNoInternetViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewmodelNoInternetGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // Mask 0xe0 covers bit 0x20. The no-result text reads getErrorVisibility,
                    // registered as field 5.
                    if (viewmodel != null) {
                        // read viewmodel.getItemCount()
                        viewmodelNoResult = viewmodel.getErrorVisibility();
                    }
                    updateLiveDataRegistration(5, viewmodelNoResult);


                    if (viewmodelNoResult != null) {
                        // read viewmodel.getItemCount().getValue()
                        viewmodelNoResultGetValue = viewmodelNoResult.getValue();
                    }
                // read ViewDataBinding.safeUnbox(viewmodel.getItemCount().getValue())
                viewmodelNoResultViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewmodelNoResultGetValue);
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // recomputed. For example, a no-data change sets 0x8, which matches only 0xc8, so only
        // noDataText is updated.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The unboxed integer goes straight to setVisibility, so the LiveData has to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.noInternetText.setVisibility(viewmodelNoInternetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.progressBar.setVisibility(viewmodelProgressVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.returnList.setVisibility(viewmodelRecyclerVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.shimmerLayout.setVisibility(viewmodelShimmerVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.noDataText.setVisibility(viewmodelNoDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.noResultText.setVisibility(viewmodelNoResultViewGONEViewVISIBLE);
        }
        // The included bindings are flushed after this layout's own views on every pass, whatever
        // bits were dirty.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this layout or either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the lock is released, so this binding's monitor is not
        // held while they are queried.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the id that setViewModel announces. Any other id returns false and changes
        // nothing.
        if (21 == variableId) {
            setViewModel((ReturnListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only the full-rebind bit, which every mask includes. The includes are
            // invalidated as well, so the full rebind reaches them.
            mDirtyFlags = 0x80L;
        }
        // Each include is fully invalidated, so the executeBindingsOn calls at the end of the next
        // pass rebind everything inside them.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }
}
