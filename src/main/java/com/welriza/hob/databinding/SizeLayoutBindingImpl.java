/*
 * Binds the size layout: a ConstraintLayout root holding a LinearLayout and an RPTextView found by
 * id, with no variables or observed LiveData. Construction maps the three views and passes them to
 * the superclass. It then clears the root's tag and calls invalidateAll, which sets a dirty bit
 * and requests a rebind. The binding pass reads nothing and only resets mDirtyFlags, the single
 * piece of state that hasPendingBindings checks.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class SizeLayoutBindingImpl extends SizeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, sizeLayout is slot
     * 1 and sizeCount is slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sizeLayout, 1);
        sViewsWithIds.put(R.id.sizeCount, 2);
    }

    /**
     * -1 sets every bit, so a new binding reports pending bindings before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public SizeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 3: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the dirty flags.
            mDirtyFlags = 0;
        }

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
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field slots are observed, since the count passed to the superclass is 0, so no
        // change can mark this binding dirty.
        return false;
    }
    private SizeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutSize. bindings[2] and bindings[1] follow in the
        // superclass's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RPTextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // layoutSize is the root ConstraintLayout, so this clears the root's tag before setRootTag
        // is called on the same view.
        this.layoutSize.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

}
