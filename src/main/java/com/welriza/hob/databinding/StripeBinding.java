/*
 * Exposes a stripe row layout's image view and text view to calling code, with no bound variables
 * and no observed data. It keeps only the data binding bookkeeping: the flags start at -1 so the
 * binding reports pending work, invalidateAll sets 0x2 and requests a rebind, and executeBindings
 * resets the flags to 0.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class StripeBinding extends StripeRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 of the three-slot bindings array hold the image and the row text, and slot
        // 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stripe_image, 1);
        sViewsWithIds.put(R.id.stripe_row, 2);
    }

    // views
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public StripeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StripeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData is registered, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RPTextView) bindings[2]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here schedules a first pass, after which hasPendingBindings
        // reports false.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
