/*
 * Connects the gift card layout's views to the GiftCardBinding fields and tracks only a dirty
 * flag. The public constructor maps the view tree into a seven-slot array, and the private
 * constructor hands those slots to the superclass and invalidates. executeBindings then just
 * clears the flag, and setVariable accepts any id but binds nothing.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Gift card entry form: a heading, two cards each holding an input, and a save button. Nothing is
 * bound to a model.
 */
public class GiftCardBindingImpl extends GiftCardBinding  {

    /**
     * Null because there are no included layouts, so mapBindings resolves every slot from this
     * view tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 6 with the root in slot 0, hence the 7 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvheading, 1);
        sViewsWithIds.put(R.id.fGiftCard, 2);
        sViewsWithIds.put(R.id.etGiftCard, 3);
        sViewsWithIds.put(R.id.fPin, 4);
        sViewsWithIds.put(R.id.etPin, 5);
        sViewsWithIds.put(R.id.btnSaveAddress, 6);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public GiftCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    private GiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the button
        // is slot 6, the gift-card field is slot 3 and the pin field is slot 5.
        super(bindingComponent, root, 0
            , (RPButton) bindings[6]
            , (RPEditText) bindings[3]
            , (RPEditText) bindings[5]
            , (CardView) bindings[2]
            , (CardView) bindings[4]
            , (RPTextView) bindings[1]
            );
        // The root is not among the superclass arguments, so this class keeps it here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a pending flag and requests a rebind, so the first pass is scheduled as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
