package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * A static layout with no bound expressions. The flags only track whether a rebind was requested.
 */
public class ImageSliderBinding extends ProductSliderBinding  {

    private static final ViewDataBinding.i sIncludes = null;

    /**
     * Slots 1 and 2 are found by id, and slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    static {
        ImageSliderBinding.sViewsWithIds.put(R.id.product_image_container, 1);
        ImageSliderBinding.sViewsWithIds.put(R.id.im_slider, 2);
    }

    public ImageSliderBinding(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 3, ImageSliderBinding.sIncludes, ImageSliderBinding.sViewsWithIds));
    }
    private ImageSliderBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        N(root);
        this.z();
    }

    @Override
    public void z() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        H();
    }

    @Override
    protected void o() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean y() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
