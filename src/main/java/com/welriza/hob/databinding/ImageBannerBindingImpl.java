/*
 * Connects a banner layout to ImageBannerBinding. The public constructor maps the tree into two
 * slots; the private one passes the image to the superclass, keeps the RelativeLayout root and
 * calls invalidateAll. Every read and write of dirtyFlags happens under the instance lock, so a
 * flag set by invalidateAll is seen by hasPendingBindings and cleared by the next pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binds a layout whose only mapped child is banner_image. With no variables or observables,
 * executeBindings only clears the dirty flags.
 */
public class ImageBannerBindingImpl extends ImageBannerBinding {

    /**
     * Null because no other layout is included, so mapBindings fills only the two slots from this
     * tree.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.banner_image, 1);
    }

    /**
     * The root from slot 0, kept here because the superclass constructor takes only the image.
     */
    private final RelativeLayout rootLayout;
    /**
     * A value of -1 sets every bit, so the binding reports pending until it first runs.
     */
    private long dirtyFlags = -1;

    public ImageBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root and slot 1 the banner image, so the array size is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public void invalidateAll() {
        synchronized (this) {
                // hasPendingBindings only tests for nonzero, so the exact bit set here makes no
                // difference.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    private ImageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
