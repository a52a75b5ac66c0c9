/*
 * Builds the confirm dialog binding from its inflated view. mapBindings walks the root once and
 * fills a five-slot array from the id table. The private constructor casts each slot, passes it to
 * ConfirmDialogBinding and keeps the root ConstraintLayout itself. After that only dirtyFlags
 * changes: invalidateAll sets it and requests a rebind, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Confirm dialog binding with no expressions; a pass only clears the dirty flags.
 */
public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // The slot numbers here must match the bindings indexes that the private constructor
        // reads.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivClose, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.btnYes, 3);
        viewsWithIds.put(R.id.btnNo, 4);
    }
    private final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, and 1 to 4 are the views in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ConfirmDialogBinding's constructor, not slot order: slot 4
        // (btnNo) comes before slot 3 (btnYes). Both are RPButton, so swapping them still
        // compiles.
        super(bindingComponent, root, 0,

                (RPButton) bindings[4], (RPButton) bindings[3],
                (AppCompatImageView) bindings[1], (RPTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Takes any variable id and reports it as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case, and it returns false like every other id, so no field
        // change requests a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }
}
