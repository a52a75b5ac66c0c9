/*
 * Concrete binding for a bundle layout that has no bound variables and no observed fields. The
 * public constructor maps the root's views into six slots using the id-to-index table. The private
 * constructor casts those slots and passes them to the ProductBundleBinding base. Rebinding tracks
 * only a single dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without writing to any view, and hasPendingBindings reports whether it is still set.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class BundleBinding extends ProductBundleBinding {

    // region private variables
    /**
     * Includes for the layout
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;

    // controls the isDirty state i.e if some change occurs on the layout which needs to be updates
    private long mDirtyFlags = -1L;
    // endregion

    static {
        // Each index here must match a cast in the private constructor, for example index 4 is
        // cast to RecyclerView. Slot 0 is the root, which is filled without an entry in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_bundle, 1);
        sViewsWithIds.put(R.id.tv_bundle_title, 2);
        sViewsWithIds.put(R.id.tv_bundle_title_data, 3);
        sViewsWithIds.put(R.id.bundle_recyler, 4);
        sViewsWithIds.put(R.id.color_name, 5);
    }

    // region constructor
    public BundleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    // endregion

    /**
     * Its part of binding framework, when this function call it will force the layout to update
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the flag is the whole binding pass and makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0L;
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
            // Any non-zero value counts as pending, so 1 is enough to schedule the next pass.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    //same as constructor only different argument
    private BundleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 0 matches onFieldChange, which has nothing to react to and always
        // returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (RPTextView) bindings[5]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RPTextView) bindings[2]
                , (RPTextView) bindings[3]);

        this.rootView.setTag(null);

        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first binding pass runs even though
        // nothing is bound.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
