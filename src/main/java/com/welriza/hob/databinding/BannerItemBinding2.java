package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binding with no variables or observed fields; it only exposes the banner views.
 */
public class BannerItemBinding2 extends BannerItemBinding {

    private static final ViewDataBinding.i sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to the slots cast in the private constructor: banner_item to slot 1 and
        // banner_image to slot 2. Slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.banner_item, 1);
        sViewsWithIds.put(R.id.banner_image, 2);
    }

    private final LinearLayout bannerContainer;

    private long mDirtyFlags = -1L;

    public BannerItemBinding2(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void o() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
            // Any nonzero value keeps y() true until o() clears it.
            mDirtyFlags = 1;
        }
        H();
    }

    private BannerItemBinding2(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
        );
        this.bannerContainer = (LinearLayout) bindings[0];
        this.bannerContainer.setTag(null);
        N(root);
        z();
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
