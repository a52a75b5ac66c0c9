/*
 * Injects a ViewModelFactory into a DashboardActivity by assigning it directly to the activity's
 * viewModelFactory field.
 */
package com.welriza.hob.dashboard.presentation.view.activity;

import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;

public final class DashboardActivityMembersInjector {
   public static void injectViewModelFactory(DashboardActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
