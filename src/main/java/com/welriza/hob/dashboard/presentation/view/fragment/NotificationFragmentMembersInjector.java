/*
 * Assigns a ViewModelFactory to a NotificationFragment's viewModelFactory field. A later call
 * replaces the factory set by an earlier one.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;

/**
 * Sets NotificationFragment's viewModelFactory field directly; that field must be visible within
 * this package.
 */
public final class NotificationFragmentMembersInjector {

    public static void injectViewModelFactory(NotificationFragment notificationFragment, ViewModelFactory viewModelFactory) {
        notificationFragment.viewModelFactory = viewModelFactory;
    }
}
