/*
 * Banner item binding built from a three-slot array: the LinearLayout root at 0, the
 * RelativeLayout banner_item at 1 and the banner image at 2. The private constructor sits after
 * the lifecycle methods. It passes the image and item to the superclass in that order, clears the
 * root's tag, registers itself on the root and calls invalidateAll. Each executeBindings pass only
 * zeroes the flag that invalidateAll set.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binding with no variables or observed fields; it only exposes the banner views.
 */
public class BannerItemBindingImpl extends BannerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to the slots cast in the private constructor: banner_item to slot 1 and
        // banner_image to slot 2. Slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.banner_item, 1);
        sViewsWithIds.put(R.id.banner_image, 2);
    }

    private final LinearLayout bannerContainer;

    /**
     * Overwritten to 1 by invalidateAll before construction finishes, so the -1 start is never
     * seen after the constructor.
     */
    private long mDirtyFlags = -1L;

    public BannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 for the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private BannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is image then item, the reverse of their slot numbers. Swapping the
        // casts would throw ClassCastException at runtime.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
        );
        this.bannerContainer = (LinearLayout) bindings[0];
        this.bannerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
