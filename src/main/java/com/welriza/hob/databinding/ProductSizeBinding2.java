package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binding with no variables or observed fields; it only exposes the views resolved from the
 * layout.
 */
public class ProductSizeBinding2 extends ProductSizeBinding {

    private static final ViewDataBinding.i sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the private constructor casts, e.g. clBackground to slot 1
        // as a ConstraintLayout, so keep both in step.
        sViewsWithIds.put(R.id.clBackground, 1);
        sViewsWithIds.put(R.id.rlImageContainer, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.sizeValue, 4);
    }

    private final CardView cardView;

    private long mDirtyFlags = -1L;

    public ProductSizeBinding2(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void o() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
            // Any nonzero value makes y() report pending work until o() clears it.
            mDirtyFlags = 1;
        }
        H();
    }

    private ProductSizeBinding2(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so D() has nothing to route and always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RPTextView) bindings[4]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        N(root);
        z();
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
