/*
 * Binds the account list layout. The constructor maps the root ConstraintLayout and the rvAccount
 * RecyclerView, passes them to the superclass and marks a pass pending. setVariable routes the one
 * known id to setViewModel, which only stores the ProfileViewModel.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.dashboard.presentation.viewmodel.ProfileViewModel;

/**
 * Binding with no expressions. It observes nothing, so onFieldChange always returns false and
 * executeBindings only clears the flags.
 */
public class AccountListBindingImpl extends AccountListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, with all bits set, so the binding is pending from construction.
     */
    private long dirtyFlags = -1L;

    public AccountListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 2 matches the root at slot 0 plus rvAccount at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        // Only stores the view model. No bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.accountViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted. Any other id returns false and leaves accountViewModel
        // unchanged, so the caller can tell the variable was not used.
        if (21 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    private AccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. Index 0 is the root and index 1 is rvAccount, the only entry in
        // sViewsWithIds.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        // Clears the root's tag, then setRootTag links this binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets bit 2 so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvAccount, 1);
    }

}
