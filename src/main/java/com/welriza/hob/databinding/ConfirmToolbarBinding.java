/*
 * Concrete binding for a confirm screen that embeds an included toolbar layout. The public
 * constructor maps five view slots, with the toolbar's binding in slot 2. The private constructor
 * hands those slots to ConfirmScreenBinding and registers the toolbar as a contained binding. A
 * whole-object change reported by the toolbar sets a dirty bit, executeBindings clears the bits
 * and then runs the toolbar's pending bindings, and hasPendingBindings also checks the toolbar.
 * invalidateAll invalidates both this binding and the toolbar.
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

public class ConfirmToolbarBinding extends ConfirmScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout is included inside slot 1, the inner ConstraintLayout, and its
        // binding is placed in slot 2, which the private constructor casts to
        // LayoutToolbarBinding.
        includes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 3);
        sViewsWithIds.put(R.id.btConfirm, 4);
    }

    private boolean onChangeToolbar(LayoutToolbarBinding rawData, int fieldId) {
        // Only field id 0, the whole-object change, marks this binding dirty; any other field id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar, the only observed field, which matches the count
                // of 1 given to the base constructor.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The toolbar's own bindings run after the flags are cleared, so an included change is
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(toobar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (toobar.hasPendingBindings()) {
            return true;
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
        synchronized (this) {
            // Bit 4 is kept separate from bit 1, which is set for toolbar changes, but
            // executeBindings handles every set bit the same way.
            this.mDirtyFlags = 4;
        }
        toobar.invalidateAll();
        requestRebind();
    }

    public ConfirmToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private ConfirmToolbarBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (RPButton) bindings[4], (NestedScrollView) bindings[0], (LayoutToolbarBinding) bindings[2], (RPTextView) bindings[3]);
        // Starts with all bits set; invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1;

        // The slot 1 layout, which hosts the included toolbar, is kept privately because the base
        // class does not expose it.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rootView.setTag(null);
        // Marks the toolbar as contained, so its rebind requests are routed through this binding.
        setContainedBinding(toobar);
        setRootTag(root);
        invalidateAll();
    }
}
