/*
 * Binds a reward points sheet layout of thirteen views with no variables and no data. Slot 0 is
 * the root ConstraintLayout and slots 1 to 12 are views found by id. The constructor hands all of
 * them to the superclass, and each binding pass only clears the dirty flag.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

public class RewardSheetBinding extends RewardPointsSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 12, and the root in slot 0 is the only view located by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clChildSheet, 1);
        sViewsWithIds.put(R.id.tvRewardTextChild, 2);
        sViewsWithIds.put(R.id.viewPointsChild, 3);
        sViewsWithIds.put(R.id.tvRewardPointChild, 4);
        sViewsWithIds.put(R.id.tvPointChild, 5);
        sViewsWithIds.put(R.id.clParentSheet, 6);
        sViewsWithIds.put(R.id.tvRewardText, 7);
        sViewsWithIds.put(R.id.viewPoints, 8);
        sViewsWithIds.put(R.id.tvRewardPoint, 9);
        sViewsWithIds.put(R.id.tvPoint, 10);
        sViewsWithIds.put(R.id.btnCheckRewardActivity, 11);
        sViewsWithIds.put(R.id.viewmain, 12);
    }

    public RewardSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the root plus the twelve id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RewardSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange never has a slot to report.
        super(bindingComponent, root, 0
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[10]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[12]
        );
        // Only the root is tagged, so only its tag is cleared.
        this.clRewardsPoints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and it keeps hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            // Returns true for every variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
