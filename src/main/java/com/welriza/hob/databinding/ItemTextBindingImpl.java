/*
 * Binds an item layout whose only views are a root constraint layout and a text view found by id,
 * with no variables and no observed fields. The constructors map the views, hand the text view to
 * ItemTextBinding, tag the root and queue a first pass. That pass only clears the dirty flag.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Item layout with one text view and nothing bound. The dirty flag only records a pending pass.
 */
public class ItemTextBindingImpl extends ItemTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags;

    /**
     * Kept only so the constructor can clear the root's tag.
     */
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view takes slot 1 and the root takes slot 0. The count 2 in the public
        // constructor must cover both.
        sViewsWithIds.put(R.id.tvItem, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding as up to date for
            // hasPendingBindings.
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
            // Any nonzero value marks a pass as pending; no code here tests the flag bit by bit.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ItemTextBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange has no cases.
        // bindings[1] is the text view placed by the id map.
        super(dataBindingComponent, root, 0, (RPTextView) bindings[1]);
        // Starts with all bits set. invalidateAll replaces them with 1 and queues the first pass.
        this.mDirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already found the root by its tag. Clearing the tag leaves getTag free,
        // and setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
}
