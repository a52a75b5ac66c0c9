/*
 * Builds the banner binding from an inflated root by finding its five views, one of them by an
 * empty id table entry and the rest through a static id table. Because there is nothing to bind,
 * the dirty flags only record whether a pass is pending: invalidateAll sets them and requests a
 * rebind, and executeBindings clears them.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;

/**
 * Binding with no variables and no observed values (localFieldCount 0). It only holds the five
 * views found by mapBindings.
 */
public class RowProductListBannerBindingImpl extends RowProductListBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings reports pending work before the first pass.
     * executeBindings only ever resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public RowProductListBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills five slots: slots 1 to 4 come from the id table below,
        // and slot 0 receives rlCat, the root, which needs no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private RowProductListBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches the base constructor: card banner 1, image 2, category list 3,
        // subcategory list 4, with root slot 0 passed last as rlCat.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (ImageView)bindings[2], (RecyclerView)bindings[3], (RecyclerView)bindings[4], (ConstraintLayout)bindings[0]);
        this.rlCat.setTag((Object)null);
        this.setRootTag(root);
        // Runs last, after the root tag is set, so the first pass is scheduled only once the
        // object is fully built.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change reports false and never schedules a rebind.
        return false;
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_banner, 1);
        viewsWithIds.put(R.id.img_banner, 2);
        viewsWithIds.put(R.id.recycle_category, 3);
        viewsWithIds.put(R.id.recycle_subcategory, 4);
    }
}
