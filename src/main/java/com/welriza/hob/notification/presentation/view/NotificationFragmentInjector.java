package com.welriza.hob.notification.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class NotificationFragmentInjector
{
    /**
     * Assigns the package-private field that initViewModel passes to ViewModelProvider.
     */
    public static void injectViewModelFactory(NotificationFragment instance, SignupViewModelFactory viewModelFactory){
        instance.viewModelFactory = viewModelFactory;
    }


}
