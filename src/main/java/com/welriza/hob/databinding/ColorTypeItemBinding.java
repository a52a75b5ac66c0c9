package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * A colour swatch and type label with no bound variables. The views are only looked up by id and
 * are never written here.
 */
public class ColorTypeItemBinding extends ColorTypeBinding {

    private static final ViewDataBinding.i includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.civColor,1);
        ids.put(R.id.tvType,2);
        viewsWithIds=ids;
    }

    public ColorTypeItemBinding(androidx.databinding.f root, View view) {
        // Size 3 covers the root at 0 and the two id-mapped views at 1 and 2.
        this(root, view, ViewDataBinding.C(root, view, 3, includes, viewsWithIds));
    }

    private ColorTypeItemBinding(androidx.databinding.f root, View view, Object[] bindings) {
        // Zero local fields, matching D, which reports no change for any slot.
        super(root, view, 0, (ImageView)bindings[1]
            ,(RPTextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        N(view);
        z();
    }

    @Override
    public void z() {
        synchronized (this) {
            // 2 is the only flag bit used, and o() just clears it.
            this.dirtyFlags = 2;
        }
        H();
    }

    @Override
    public boolean y() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void o() {
        synchronized (this) {
            // There is nothing to write. Clearing the flags makes y() return false.
            this.dirtyFlags = 0;
        }
    }
}
