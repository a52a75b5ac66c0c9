/*
 * Wraps a product image card for data binding without any variables or observed fields. It only
 * locates the card, its inner layout, the image and two text views, and passes them to the base
 * class.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ProductImageBinding extends ItemIngredientBinding {

    /**
     * Four child views are found by id into slots 1 to 4; the card root is slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_product_image, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.tv_discription, 4);
    }

    /**
     * Any nonzero value means a pass is pending; no bit selects specific work here.
     */
    private long mDirtyFlags = -1;

    public ProductImageBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    /**
     * There is nothing to bind, so a pass only clears the flags, which makes hasPendingBindings
     * return false.
     */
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

    /**
     * Sets a nonzero flag and schedules a pass, which just resets it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private ProductImageBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observable slots are reserved, and onFieldChange below always returns false because
        // nothing is registered.
        super(bindingComponent, root, 0
                , (CardView)bindings[0]
                , (LinearLayout)bindings[1]
                , (ImageView)bindings[2]
                , (RPTextView)bindings[4]
                , (RPTextView)bindings[3]
                );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
