/*
 * Binds a confirmation screen whose only dynamic part is an included toolbar layout binding. It
 * has no variables. Its own flags are 0x1, set when the toolbar reports a change through
 * onFieldChange, and 0x2, set by invalidateAll. Each binding pass clears those flags and forwards
 * to the toolbar's pending bindings, and invalidateAll and hasPendingBindings likewise reach into
 * the toolbar.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ThankYouBinding extends ConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Include slot 2 must match the LayoutToolbarBinding cast of bindings[2] in the private
        // constructor.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Slots 3 to 5 are found by view id. Slot 0 is the scroll-view root and slot 1 is the
        // constraint layout that holds the toolbar include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvThank, 3);
        sViewsWithIds.put(R.id.tvText, 4);
        sViewsWithIds.put(R.id.btConfirm, 5);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ThankYouBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbar(LayoutToolbarBinding toobar, int fieldId) {
        // Only field id 0 from the toolbar binding sets the bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables to bind, so the flags are cleared without being read and executeBindingsOn() runs
        // on the toolbar on every pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable ids exist here; every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the next pass also fully rebinds it.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private ThankYouBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar, at local id 0 as routed by onFieldChange.
        super(bindingComponent, root, 1
                , (RPButton) bindings[5]
                , (NestedScrollView) bindings[0]
                , (LayoutToolbarBinding) bindings[2]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rootView.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

}
