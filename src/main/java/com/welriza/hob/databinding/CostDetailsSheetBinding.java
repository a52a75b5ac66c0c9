/*
 * Binds the cost details sheet to six views found by id and passes them, in slot order 1 to 6, to
 * OrderBottomSheetBinding. It sets no value from any model. The public constructor maps the root
 * into a seven-slot array. The private constructor casts each slot, clears the root's tag, stores
 * the binding on the root and marks it dirty. A binding pass only resets the dirty flags, so
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll runs
 * again.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the cost details sheet (order_bottom_sheet). It binds no values; its views are
 * found by id for the order details screen to fill.
 */
public class CostDetailsSheetBinding extends OrderBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each slot number here matches a bindings index read in the private constructor. Slot 0 is
     * the root, so mapBindings is asked for 7 entries.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.hob.app.R.id.clParentSheet, 1);
        viewsWithIds.put(com.hob.app.R.id.rootView, 2);
        viewsWithIds.put(com.hob.app.R.id.rvOrderBottomList, 3);
        viewsWithIds.put(com.hob.app.R.id.tvCostDetails, 4);
        viewsWithIds.put(com.hob.app.R.id.viewCostDetails, 5);
        viewsWithIds.put(com.hob.app.R.id.viewmain, 6);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public CostDetailsSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private CostDetailsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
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
        // No variable id is accepted, so every call returns false and nothing is stored.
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
