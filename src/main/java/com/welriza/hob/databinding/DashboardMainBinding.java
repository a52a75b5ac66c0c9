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
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardViewModel2;

/**
 * Binds the home dashboard. Dirty bits: 0x1 toolbar changed, 0x2 progress LiveData changed, 0x4
 * view model set, 0x8 full refresh.
 */
public class DashboardMainBinding extends HomeDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.i includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public DashboardMainBinding(androidx.databinding.f bindingComponent, View root) {
        // Six view slots: 0 homeView, 1 progressBar, 2 the included toolbar, and 3 to 5 the ids in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private DashboardMainBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, which matches the two ids handled in D (0
        // toolbar, 1 progress).
        super(bindingComponent, root, 2
                , (BottomNavigationView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (CoordinatorLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[1]
                , (SearchHeaderBinding) bindings[2]
                );
        // All bits are set first. z() below then replaces them with 0x8, which both masks in o()
        // include, so the first pass binds everything.
        this.mDirtyFlags = -1L;
        this.homeView.setTag(null);
        this.progressBar.setTag(null);
        L(this.toolbar);
        N(root);
        z();
    }
    @Override
    public void z() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.z();
        H();
    }
    @Override
    public boolean y() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.y()) {
            return true;
        }
        return false;
    }
    @Override
    public void M(androidx.lifecycle.o lifecycleOwner) {
        super.M(lifecycleOwner);
        toolbar.M(lifecycleOwner);
    }
    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        // Any other local field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((SearchHeaderBinding) object, fieldId);
            case 1 :
                return onProgressChanged((androidx.lifecycle.v<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(SearchHeaderBinding Toolbar   , int fieldId) {
        // Only field id 0 marks a change. Bit 0x1 is in neither mask of o(), so a toolbar change
        // alone updates nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(androidx.lifecycle.v<Integer> Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable DashboardViewModel2 viewModel2) {
        // Bit 0x4 is in both masks of o(). The next pass rereads progress visibility from the new
        // model and hands the model to the toolbar.
        this.mViewModel = viewModel2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        g(21);
        super.H();
    }
    @Override
    protected void o() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. Changes that arrive while the views update
        // set fresh bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelProgressVisibility = null;
        DashboardViewModel2 viewModel = mViewModel;
        int viewModelProgressVisibilityInt = 0;
        Integer viewModelProgressVisibilityGetValue = null;

        // 0xe is 0x2|0x4|0x8, so visibility is recomputed on a progress change, a model change or
        // a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {



                // A null model leaves the LiveData null, and a null LiveData leaves the value
                // null.
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                P(1, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                }


                // unbox viewModel.progressVisibility.getValue(), used directly as the visibility
                viewModelProgressVisibilityInt = ViewDataBinding.J(viewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setVisibility(viewModelProgressVisibilityInt);
        }
        // 0xc is 0x4|0x8, so the toolbar gets the model only when it is set or on a full refresh,
        // never on a progress change alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        ViewDataBinding.q(toolbar);
    }
    static {
        // Slot 0 includes main_toolbar as slot 2. The ids below fill slots 3 to 5, which o() never
        // updates.
        includes = new ViewDataBinding.i(6);
        includes.a(0, new String[] {"main_toolbar"}, new int[] {2}, new int[] {R.layout.main_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.home_container, 3);
        viewsWithIds.put(R.id.bottomNavigationContainer, 4);
        viewsWithIds.put(R.id.bottom_navigation, 5);
    }
}
