/*
 * Data-binding implementation for a LinearLayout root holding three product cells. Each cell is a
 * RelativeLayout container with a ScaledImageView and an RPTextView. The views are collected into
 * a ten-slot array and passed to the superclass grouped by kind: images first, then containers,
 * then titles. No variables or observable fields are bound, so a rebind only clears the dirty
 * flag.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

public class ProductGridBindingImpl extends ShimmerBeautyQuizBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any non-zero value means a rebind is pending. The constructor's invalidateAll() call sets it to 1, and
     * executeBindings() clears it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        // Slots run per cell as container, image, title, so cell n (0 to 2) uses indices 3n+1,
        // 3n+2 and 3n+3; for n = 1 that is 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image_container, 1);
        sViewsWithIds.put(R.id.ivProduct, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.product_image_container1, 4);
        sViewsWithIds.put(R.id.ivProduct1, 5);
        sViewsWithIds.put(R.id.tvTitle1, 6);
        sViewsWithIds.put(R.id.product_image_container2, 7);
        sViewsWithIds.put(R.id.ivProduct2, 8);
        sViewsWithIds.put(R.id.tvTitle2, 9);
    }

    public ProductGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at index 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and returns true without keeping the value.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 here; requestRebind then schedules executeBindings, which clears it to 0.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private ProductGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: for example, bindings[5] is
        // ivProduct1, the second image, and goes in the second image position, not after the
        // containers.
        super(bindingComponent, root, 0, (ScaledImageView) bindings[2], (ScaledImageView) bindings[5], (ScaledImageView) bindings[8], (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (RelativeLayout) bindings[7], (RPTextView) bindings[3], (RPTextView) bindings[6], (RPTextView) bindings[9]);
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        // Called last so the binding is marked pending only after every view field is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because there are no observable fields to react to.
        return false;
    }
}
