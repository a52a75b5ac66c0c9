/*
 * Binds the banner item layout. The constructor maps the root RelativeLayout and the banner
 * ImageView into an array, passes them to the superclass and marks a binding pending. With no
 * variables, the flag methods only track whether a pass is pending.
 */
package com.welriza.hob.databinding;

import android.view.View;

import com.hob.app.R;

/**
 * Binding with no expressions. Unlike the other layouts, it keeps no separate root field.
 */
public class AbstractBannerItemBindingImpl extends com.welriza.hob.databinding.AbstractBannerItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    /**
     * Starts at -1, with all bits set, so a binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AbstractBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 2 covers the root RelativeLayout at slot 0 and banner_image at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AbstractBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears the root's tag, then setRootTag associates this binding with the root view.
        this.bannerItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending binding. executeBindings clears it without
            // touching the views.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
