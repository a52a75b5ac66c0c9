/*
 * Concrete binding for a titled item layout with no bound variables or observed fields. The
 * constructor finds the container, image and two text views, and a rebind only clears the pending
 * flag.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class InitBinding extends TitledItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, then the constructor's invalidateAll sets it to 2, so
     * hasPendingBindings stays true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public InitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private InitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
              , (ConstraintLayout) bindings[0], (TextView) bindings[2], (RPTextView) bindings[3]
                    , (RPTextView) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        // tvInit, ivInit and title are found by id at indexes 1 to 3; the container at index 0 is
        // found by its binding tag.
        sViewsWithIds.put(R.id.tvInit, 1);
        sViewsWithIds.put(R.id.ivInit, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
}
