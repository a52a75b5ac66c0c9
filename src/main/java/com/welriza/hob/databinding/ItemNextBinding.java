package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binds an item row with a label and a next arrow. It has no observed fields or data, so only
 * dirty bit 0x1 is used.
 */
public class ItemNextBinding extends NextArrowItemBinding  {

    @Nullable
    private static final ViewDataBinding.i includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public ItemNextBinding(androidx.databinding.f bindingComponent, View root) {
        // Three slots: 0 the root layout, 1 the item text, 2 the arrow image.
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ItemNextBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RPTextView) bindings[1]
                );
        // All bits are set first; z() below narrows them to 0x1.
        this.mDirtyFlags = -1L;
        // The root comes from slot 0 and is assigned after super, which takes only slots 1 and 2.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        N(root);
        z();
    }
    @Override
    public void z() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        H();
    }
    @Override
    public boolean y() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void o() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvItem, 1);
        viewsWithIds.put(R.id.ivNextArrow, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
}
