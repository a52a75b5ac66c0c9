/*
 * Maps the category search item layout without binding any data. The public constructor collects
 * the root layout and the name text, and the private one passes the text up, keeps the root,
 * clears its tag and calls invalidateAll. The scheduled pass only zeroes the flag, which makes
 * hasPendingBindings turn false.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Static binding: the name text is the only mapped child and nothing is observed.
 */
public class CategoriesSearchtapItemBindingImpl extends CategoriesSearchtapItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at construction. invalidateAll then narrows them to bit 0, and
     * executeBindings zeroes them.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout catNameLayout;

    public CategoriesSearchtapItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views: index 0 is the root linear layout, index 1 the name text mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            // Read under the same lock as the writes, so a flag set by invalidateAll on another
            // thread is seen here.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 shifted by 0 is 1, so bit 0 is the single full-rebind flag.
            dirtyFlags = 1L << (long) (0);
        }
        requestRebind();
    }

    private CategoriesSearchtapItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (RPTextView) bindings[1]);
        // The root layout is kept here rather than in the parent; only the text view goes up.
        this.catNameLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.catNameLayout.setTag(null);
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
        // Slot 1 must match the index that the private constructor casts to RPTextView.
        sViewsWithIds.put(R.id.tvCatName, 1);
    }
}
