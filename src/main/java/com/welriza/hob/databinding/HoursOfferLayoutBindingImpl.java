/*
 * Maps the banner layout's views into a two-slot array, hands the image to HoursOfferLayoutBinding
 * and keeps the root ConstraintLayout itself. The constructor clears the root's tag, stores this
 * binding on the root and calls invalidateAll, which sets a flag and requests the first rebind.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binds the banner item layout; it has no variables or observed fields, so a pass only clears the
 * dirty flags.
 */
public class HoursOfferLayoutBindingImpl extends HoursOfferLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBannerImage, 1);
    }

    /**
     * The root view from slot 0, kept here because the superclass constructor takes only the
     * image.
     */
    private final ConstraintLayout mboundView0;
    /**
     * All bits set until the first pass, so hasPendingBindings starts true.
     */
    private long mDirtyFlags = -1L;

    public HoursOfferLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the banner image, found by id, at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HoursOfferLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags is what makes hasPendingBindings report false.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll write under.
            return this.mDirtyFlags != 0L;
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
            // Any nonzero value marks a pending pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldCount, Object localObject, int varId) {
        return false;
    }

}
