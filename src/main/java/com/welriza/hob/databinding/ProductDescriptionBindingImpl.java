/*
 * Connects the product description layout to ProductDescriptionBinding. The static block maps
 * eight view ids to slots, the public constructor has mapBindings fill a nine-slot array, and the
 * private constructor casts those slots into the superclass fields. After setRootTag and
 * invalidateAll, the only state is mDirtyFlags, guarded by this object's lock. executeBindings
 * clears it, hasPendingBindings tests it, and onFieldChange never asks for a rebind.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * This binding has no bound variables. The dirty flag only records whether a rebind is pending,
 * and no view is ever written.
 */
public class ProductDescriptionBindingImpl extends ProductDescriptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a rebind stays pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ProductDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of view slots: the root at index 0 plus the eight ids mapped below at 1
        // to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // sa and sViewsWithIds refer to the same array, so entries added through either name end
        // up in one map.
        SparseIntArray sa = new SparseIntArray();
        sViewsWithIds = sa;
        // Each number is the bindings-array slot that the private constructor casts. Changing a
        // slot here means changing the matching cast.
        sa.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.img_description, 3);
        sViewsWithIds.put(R.id.tv_descriptionDetail, 4);
        sViewsWithIds.put(R.id.layout_webview, 5);
        sViewsWithIds.put(R.id.wv_description, 6);
        sViewsWithIds.put(R.id.tv_view_more, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind. hasPendingBindings turns false right after
            // this, and the views keep whatever the layout or other code gave them.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
            // Any nonzero value marks a rebind as pending. It replaces the initial -1, since
            // hasPendingBindings only compares with 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ProductDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order; e.g. slot 3 (img_description)
        // comes first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[0], (RPTextView)bindings[2], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[7], (View)bindings[8], (WebView)bindings[6]);
        this.secondaryLayout.setTag(null);
        // setRootTag attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs on the next frame.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change needs a rebind. With zero
        // local fields, none is ever reported.
        return false;
    }
}
