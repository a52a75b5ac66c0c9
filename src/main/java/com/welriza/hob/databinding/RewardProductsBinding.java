/*
 * Concrete binding for a layout holding one RecyclerView and no data variables. The public
 * constructor maps the root and the list from the view tree and passes the list to
 * RewardProductListBinding. A single dirty-flag word tracks pending work: invalidateAll sets it
 * and requests a rebind, executeBindings resets it to zero.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;

public class RewardProductsBinding extends RewardProductListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1 so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public RewardProductsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 is the root at slot 0 plus rvRewardProduct at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRewardProduct, 1);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means pending; executeBindings is the only place that clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private RewardProductsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 1 must be a RecyclerView or this cast fails.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }
}
