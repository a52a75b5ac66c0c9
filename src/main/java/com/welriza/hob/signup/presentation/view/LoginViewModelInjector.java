/*
 * Copies the shared SignupViewModelFactory straight into the package-visible viewModelFactory
 * field of the given LoginActivity.
 */
package com.welriza.hob.signup.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class LoginViewModelInjector {
  public static void injectViewModelFactory(LoginActivity instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
