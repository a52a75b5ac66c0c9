/*
 * Binds a shade and size item layout that declares no variables and observes nothing, so binding
 * only hands its views to the base class. The constructor maps eight slots, the root by tag and
 * seven views by id, and casts them in the base constructor's parameter order. executeBindings
 * does nothing but clear the pending flag that invalidateAll sets.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

/**
 * Shade and size item with no variables. Its views reach callers only through the fields of the
 * base class.
 */
public class ShadeSizeBindingImpl extends ShadeSizeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a pass is pending; nothing in this class reads the individual bits.
     */
    private long mDirtyFlags;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and these ids take slots 1 to 7, which is why the count is 8.
        sViewsWithIds.put(R.id.clUpper, 1);
        sViewsWithIds.put(R.id.rlImageContainer, 2);
        sViewsWithIds.put(R.id.productImage, 3);
        sViewsWithIds.put(R.id.productstock, 4);
        sViewsWithIds.put(R.id.layout_size, 5);
        sViewsWithIds.put(R.id.sizeLayout, 6);
        sViewsWithIds.put(R.id.sizeCount, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view takes a bound value;
        // hasPendingBindings then reports false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
            return this.mDirtyFlags != 0;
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
            // Any nonzero value marks a pass as pending; nothing reads the individual bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private ShadeSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts follow the base parameter order. Each slot must hold the view type named in
        // the layout, or the cast throws.
        super(bindingComponent
                , root
                , 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (ScaledImageView) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RPTextView) bindings[7]
                , (LinearLayout) bindings[6]);

        // Overwritten with 2 by invalidateAll below.
        this.mDirtyFlags = -1;
        // Only the root, slot 0, held a binding tag. The other views were found by id.
        this.shadeConfigLayout.setTag(null);

        // Links the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    public ShadeSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the bindings array size: the root in slot 0 plus the seven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
}
