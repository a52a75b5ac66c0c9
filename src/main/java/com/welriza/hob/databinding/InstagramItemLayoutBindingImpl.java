/*
 * Binds the one-image item layout. Construction maps two slots, passes the image up, keeps the
 * root, tags it with this binding and invalidates. Afterwards invalidateAll sets a nonzero flag
 * and requests a rebind, and executeBindings resets it; both take the instance lock that
 * hasPendingBindings also uses.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * A layout with one id-only image and no expressions. The image goes to the base class and the
 * root RelativeLayout is held here.
 */
public class InstagramItemLayoutBindingImpl extends InstagramItemLayoutBinding {

    /**
     * Null because there are no includes, so mapBindings resolves both slots from this tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set at start, so the binding reads as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public InstagramItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the banner image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private InstagramItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
            // Any nonzero value keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
