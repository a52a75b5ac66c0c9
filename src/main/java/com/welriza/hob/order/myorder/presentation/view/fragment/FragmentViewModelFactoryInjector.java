/*
 * Assigns a MyOrderViewModelFactory to the viewModelFactory field of a ReturnExchangeFragment or a
 * RateReviewFragment. Java picks the overload from the static type of the instance argument.
 */
package com.welriza.hob.order.myorder.presentation.view.fragment;

import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;

public final class  FragmentViewModelFactoryInjector {

    public static void injectViewModelFactory(ReturnExchangeFragment instance, MyOrderViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModelFactory(RateReviewFragment instance, MyOrderViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
