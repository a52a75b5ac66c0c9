/*
 * Binds the apply-coupon layout by mapping its root and six id-tagged child views into one array
 * and passing the children to the parent binding's constructor. A single dirty-flag field tracks
 * whether a rebind is pending. The public constructor asks the data-binding library for the view
 * array, and the private constructor casts and hands the entries on. Because it declares no
 * variables or observed fields, `executeBindings` only clears the flags.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ApplyCouponBinding extends ViewApplyCouponBinding {

    /**
     * No included sub-layouts, so `mapBindings` receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_apply_coupon, 1);
        sViewsWithIds.put(R.id.etCouponCode, 2);
        sViewsWithIds.put(R.id.btnApply, 3);
        sViewsWithIds.put(R.id.apply_coupon_ly, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.btn_remove, 6);
    }

    // views
    private final ConstraintLayout lyApplyCoupon2;

    /**
     * Starting at -1 makes `hasPendingBindings` report true until the first `executeBindings`
     * runs.
     */
    private long mDirtyFlags = -1L;
    public ApplyCouponBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the array size: the root at index 0 plus the six ids registered above at
        // indices 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so running the bindings only marks the state as clean.
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1 or the 2 set by `invalidateAll`, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted, though no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before `requestRebind` so the scheduled pass sees pending work.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent, no observable field reports changes here.
        return false;
    }
    private ApplyCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each registered id's view type, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (RPButton) bindings[3]
            , (RPTextView) bindings[6]
            , (RPEditText) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RPTextView) bindings[5]
            );
        this.lyApplyCoupon2 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped.
        this.lyApplyCoupon2.setTag(null);
        setRootTag(root);
        // Forces the first binding pass as soon as construction finishes.
        invalidateAll();
    }

}
