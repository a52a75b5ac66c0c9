/*
 * Concrete binding for a title layout with no data variables. The public constructor maps views
 * from the root and gives slots 1 and 2 to InitialTitleBinding. Its only state is a dirty-flag
 * word: invalidateAll makes it nonzero and requests a rebind, and executeBindings simply clears
 * it.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class InitTitleBinding extends InitialTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so hasPendingBindings reports true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public InitTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 covers the root at slot 0 plus the two ids registered in sViewsWithIds at slots
        // 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInit, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private InitTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 1 must be a TextView and slot 2 an RPTextView, otherwise the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RPTextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The binding observes no fields (count 0), so no change is ever handled.
        return false;
    }
}
