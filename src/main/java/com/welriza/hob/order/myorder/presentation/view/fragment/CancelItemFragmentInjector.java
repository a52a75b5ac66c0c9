/*
 * Assigns a given MyOrderViewModelFactory directly to a CancelItemFragment's package-private
 * viewModelFactory field.
 */
package com.welriza.hob.order.myorder.presentation.view.fragment;

import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;

public final class  CancelItemFragmentInjector {

    public static void injectViewModelFactory(CancelItemFragment instance, MyOrderViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
