/*
 * Maps the nine views of a bottom-sheet layout into a binding that holds no variables and observes
 * nothing. The constructor fills the slots through mapBindings, hands them to the base, tags the
 * root and schedules one pass. Every later pass only clears the dirty flags, so hasPendingBindings
 * turns false after the first executeBindings and stays false until invalidateAll runs again.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binds the coupon bottom sheet with no variables or observed fields. Every child view is found by
 * id and the root is the sheet's root layout.
 */
public class QuantityBottomSheetBindingImpl extends QuantityBottomSheetBinding {

    /**
     * There are no included layouts, so mapBindings fills the slots only from the root and the id
     * table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 8; slot 0 is the root. These numbers must match the indices cast
        // in the constructor.
        sViewsWithIds.put(R.id.viewmain, 1);
        sViewsWithIds.put(R.id.clParentSheet1, 2);
        sViewsWithIds.put(R.id.heading_layout1, 3);
        sViewsWithIds.put(R.id.tvBottomSheetTitle1, 4);
        sViewsWithIds.put(R.id.tvCancel1, 5);
        sViewsWithIds.put(R.id.viewCostDetails, 6);
        sViewsWithIds.put(R.id.rvCouponBottomList1, 7);
        sViewsWithIds.put(R.id.btnCouponApply1, 8);
    }

    /**
     * All bits set until the first pass, so hasPendingBindings starts true.
     */
    private long mDirtyFlags = -1L;

    public QuantityBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root plus the eight ids. A smaller count would make the casts
        // in the private constructor index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QuantityBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The root at slot 0 becomes rootLayout and the other slots follow
        // the ids above.
        super(bindingComponent, root, 0, (com.welriza.hob.core.util.uiwidget.RPButton) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.RelativeLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[7], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5], (android.view.View) bindings[6], (android.view.View) bindings[1]);
        // Clears the tag on rootView1, then setRootTag stores this binding on the root view so it
        // can be looked up from that view.
        this.rootView1.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 1 and requests a rebind, so the first executeBindings
        // clears the flags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Only clears the flags; no values are bound.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldCount, Object localObject, int varId) {
        // No observed field is ever registered, so no change can mark this binding dirty.
        return false;
    }


}
