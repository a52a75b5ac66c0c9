/*
 * Binds the loyalty summary layout without data. The constructor collects the header text, the
 * total spend and points labels and values, the spend-earn containers and the column texts from
 * mapBindings, and passes them to SpendEarnBinding. The root ConstraintLayout stays in this class,
 * and dirty state is one flag set by invalidateAll and cleared by executeBindings.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class LoyaltySummaryBinding extends SpendEarnBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout loyaltyLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The ids take slots 1 to 11 in the array from mapBindings; slot 0 is the root layout.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.headText, 1);
        viewsWithIds.put(R.id.tvTotalSpend, 2);
        viewsWithIds.put(R.id.tvTotalPoints, 3);
        viewsWithIds.put(R.id.tvTotalSpendAmount, 4);
        viewsWithIds.put(R.id.tvTotalPointsValue, 5);
        viewsWithIds.put(R.id.clSpendEarn, 6);
        viewsWithIds.put(R.id.clSpendEarnHeader, 7);
        viewsWithIds.put(R.id.tvCol, 8);
        viewsWithIds.put(R.id.tvSpend, 9);
        viewsWithIds.put(R.id.tvEarn, 10);
        viewsWithIds.put(R.id.tvBurn, 11);
    }

    public LoyaltySummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private LoyaltySummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in id order: the containers at 6 and 7 come first, then 1, 11, 8,
        // 10, 9, 3, 5, 2 and 4. The parameter order of SpendEarnBinding therefore decides which
        // cast must go where.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7],
                (RPTextView) bindings[1], (RPTextView) bindings[11], (RPTextView) bindings[8],
                (RPTextView) bindings[10], (RPTextView) bindings[9], (RPTextView) bindings[3], (RPTextView) bindings[5],
                (RPTextView) bindings[2], (RPTextView) bindings[4]);
        // Overwritten a few lines down by invalidateAll, which sets 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.loyaltyLayout = (ConstraintLayout) bindings[0];
        this.loyaltyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
