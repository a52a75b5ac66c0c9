/*
 * Writes the view model factory straight into SettingsFragment's package-private field, which
 * setupDependencies reads after injection.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class SettingsFragmentMembersInjector {
  public static void injectViewModelFactory(SettingsFragment instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
