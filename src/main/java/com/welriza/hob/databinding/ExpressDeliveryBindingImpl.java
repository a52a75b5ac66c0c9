/*
 * Maps a delivery method row's radio button and fee text and passes them to the parent; nothing is
 * bound from data. The public constructor runs mapBindings with a three-slot array: slot 0 is the
 * root, and slots 1 and 2 come from the id table. The private constructor casts those slots. After
 * that, the remaining methods only set, clear and test one dirty flag.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one delivery method row (row_delivery_method). It binds no values; the adapter fills
 * the radio button and the fee.
 */
public class ExpressDeliveryBindingImpl extends ExpressDeliveryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.hob.app.R.id.rbExpressDelivery, 1);
        viewsWithIds.put(com.hob.app.R.id.shippingFee, 2);
    }

    /**
     * invalidateAll in the constructor overwrites this with 1. Only zero versus non-zero is ever
     * tested.
     */
    private long dirtyFlags = -1L;

    public ExpressDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ExpressDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared first, then the root is tied to this binding before the first
        // pass is requested.
        setRootTag(root);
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
        // No variable id is accepted, so every call reports false.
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
