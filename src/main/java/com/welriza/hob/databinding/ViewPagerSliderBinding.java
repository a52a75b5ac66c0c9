/*
 * Concrete data binding for a slider layout. mapBindings fills a three-slot array with the root at
 * slot 0, the ViewPager at 1 and the dots LinearLayout at 2, and the private constructor passes
 * the last two to the parent in the order the parent expects. There are no variables or observed
 * fields, so the only state is dirtyFlags, which invalidateAll raises and executeBindings clears
 * under the instance lock.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;

public class ViewPagerSliderBinding extends OnboardingSliderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids map to slots 1 and 2; with the root at 0, that gives the count of 3 passed to
     * mapBindings.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vp_slider, 1);
        viewsWithIds.put(R.id.ll_dots, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts nonzero, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    private long dirtyFlags = -1;

    public ViewPagerSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ViewPagerSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The dots layout comes before the pager here, the reverse of
        // their slot numbers.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Wipes the plain tag off the root before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2 and schedules a rebind; hasPendingBindings stays true
        // until executeBindings sets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings() resets the flags to 0.
            dirtyFlags = 2;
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
