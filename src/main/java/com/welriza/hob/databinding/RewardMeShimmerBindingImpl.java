/*
 * Concrete binding for the placeholder layout. It maps nine views once, passes eight to the
 * superclass and keeps the root itself. It performs no data binding. The dirty-flag cycle still
 * runs: construction leaves the flag at 1 through invalidateAll, and the first executeBindings
 * pass sets it to 0.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * This binding has no variables and no observed fields. localFieldCount is 0, onFieldChange always
 * returns false, and executeBindings only clears the flags.
 */
public class RewardMeShimmerBindingImpl extends RewardMeShimmerBinding {

    /**
     * Given to mapBindings in the included-layouts position. Because it is null, no included
     * layouts are expanded.
     */
    private static final ViewDataBinding.IncludedLayouts sViewsWithIds = null;
    /**
     * Given to mapBindings in the id-to-index position, which is how it finds the eight views by
     * id.
     */
    private static final SparseIntArray sIncludes;

    static {
        // Maps view ids to slots 1 to 8. Slot 0 is the root layout, which is why mapBindings is
        // given a size of 9.
        sIncludes = new SparseIntArray();
        sIncludes.put(R.id.clRewardForMe, 1);
        sIncludes.put(R.id.headText, 2);
        sIncludes.put(R.id.product_image_container, 3);
        sIncludes.put(R.id.product_image, 4);
        sIncludes.put(R.id.product_image_container2, 5);
        sIncludes.put(R.id.thumbnail, 6);
        sIncludes.put(R.id.product_name, 7);
        sIncludes.put(R.id.product_price, 8);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public RewardMeShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 must exceed the largest index put into sIncludes, which is 8, or the mapped
        // index would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , sViewsWithIds, sIncludes));
    }

    private RewardMeShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched by index, not by argument order. For example, bindings[4] becomes
        // productImage and bindings[6] becomes thumbnailView, so the argument order here differs
        // from the slot numbers.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[6]
        );
        // The root layout is kept here instead of being passed to the superclass, and its tag is
        // cleared before setRootTag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Only hasPendingBindings tests this bit, so any nonzero value would mark the binding pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With localFieldCount 0 no slot is ever registered, so there is no change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only marks the binding clean. hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
