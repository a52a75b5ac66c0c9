/*
 * Binds a layout with a constraint-layout root, a relative-layout image container and a slider
 * image view, without any variables or bound expressions. Construction maps three views, passes
 * the image and the container to the parent, tags the root and calls invalidateAll().
 * executeBindings() only resets the flag, setVariable() reports success for every id while storing
 * nothing, and onFieldChange() ignores every change.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

public class ImageSliderBinding extends ProductSliderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    static {
        // The ids map to slots 1 and 2; the constructor passes slot 2 before slot 1, so the parent
        // receives the image first and the container second.
        ImageSliderBinding.sViewsWithIds.put(R.id.product_image_container, 1);
        ImageSliderBinding.sViewsWithIds.put(R.id.im_slider, 2);
    }

    public ImageSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ImageSliderBinding.sIncludes, ImageSliderBinding.sViewsWithIds));
    }
    private ImageSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets one bit in place of the initial -1; either nonzero value counts as pending
            // work.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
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
}
