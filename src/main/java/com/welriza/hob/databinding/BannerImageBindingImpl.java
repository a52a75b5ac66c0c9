/*
 * Banner image binding. mapBindings puts the root RelativeLayout at index 0 and the banner image
 * at index 1. The image goes to the superclass and the root is kept in a local field.
 * invalidateAll sets bit 0x2 and requests a rebind, and hasPendingBindings stays true until
 * executeBindings resets the flags to 0.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binding with no expressions: nothing is observed, and a pass only clears the dirty flags.
 */
public class BannerImageBindingImpl extends BannerImageBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public BannerImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 the banner image, which is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private BannerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange returns false for every id.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has placed it at index 0.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending, and 0x2 is the only value ever set here.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }


    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 and every other id give the same false result, since no observable is registered.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    static {
        // Runs at class load, before any constructor, so mapBindings always sees this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.banner_image, 1);
    }
}
