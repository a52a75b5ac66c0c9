/*
 * Binds the dashboard content layout. Slot 0 is the root ConstraintLayout and slot 1 is the
 * dashboard RecyclerView, and both go to DashboardContentBinding. No model values are bound.
 * invalidateAll sets the flags to 2 and requests a rebind, and executeBindings only clears them.
 * So hasPendingBindings is true only between those two calls.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binds the dashboard recycler. The root is kept in the superclass's videoContainer rather than in
 * a field of this class.
 */
public class DashboardContentBindingImpl extends DashboardContentBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dashboard_recycler, 1);
    }

    /**
     * Starts at -1, so the binding is pending from construction. The constructor's invalidateAll
     * then sets it to 2.
     */
    private long mDirtyFlags = -1L;
    public DashboardContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    /**
     * Slot 0 is the root and slot 1 is R.id.dashboard_recycler. The superclass takes the recycler
     * first, then the root.
     */
    private DashboardContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // videoContainer is bindings[0], the root itself. Its tag is cleared before setRootTag
        // ties the root to this binding.
        this.videoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no field change is ever handled
        // here.
        return false;
    }
}
