/*
 * Builds the category strip binding from an inflated root. mapBindings walks the root into a
 * two-slot array, and the private constructor hands slot 1 to the base class as titleText and
 * keeps slot 0 as the root layout. With no variables or observed fields, the dirty flag only
 * records that a rebind was requested, and executeBindings clears it without changing any view.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binds title_text by id and keeps the root itself in mboundView0, since the parent holds only the
 * text view.
 */
public class RowCategoryStripBindingImpl extends RowCategoryStripBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This is slot 1, because slot 0 is the root; that gives the count of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.title_text, 1);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowCategoryStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot array is built before the private constructor runs, so its casts only hold
        // while the layout's ids and view types match sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowCategoryStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run by now, because instance initializers run
        // right after the superclass constructor returns; invalidateAll replaces it with 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    /**
     * Only flag 1 (0x2) is used. Any nonzero value keeps hasPendingBindings true until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variableId as set while storing nothing, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
