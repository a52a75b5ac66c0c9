/*
 * Binds the confirm dialog layout, which has no variables or expressions. The constructor maps
 * eight views into an array using the ids in sViewsWithIds. It passes seven of them to the
 * superclass in the superclass's own argument order, keeps the root ConstraintLayout in
 * mboundView0 and marks a binding pending. After that, the flag methods only report and clear that
 * pending state.
 */
package com.welriza.hob.databinding;

import android.view.View;

import com.hob.app.R;

/**
 * Binding with no expressions for a close icon, title, address text, yes and no buttons, and two
 * plain View instances.
 */
public class AbstractConfirmDialogBindingImpl extends com.welriza.hob.databinding.AbstractConfirmDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root and
     * needs no entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewTop, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.viewBottom, 5);
        sViewsWithIds.put(R.id.btnYes, 6);
        sViewsWithIds.put(R.id.btnNo, 7);
    }

    /**
     * The root is held here because the superclass takes only the seven id-mapped views.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, so the binding reads as pending from construction.
     */
    private long mDirtyFlags = -1;

    public AbstractConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 covers the root ConstraintLayout at slot 0 and the id-mapped views at slots
        // 1–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AbstractConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: btnNo (7), btnYes (6), ivClose (1), tvAddress
        // (4), tvTitle (2), viewBottom (5), viewTop (3).
        super(bindingComponent, root, 0
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One nonzero bit keeps hasPendingBindings true until executeBindings sets the flags
            // back to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass is given 0, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
