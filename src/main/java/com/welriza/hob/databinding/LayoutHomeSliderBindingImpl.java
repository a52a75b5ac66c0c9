/*
 * Builds the binding for the home slider item from a root view. mapBindings finds the root and the
 * image by id. The private constructor hands the image to the base class, tags the root and queues
 * one pass. Since nothing is bound, each pass only clears the dirty flag.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binds the slider item layout: a root constraint layout and one image found by id, with nothing
 * observed.
 */
public class LayoutHomeSliderBindingImpl extends LayoutHomeSliderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image goes into slot 1 of the bindings array, because mapBindings puts the root in
        // slot 0.
        sViewsWithIds.put(R.id.ivSlider, 1);
    }

    private final ConstraintLayout mboundView0;
    /**
     * All bits set until the first pass, so hasPendingBindings starts true.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: root at 0 and the slider image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutHomeSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags ends the pending state.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
