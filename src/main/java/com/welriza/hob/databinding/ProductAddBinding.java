/*
 * Binds an add-to-cart card layout that has no binding expressions. The constructor passes the
 * button, image and image container to AddToCartBinding and keeps the root CardView in
 * mboundView0. There are no local fields, so onFieldChange always returns false, and
 * executeBindings only clears the dirty flags without touching any view.
 */
package com.welriza.hob.databinding;

import android.view.View;

import com.hob.app.R;

public class ProductAddBinding extends com.welriza.hob.databinding.AddToCartBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_image_container, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.btAdd, 3);
    }

    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1;

    public ProductAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 covers slot 0 for the root card plus slots 1 to 3 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the fact that nothing here observes LiveData.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (com.welriza.hob.util.ScaledImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set, and hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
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
