/*
 * Concrete binding that maps a RecyclerView to index 1 and a title text view to index 2, passes
 * them to its superclass and keeps no variables. invalidateAll sets one bit and requests a rebind,
 * and executeBindings clears it. Unlike the other bindings here, setVariable returns false for
 * every id.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one letter group of the brand list (row_alphabet). It binds no values; the adapter
 * fills the title and the brand list.
 */
public class BrandRecyclerBinding extends RowAlphabetBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.hob.app.R.id.recyclerBrande, 1);
        viewsWithIds.put(com.hob.app.R.id.title, 2);
    }

    /**
     * The initial -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public BrandRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private BrandRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared and stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call reports the variable as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
