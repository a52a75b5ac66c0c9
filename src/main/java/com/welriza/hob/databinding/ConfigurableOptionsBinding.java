/*
 * Binds a layout that has no data expressions. The constructor looks up the two title texts, the
 * view-all text, both recycler views and the error text, passes them to ConfigurableSizeBinding
 * and tags the root with this binding. Dirty tracking is a single flag that invalidateAll sets and
 * executeBindings clears, so no view is ever written from data here.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ConfigurableOptionsBinding extends ConfigurableSizeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // ConstraintLayout, so the six ids take slots 1 to 6.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tvConfigurableTitle, 1);
        viewsWithIds.put(R.id.tvConfigurableSelectedTitle, 2);
        viewsWithIds.put(R.id.viewAll, 3);
        viewsWithIds.put(R.id.configurableRecycler, 4);
        viewsWithIds.put(R.id.size_recycler, 5);
        viewsWithIds.put(R.id.tvErrorView, 6);
    }

    public ConfigurableOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports any variable id as set while storing nothing.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ConfigurableOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[5], (RPTextView) bindings[2], (RPTextView) bindings[1],
                (RPTextView) bindings[6], (RPTextView) bindings[3]);
        // invalidateAll below replaces this -1 with 1 and queues one pass of executeBindings,
        // which only zeroes the flag.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
