/*
 * Binds a vertical layout that includes five copies of the address shimmer row, with no variables
 * or observed fields of its own. The static tables tell mapBindings to put the root at slot 0 and
 * the five included rows at slots 1 to 5, and the constructor wires each row in as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then on all five rows, so a rebind here also refreshes every row.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AddressShimmerBinding extends BaseEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Six slots: the root plus five included rows. Index 0 in setIncludes is the root that
        // holds the rows, and the two int arrays give each include's slot (1 to 5) and its layout.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"row_address_shimmer_layout", "row_address_shimmer_layout", "row_address_shimmer_layout", "row_address_shimmer_layout", "row_address_shimmer_layout"}, new int[] {1, 2, 3, 4, 5}, new int[] {com.hob.app.R.layout.row_address_shimmer_layout, com.hob.app.R.layout.row_address_shimmer_layout, com.hob.app.R.layout.row_address_shimmer_layout, com.hob.app.R.layout.row_address_shimmer_layout, com.hob.app.R.layout.row_address_shimmer_layout});
        // Only the includes need slots, so no id table is passed.
        viewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final EmptyStateBinding shimmerRow1;
    private final EmptyStateBinding shimmerRow2;
    private final EmptyStateBinding shimmerRow3;
    private final EmptyStateBinding shimmerRow4;
    private final EmptyStateBinding shimmerRow5;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1;
    public AddressShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private AddressShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.shimmerRow1 = (EmptyStateBinding) bindings[1];
        // Registered as contained so the row is tracked as a child of this binding.
        setContainedBinding(this.shimmerRow1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the view carried for mapBindings, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.shimmerRow2 = (EmptyStateBinding) bindings[2];
        setContainedBinding(this.shimmerRow2);
        this.shimmerRow3 = (EmptyStateBinding) bindings[3];
        setContainedBinding(this.shimmerRow3);
        this.shimmerRow4 = (EmptyStateBinding) bindings[4];
        setContainedBinding(this.shimmerRow4);
        this.shimmerRow5 = (EmptyStateBinding) bindings[5];
        setContainedBinding(this.shimmerRow5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses, and any nonzero value means a pass is due.
            dirtyFlags = 0x1L;
        }
        shimmerRow1.invalidateAll();
        shimmerRow2.invalidateAll();
        shimmerRow3.invalidateAll();
        shimmerRow4.invalidateAll();
        shimmerRow5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it or any of the five rows still has work; the first
            // pending one found ends the check early.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerRow1.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow2.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow3.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow4.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerRow1.setLifecycleOwner(lifecycleOwner);
        this.shimmerRow2.setLifecycleOwner(lifecycleOwner);
        this.shimmerRow3.setLifecycleOwner(lifecycleOwner);
        this.shimmerRow4.setLifecycleOwner(lifecycleOwner);
        this.shimmerRow5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the rows' content comes from their own bindings, which
            // executeBindingsOn runs in order.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(shimmerRow1);
        executeBindingsOn(shimmerRow2);
        executeBindingsOn(shimmerRow3);
        executeBindingsOn(shimmerRow4);
        executeBindingsOn(shimmerRow5);
    }
}
