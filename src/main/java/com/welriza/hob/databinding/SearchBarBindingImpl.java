/*
 * Concrete binding for a layout with one RPEditText and no variables. The constructor maps the
 * root and the edit text into a two-slot array, hands the edit text to the parent, tags the root,
 * then schedules a pass. Because nothing is observed or bound, each pass only clears mDirtyFlags,
 * so hasPendingBindings is true from invalidateAll until the next executeBindings.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPEditText;

public class SearchBarBindingImpl extends SearchBarBinding {

    /**
     * Null: mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 here is the index the private constructor casts to RPEditText.
        sViewsWithIds.put(R.id.edtQuery, 1);
    }

    /**
     * Every bit starts set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;
    
    private final ConstraintLayout mRoot;
    public SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and edtQuery at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;

        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since hasPendingBindings only tests for != 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (RPEditText)bindings[1]
                );
        // The root keeps index 0 and has no id entry above. It must be a ConstraintLayout or this
        // cast fails.
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
