/*
 * Exposes the views of a size card: a background layout, an image container with a product image,
 * and a size label. mapBindings resolves five slots, with the card root at 0 and four views found
 * by id. The private constructor forwards the four views, clears the root's tag and calls
 * invalidateAll. That queues a single pass, which only resets the dirty flag that
 * hasPendingBindings checks.
 */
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
public class ProductSizeBindingImpl extends ProductSizeBinding {

    /**
     * Null means there are no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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

    /**
     * The root card taken from slot 0.
     */
    private final CardView cardView;

    /**
     * Every bit is set at first. The constructor's invalidateAll then replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public ProductSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root card at 0 plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * There are no expressions, so a pass only clears the flag under the shared lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The read is done under the lock so that a flag set by invalidateAll on another thread is
     * seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and ignores the value, always returning true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ProductSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange() has nothing to route and always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RPTextView) bindings[4]
        );
        // mapBindings always places the root view at slot 0.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Attaches this binding to the root after its layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
