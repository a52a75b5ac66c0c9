/*
 * Declares the recycler and root layout as final fields set once in the constructor, and leaves
 * storing the view model to a subclass's setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.dashboard.presentation.viewmodel.MoreListViewModel;

/**
 * Binding holding only a recycler and its root layout. Subclasses see the view model through the
 * protected field that setViewModel fills.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final ConstraintLayout rootView;

    protected MoreListViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields a
     * subclass can register.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.rootView = rootView;
    }
    public abstract void setViewModel(MoreListViewModel viewModel);
}
