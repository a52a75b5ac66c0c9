/*
 * Binds the dashboard home layout, where a progress bar's visibility follows the view model's
 * progressVisibility LiveData and an included main_toolbar binding gets the same view model.
 * setViewModel() and invalidateAll() set dirty bits and request a rebind. executeBindings() takes
 * and clears the bits under the lock, reads the LiveData, sets the progress bar, passes the model
 * to the toolbar, and runs the toolbar's pending bindings. The LiveData is observed through local
 * field slot 1, so a change in it returns through onFieldChange() as bit 0x2.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hob.app.R;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel;

public class DashboardMainBinding extends HomeDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public DashboardMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, a ProgressBar at 1, the included toolbar at 2, and the
        // id-mapped views at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private DashboardMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 for the toolbar and slot 1 for the progress
        // LiveData, matching the cases in onFieldChange().
        super(bindingComponent, root, 2
                , (BottomNavigationView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (CoordinatorLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[1]
                , (SearchHeaderBinding) bindings[2]
                );
        // All bits are set first. invalidateAll() below then replaces them with 0x8, which both masks in executeBindings()
        // include, so the first pass binds everything.
        this.mDirtyFlags = -1L;
        this.homeView.setTag(null);
        this.progressBar.setTag(null);
        // Marking the toolbar as contained sends its rebind requests through this binding, so both
        // bind in one pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full invalidate rebinds the included layout as
        // well.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here as well, because executeBindings() runs the
        // toolbar through executeBindingsOn().
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted and routed to setViewModel(); any other id changes nothing and
        // returns false.
        if (21 == variableId) {
            setViewModel((DashboardContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so its LiveData bindings observe under that
        // owner too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((SearchHeaderBinding) object, fieldId);
            case 1 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(SearchHeaderBinding Toolbar   , int fieldId) {
        // Only field id 0 marks a change. Bit 0x1 is in neither mask of executeBindings(), so a toolbar change
        // alone updates nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<Integer> Progress, int fieldId) {
        // Bit 0x2 falls in mask 0xe but not in 0xc, so a new LiveData value updates only the
        // progress bar, not the toolbar's model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable DashboardContainerViewModel viewModel2) {
        // Bit 0x4 is in both masks of executeBindings(). The next pass rereads progress visibility from the new
        // model and hands the model to the toolbar.
        this.viewModel = viewModel2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear that variable 21 changed; the rebind then carries the new
        // model to the views.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change made during the pass
        // sets fresh bits and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelProgressVisibility = null;
        DashboardContainerViewModel viewModel = this.viewModel;
        int viewModelProgressVisibilityInt = 0;
        Integer viewModelProgressVisibilityGetValue = null;

        // Mask 0xe is bits 0x2, 0x4 and 0x8: a LiveData change, a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                // Registering slot 1 on each pass moves the observer to the current model's
                // LiveData; with no model, null is registered and nothing is observed.
                updateLiveDataRegistration(1, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                }


                // unbox viewModel.progressVisibility.getValue(), used directly as the visibility
                viewModelProgressVisibilityInt = ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null value into 0, which is View.VISIBLE, so with no model or
            // value the bar shows; a value of 8 (View.GONE) would hide it.
            this.progressBar.setVisibility(viewModelProgressVisibilityInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc is only a new model or a full invalidate, so a LiveData change alone does
            // not reassign the toolbar's model.
            this.toolbar.setViewModel(viewModel);
        }
        // The toolbar binds after getting its view model above, within the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    static {
        // Slot 0 includes main_toolbar as slot 2. The ids below fill slots 3 to 5, which executeBindings() never
        // updates.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"main_toolbar"}, new int[] {2}, new int[] {R.layout.main_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.home_container, 3);
        viewsWithIds.put(R.id.bottomNavigationContainer, 4);
        viewsWithIds.put(R.id.bottom_navigation, 5);
    }
}
