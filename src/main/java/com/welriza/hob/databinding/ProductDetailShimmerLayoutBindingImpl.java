/*
 * Exposes the views of a product-detail layout whose root is a NestedScrollView. The public
 * constructor has mapBindings resolve the root plus seventeen id-tagged views into an array. The
 * private constructor hands those views to the superclass, keeps the root and calls invalidateAll.
 * There are no variables or expressions, so each later pass only resets the dirty flag that
 * hasPendingBindings checks.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Product-detail layout with 17 views located by id and no bound variables, so executeBindings has
 * nothing to apply.
 */
public class ProductDetailShimmerLayoutBindingImpl extends ProductDetailShimmerLayoutBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block below and only read afterwards, by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root from slot 0. It is held only so that its tag can be cleared in the constructor.
     */
    private final NestedScrollView scrollView;
    /**
     * Starts with every bit set, so a new instance reports pending work even before invalidateAll
     * narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each id gets a fixed slot in the bindings array. The private constructor reads these
        // exact slots, so any renumbering here must be mirrored there.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDiscount, 1);
        sparseIntArray.put(R.id.product_detail_slider, 2);
        sparseIntArray.put(R.id.ivWishList, 3);
        sparseIntArray.put(R.id.ll_dots, 4);
        sparseIntArray.put(R.id.brand_name, 5);
        sparseIntArray.put(R.id.product_name, 6);
        sparseIntArray.put(R.id.brand_detail, 7);
        sparseIntArray.put(R.id.brand_price, 8);
        sparseIntArray.put(R.id.txtOutOfStock, 9);
        sparseIntArray.put(R.id.btNotify, 10);
        sparseIntArray.put(R.id.layReviewsRating, 11);
        sparseIntArray.put(R.id.viewLine1, 12);
        sparseIntArray.put(R.id.viewLine3, 13);
        sparseIntArray.put(R.id.viewLine2, 14);
        sparseIntArray.put(R.id.rating_tag, 15);
        sparseIntArray.put(R.id.txtReview, 16);
        sparseIntArray.put(R.id.laySearch, 17);
    }

    public ProductDetailShimmerLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 18 covers the root at slot 0 plus slots 1–17 above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass is given 0 observed fields, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only clears the flag under the same lock that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings. The lock makes a value
     * written by invalidateAll on another thread visible here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any id and any value. The value is discarded and true is always returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until the first pass clears it.
            mDirtyFlags = 1;
        }
        // Queues a pass that will run executeBindings.
        requestRebind();
    }

    private ProductDetailShimmerLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow ProductDetailShimmerLayoutBinding's parameter order, not slot order. For example,
        // slot 7 (brand_detail) comes first and slot 1 (tvDiscount) is twelfth. The 0 means no
        // observable fields.
        super(bindingComponent, view, 0, (RPTextView) bindings[7], (RPTextView) bindings[5], (RPTextView) bindings[8], (RPTextView) bindings[10], (ImageView) bindings[3], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[17], (LinearLayout) bindings[4], (ImageView) bindings[2], (RPTextView) bindings[6], (RPTextView) bindings[15], (RPTextView) bindings[1], (RPTextView) bindings[9], (RPTextView) bindings[16], (View) bindings[12], (View) bindings[14], (View) bindings[13]);
        // mapBindings always puts the root view in slot 0.
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        // Clears the layout tag on the root after mapping. setRootTag then attaches this binding
        // to the view so the binding can be found from it later.
        nestedScrollView.setTag(null);
        setRootTag(view);
        // Called last, after every view is captured, so the first pass sees a fully built binding.
        invalidateAll();
    }
}
