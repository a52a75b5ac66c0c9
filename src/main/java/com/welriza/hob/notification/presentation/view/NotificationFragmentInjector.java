/*
 * Assigns the given SignupViewModelFactory directly to a NotificationListFragment's
 * viewModelFactory field, which must be visible from this package.
 */
package com.welriza.hob.notification.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class NotificationFragmentInjector
{
    public static void injectViewModelFactory(NotificationListFragment instance, SignupViewModelFactory viewModelFactory){
        instance.viewModelFactory = viewModelFactory;
    }


}
