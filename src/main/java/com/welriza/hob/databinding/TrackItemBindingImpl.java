/*
 * Binds a track item layout that has no variables and no observed fields. The root
 * ConstraintLayout fills slot 0 and the btn_track_item button fills slot 1, and both are handed to
 * the superclass. The constructor tags the root and calls invalidateAll, which sets the single
 * dirty bit and requests a rebind. executeBindings then only clears that flag, so
 * hasPendingBindings goes from true to false without any view being written.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binding with no variables: a button mapped by id, with the root in slot 0.
 */
public class TrackItemBindingImpl extends TrackItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast to RPButton in the constructor, and the count 2
        // passed to mapBindings covers slots 0 and 1.
        viewsWithIds.put(R.id.btn_track_item, 1);
    }

    public TrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private TrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // invalidateAll below replaces this with 0x2.
        this.dirtyFlags = -1;

        // rootLayout is not declared here. It must already be set by the superclass constructor
        // from slot 0, or this call throws.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This class uses bit 0x2 as its only flag. Any nonzero value makes hasPendingBindings
            // return true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots are registered (the count passed is 0), so no field change can reach
        // this method.
        return false;
    }
}
