/*
 * Binds a notifications layout whose only bound child is a RecyclerView, held in slot 1. A
 * NotificationListViewModel can be stored on it, but no view value is read from that model.
 * executeBindings only clears the pending flags, so the single pass after construction leaves
 * hasPendingBindings false.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.dashboard.presentation.viewmodel.NotificationListViewModel;

public class NotificationBinding extends NotificationsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The recycler is found by resource id and read back from slot 1.
        sViewsWithIds.put(R.id.rvNotification, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public NotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit for this layout. Its only effect is to make
            // hasPendingBindings report true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the pass's whole work; no view property depends on the view model.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@Nullable NotificationListViewModel NotificationViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so assigning it
        // starts no binding pass.
        this.viewModel = NotificationViewModel;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
