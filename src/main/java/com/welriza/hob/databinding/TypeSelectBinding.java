/*
 * Binds a type-selection row made of a radio button and a text view, both found by id and passed
 * to RadioTypeBinding, with the root ConstraintLayout kept in mboundView0. Nothing is bound to
 * data, so onFieldChange returns false and executeBindings only resets the flags.
 */
package com.welriza.hob.databinding;

import android.view.View;

import com.hob.app.R;

public class TypeSelectBinding extends com.welriza.hob.databinding.RadioTypeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rbType, 1);
        sViewsWithIds.put(R.id.tvType, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public TypeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root at slot 0, the radio button at slot 1 and the text view at
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TypeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields match that this row observes no LiveData.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing to refresh. It only makes
            // hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
}
