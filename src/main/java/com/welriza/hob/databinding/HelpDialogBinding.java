package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binding with no variables or observed fields; it only exposes the help dialog views.
 */
public class HelpDialogBinding extends HelpBinding {

    private static final ViewDataBinding.i sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example,
        // viewBottom is slot 3 and is cast to a plain View.
        sViewsWithIds.put(R.id.clHelp, 1);
        sViewsWithIds.put(R.id.tvPhoneNo, 2);
        sViewsWithIds.put(R.id.viewBottom, 3);
        sViewsWithIds.put(R.id.tvEmail, 4);
        sViewsWithIds.put(R.id.tvDismiss, 5);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public HelpDialogBinding(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    private HelpDialogBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so D() always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (RPTextView) bindings[5]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[2]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        N(root);
        z();
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
