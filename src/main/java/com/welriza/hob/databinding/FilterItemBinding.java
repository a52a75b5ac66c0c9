/*
 * Concrete data binding for a filter row that has no variables. The public constructor has
 * mapBindings collect the root and four id-tagged views into a five-slot array. The private
 * constructor passes four of them to the parent and keeps slot 0 as the root. dirtyFlags is the
 * only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance's lock.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class FilterItemBinding extends FilterSelectionItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids take 1 to 4 and the array size is 5.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.parent_item_layout, 1);
        viewsWithIds.put(R.id.filter_checkbox, 2);
        viewsWithIds.put(R.id.tvHeading, 3);
        viewsWithIds.put(R.id.childRecycler, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Nonzero from the start, so hasPendingBindings() is true before the first invalidateAll().
     */
    private long dirtyFlags = -1;

    public FilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The arguments follow the parent's parameter order, not slot
        // order: recycler from slot 4 first, then checkbox 2, layout 1 and text 3.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (CheckBox) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (RPTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 1 and schedules a rebind; it drops to 0 once executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it.
            dirtyFlags = 1;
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
            dirtyFlags = 0;
        }
    }

}
