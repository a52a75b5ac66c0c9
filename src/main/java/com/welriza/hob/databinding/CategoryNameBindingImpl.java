/*
 * Data-binding implementation for a layout whose LinearLayout root holds one RPTextView,
 * tvCatName. The public constructor collects the inflated views into an array. The private
 * constructor passes the text view to the superclass, tags the root and calls invalidateAll to
 * mark the binding dirty. No variables or observable fields are bound, so executeBindings only
 * clears the dirty flag.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class CategoryNameBindingImpl extends TrendingNodataItemBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 is non-zero, so the binding counts as pending until executeBindings() stores 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCatName, 1);
    }

    public CategoryNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root at index 0 and tvCatName at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and reports true without keeping the value.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending; requestRebind then schedules
            // executeBindings, which resets it to 0.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private CategoryNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RPTextView) bindings[1]);
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because there are no observable fields, matching the local field count of 0 passed
        // to super.
        return false;
    }
}
