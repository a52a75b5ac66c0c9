/*
 * Finds a filter heading's root layout and two heading text views, then tracks only whether a
 * binding pass is pending. The public constructor maps the views by id into three slots and passes
 * them to the private one. That constructor clears the root's tag, tags the root and calls
 * invalidateAll. executeBindings then only resets the flag, because no view takes a value from a
 * variable.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Filter heading with two text views and nothing bound. The dirty flag only records a pending
 * pass.
 */
public class FilterHeadingBindingImpl extends FilterHeadingBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags;

    static {
        includes = null;
        // The root is slot 0 and the headings take slots 1 and 2. The count 3 in the constructor
        // must match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.tvSubHeading, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views. Clearing the flag is what makes hasPendingBindings
            // return false afterwards.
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
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Maps three slots from the view tree using the ids above, then hands them to the private
     * constructor.
     */
    public FilterHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private FilterHeadingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 becomes filterLayouts, and only its tag is cleared.
        super(dataBindingComponent, root, 0, (ConstraintLayout) bindings[0], (RPTextView) bindings[1], (RPTextView) bindings[2]);
        // All bits stay set until invalidateAll narrows them to 1.
        this.mDirtyFlags = -1;

        this.filterLayouts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
