/*
 * Binds a banner layout whose root is a LinearLayout holding one image. The public constructor
 * maps the view tree into an array. The private constructor then hands the image to the base
 * class, tags the root with this binding and marks everything dirty. executeBindings only clears
 * the flags, because nothing here reads or sets view data.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

public class BannerLinearBinding extends com.welriza.hob.databinding.BannerImageBaseBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // banner_image lands at index 1 of the mapped array. Index 0 is the root, which the
        // private constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    private final LinearLayout bannerLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the first
     * executeBindings runs. invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    public BannerLinearBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and keeps no value; executeBindings reads nothing,
            // so there is nothing to store.
            return variableSet;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private BannerLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.bannerLayout = (LinearLayout) bindings[0];
        this.bannerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId)
    {
        return false;
    }


}
