/*
 * Wraps the inflated shop-by-makeup layout in a binding object that looks up fourteen views and
 * hands them to the base class as fields. No variables or observable fields are bound. The dirty
 * flag only records whether the single empty bind pass is still pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shop-by-makeup section (layout_shop_by_makeup). It binds no values; its views are
 * found by id for the dashboard to fill.
 */
public class MakeUpBinding extends MakeUpSectionBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings resolves views
     * only from its binding tags and the id map below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot n here must match
     * the cast of bindings[n] in the private constructor; for example, ivMakeUp goes to slot 4 and
     * is cast to ImageView.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.hob.app.R.id.btnMakeUpShopNow1, 1);
        viewsWithIds.put(com.hob.app.R.id.btnMakeUpShopNow2, 2);
        viewsWithIds.put(com.hob.app.R.id.btnMakeUpShopNow3, 3);
        viewsWithIds.put(com.hob.app.R.id.ivMakeUp, 4);
        viewsWithIds.put(com.hob.app.R.id.ivMakeUp1, 5);
        viewsWithIds.put(com.hob.app.R.id.ivMakeUp2, 6);
        viewsWithIds.put(com.hob.app.R.id.ivMakeUp3, 7);
        viewsWithIds.put(com.hob.app.R.id.tvMakeUp1, 8);
        viewsWithIds.put(com.hob.app.R.id.tvMakeUp2, 9);
        viewsWithIds.put(com.hob.app.R.id.tvMakeUp3, 10);
        viewsWithIds.put(com.hob.app.R.id.viewMakeUp1, 11);
        viewsWithIds.put(com.hob.app.R.id.viewMakeUp2, 12);
        viewsWithIds.put(com.hob.app.R.id.viewMakeUp3, 13);
        viewsWithIds.put(com.hob.app.R.id.viewMakeUp4, 14);
    }

    /**
     * Starts at -1, so hasPendingBindings already reports true before invalidateAll runs; only
     * zero means no pass is pending.
     */
    private long dirtyFlags = -1L;

    public MakeUpBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the array length: slots 1–14 from the id map plus slot 0, which is not in the map
        // and is filled from the layout's binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private MakeUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so nothing is ever registered that could reach
        // onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]
                , (View) bindings[13]
                , (View) bindings[14]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass. Because executeBindings only clears the flag, that
        // pass leaves every view as the layout declared it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognized, so every setVariable call reports false to the caller.
        return false;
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
