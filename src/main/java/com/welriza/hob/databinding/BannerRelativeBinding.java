/*
 * Binds a banner layout whose root is a RelativeLayout holding one image, and passes both views to
 * the base class. The public constructor maps two views into an array. The private constructor
 * clears the root tag, tags the root with this binding and calls invalidateAll. executeBindings
 * only resets the dirty flags.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

public class BannerRelativeBinding extends com.welriza.hob.databinding.RewardBannerItemLayoutBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    private long dirtyFlags = -1;

    public BannerRelativeBinding(DataBindingComponent bindingComponent, View root) {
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

    private BannerRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the banner_image view registered in the static block. Index 0 is the root,
        // cast to RelativeLayout for the base class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.bannerItem.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so executeBindings runs once and
        // hasPendingBindings afterwards reports false.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId)
    {
        // Returns false because the super call passes a local field count of 0, so no observed
        // field exists to trigger a rebind.
        return false;
    }


}
