/*
 * Binds a dashboard layout to a DashboardContainerViewModel: two LiveData<Integer> values set the
 * visibility of recyclerMenu and txtNoData, and an included toolbar binding is run alongside.
 * Setters and change callbacks only OR bits into dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates just the views whose masks
 * match. Lifecycle owner, pending checks and invalidation are forwarded to the toolbar binding.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel;

/**
 * Concrete DashboardBinding that maps six views (slots 0–5) from the root. It observes two
 * MutableLiveData<Integer> visibility values from DashboardContainerViewModel and one included toolbar binding.
 */
public class BannerOfferListBinding extends DashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the six slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Tells mapBindings that the view in slot 1 contains an included layout_toolbar whose
        // binding is placed in slot 4, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The banner image is found by its id and stored in slot 5, which the constructor passes
        // on as the ImageView.
        sViewsWithIds.put(R.id.banner_image, 5);
    }

    /**
     * The ConstraintLayout from slot 0; it is used here only to clear its tag.
     */
    private final ConstraintLayout rootLayout;

    // Bits: 1 recycler visibility, 2 no-data visibility, 4 toolbar, 8 view model, 16 full rebind.
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the six-slot array that the private constructor
     * unpacks.
     */
    public BannerOfferListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BannerOfferListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 and 1 for the two LiveData values registered in
        // executeBindings, and 2 for the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (ImageView) bindings[5], (LinearLayout) bindings[1], (RecyclerView) bindings[2], (ToolbarBinding) bindings[4], (RPTextView) bindings[3]);
        // Tags on the mapped views are cleared once mapping has used them.
        this.menuLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerMenu.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.txtNoData.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Only field id 0 counts as a change. Any other id is ignored and returns false, so no rebind
     * is requested.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Same pattern as onChangeToolbar, but it sets bit 2, so the next pass refreshes txtNoData.
     */
    private boolean onChangeNoDataVisibility(MutableLiveData<Integer> NoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1. A pass with flags 1 matches masks 27 and 25 but not 26, so only recyclerMenu's
     * visibility is recomputed.
     */
    private boolean onChangeRecyclerViewVisibility(MutableLiveData<Integer> RecyclerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerViewVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeNoDataVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DashboardContainerViewModel ViewModel) {
        // Bit 8 lies in both masks 25 and 26, so the next pass re-reads both LiveData values from
        // the new model and re-registers slots 0 and 1.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // Announces the change under id 21, the same id that setVariable maps to this setter, then
        // schedules a rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        int recyclerViewVisibilityGetValue = 0;
        DashboardContainerViewModel viewModel = mViewModel;
        MutableLiveData<Integer> recyclerViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> NoDataVisibility = null;
        int noDataVisibilityGetValue = 0;
        // 27 is 16|8|2|1: a full rebind, a new view model or either LiveData change means values
        // must be read. The toolbar bit 4 is not included.
        if ((flags & 27) != 0) {

            if ((flags & 25) != 0) {

                if (viewModel != null) {
                    recyclerViewVisibility = viewModel.getMenuVisibility();
                } else {
                    recyclerViewVisibility = null;
                }
                // Moves the slot 0 observer onto the current LiveData, so its later changes reach
                // onChangeRecyclerViewVisibility.
                updateLiveDataRegistration(0, recyclerViewVisibility);

                // safeUnbox turns a null model, a null LiveData or a null value into 0, which is
                // View.VISIBLE, so in those cases the list is shown.
                recyclerViewVisibilityGetValue = ViewDataBinding.safeUnbox(recyclerViewVisibility != null ? recyclerViewVisibility.getValue() : null);
            }
            if ((flags & 26) != 0) {

                if (viewModel != null) {
                    // txtNoData's visibility is read from getToolbarVisibility and observed in
                    // slot 1.
                    NoDataVisibility = viewModel.getToolbarVisibility();
                } else {
                    NoDataVisibility = null;
                }
                updateLiveDataRegistration(1, NoDataVisibility);

                noDataVisibilityGetValue = ViewDataBinding.safeUnbox(NoDataVisibility != null ? NoDataVisibility.getValue() : null);
            }
        }
        // A view is touched only when its mask matches. With flags 2, recyclerMenu is left as it
        // was and only txtNoData is set.
        if ((flags & 25) != 0) {

            this.recyclerMenu.setVisibility(recyclerViewVisibilityGetValue);
        }
        if ((flags & 26) != 0) {

            this.txtNoData.setVisibility(noDataVisibilityGetValue);
        }
        // Runs on every pass because the toolbar tracks its own pending changes; bit 4 only serves
        // to trigger a pass of this binding.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((DashboardContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 alone matches masks 27, 25 and 26, so every bound view
            // is recomputed.
            dirtyFlags = 16;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes it.
        toolbar.invalidateAll();
        requestRebind();
    }
}
