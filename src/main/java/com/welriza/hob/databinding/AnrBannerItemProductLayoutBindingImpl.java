/*
 * Concrete banner binding. mapBindings fills a two-slot array with the root RelativeLayout at 0
 * and the banner image at 1. The constructor passes them to the parent, registers the binding on
 * the root and marks it dirty. invalidateAll sets a flag and requests a rebind, executeBindings
 * only clears it, and hasPendingBindings reports whether it is set.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * This layout has no variables or observed fields, so executeBindings has nothing to apply.
 */
public class AnrBannerItemProductLayoutBindingImpl extends AnrBannerItemProductLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins as -1 but is overwritten to 1 by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    public AnrBannerItemProductLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 2 must cover the highest index in sViewsWithIds, which is 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AnrBannerItemProductLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Index 1 is the banner_image id and index 0 is the root.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        // Clears the layout tag on the root once mapBindings has used it. Here bannerItem is the
        // root itself, not a child.
        this.bannerItem.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
            // Records one pending pass, so hasPendingBindings returns true until executeBindings
            // clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
