/*
 * Assigns the view-model factory to the fragment's package-private field, which initViewModel
 * needs before creating the view model.
 */
package com.welriza.hob.order.myorder.presentation.view.fragment;

import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;

public final class OrderListFragmentInjector {

    public static void injectViewModelFactory(
            OrderListFragment instance, MyOrderViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
