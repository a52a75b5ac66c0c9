/*
 * Binds a layout made of a RelativeLayout root, a heading text view and a banner image, with no
 * variables and no observed fields. The public constructor has mapBindings fill a three-slot array
 * from the view tree. The private constructor casts each slot and passes the two child views to
 * BannerHeadingBinding. invalidateAll() then schedules a rebind, but executeBindings() only clears
 * the flags, so no view is changed.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class BannerBinding extends BannerHeadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 must cover every slot in use: the root at 0 and the indexes 1 and 2 set in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RPTextView) bindings[1]
                );
        // All bits are set first; invalidateAll() below narrows them to 0x1.
        this.mDirtyFlags = -1L;
        this.rootContainer = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag(root) then attaches this binding to the
        // root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the mapBindings() array, matching the casts in the private
        // constructor: heading_txt to 1, banner_image to 2.
        viewsWithIds.put(R.id.heading_txt, 1);
        viewsWithIds.put(R.id.banner_image, 2);
    }
    @NonNull
    private final RelativeLayout rootContainer;
}
