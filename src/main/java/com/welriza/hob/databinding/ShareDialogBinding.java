/*
 * Binds a share dialog layout whose six child views (an image, a container, two buttons and two
 * texts) are located by id and handed to AbstractShareDialogBinding. The root ConstraintLayout is
 * kept in mboundView0. No view depends on data: there are no local fields, onFieldChange always
 * returns false and executeBindings only clears mDirtyFlags.
 */
package com.welriza.hob.databinding;

import android.view.View;

import com.hob.app.R;

public class ShareDialogBinding extends com.welriza.hob.databinding.AbstractShareDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.btShare, 3);
        sViewsWithIds.put(R.id.btNotNow, 4);
        sViewsWithIds.put(R.id.tvText2, 5);
        sViewsWithIds.put(R.id.tvText1, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 covers the root at slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: 4, 3, 2, 1,
        // 6, 5. Slots 4 and 3 are both buttons and slots 6 and 5 both texts, so swapping either
        // pair would still cast but would wire the wrong view into each field.
        super(bindingComponent, root, 0
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and it merely marks the binding as pending until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
