/*
 * Concrete binding for a video dashboard layout with no variables and no observed fields. The
 * public constructor maps six view slots from the id table. The private constructor passes the
 * list, heading, two arrow images and video container to DashboardVideoBinding, and keeps the root
 * LinearLayout itself. Rebinding only changes a dirty flag: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without writing to any view.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class VideoDashboardBinding extends DashboardVideoBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    static {
        includes = null;
        // Each index must match a cast in the private constructor, for example left_Arrow at 4 is
        // cast to ImageView; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_txt, 1);
        sViewsWithIds.put(R.id.videoContainer, 2);
        sViewsWithIds.put(R.id.dashboard_recycler, 3);
        sViewsWithIds.put(R.id.left_Arrow, 4);
        sViewsWithIds.put(R.id.right_arrow, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Any non-zero flag means a pass is still pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending; 2 is simply the bit used for a full
            // invalidation.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private VideoDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (RPTextView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (ConstraintLayout) bindings[2]);
        // Starts with all bits set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public VideoDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
}
