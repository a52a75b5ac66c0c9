/*
 * Holds typed references to a layout's constraint root and its recycler list, plus a protected
 * slot for a profile view model that a concrete subclass must accept through setViewModel. The
 * views are fixed at construction and cannot be reassigned.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.dashboard.presentation.viewmodel.ProfileViewModel;

public abstract class AccountListBinding extends ViewDataBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView rvAccount;

    protected ProfileViewModel accountViewModel;

    protected AccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootView,
            RecyclerView rvAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.rvAccount = rvAccount;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);

}
