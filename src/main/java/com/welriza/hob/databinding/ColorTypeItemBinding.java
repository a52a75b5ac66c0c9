/*
 * Binds a color type row that has no variables and observes no LiveData. It only looks up the
 * color image and type text by id, hands them to the base class, and keeps the root layout.
 * `setVariable` reports success for any id without storing anything, and `onFieldChange` never
 * reports a change. Because of this, the dirty flags only ever go from the invalidation value to
 * zero.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ColorTypeItemBinding extends ColorTypeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // These ids fill slots 1 and 2 of the bindings array, the slots the constructor casts to
        // `ImageView` and `RPTextView`; slot 0 is the root.
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.civColor,1);
        ids.put(R.id.tvType,2);
        viewsWithIds=ids;
    }

    public ColorTypeItemBinding(androidx.databinding.DataBindingComponent root, View view) {
        // The 3 is the array size: the root plus the two id-mapped views.
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, includes, viewsWithIds));
    }

    private ColorTypeItemBinding(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches `onFieldChange` always
        // returning false.
        super(root, view, 0, (ImageView)bindings[1]
            ,(RPTextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag bit used, and executeBindings() just clears it.
            this.dirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, and the passed value is discarded.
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
            // There is nothing to write. Clearing the flags makes hasPendingBindings() return false.
            this.dirtyFlags = 0;
        }
    }
}
