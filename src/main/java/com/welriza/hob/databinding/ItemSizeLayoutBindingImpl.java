/*
 * Builds the size-cell binding from an inflated root. mapBindings places the CardView root at
 * index 0 and the four id-matched views at 1 to 4, and these are passed to the parent. Nothing is
 * observed, so the only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hob.app.R;

/**
 * Four views are found by id (indices 1..4) with a CardView root at 0. There are no observed
 * fields and no expressions, so a pass only clears the flags.
 */
public class ItemSizeLayoutBindingImpl extends ItemSizeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes must match the casts in the private constructor. For example,
        // product_image is index 3 and is passed as the second view argument.
        sViewsWithIds.put(R.id.clBackground, 1);
        sViewsWithIds.put(R.id.rlImageContainer, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.sizeValue, 4);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    /**
     * The initial -1 marks the binding pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ItemSizeLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root at 0 plus the four id-only views at 1..4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSizeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
        );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.cardRoot.setTag(null);
        // Links the root to this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole pass. It resets both the initial -1 and the 0x2 from
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is declared, so nothing is stored whatever id is passed.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 keeps the binding pending until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Schedules a pass that only clears the bit. No view changes.
        requestRebind();
    }
}
