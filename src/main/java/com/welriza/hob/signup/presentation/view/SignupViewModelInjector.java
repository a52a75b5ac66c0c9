/*
 * Copies the shared SignupViewModelFactory straight into the package-visible viewModelFactory
 * field of the given SignupActivity.
 */
package com.welriza.hob.signup.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class SignupViewModelInjector {
  public static void injectViewModelFactory(SignupActivity instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
