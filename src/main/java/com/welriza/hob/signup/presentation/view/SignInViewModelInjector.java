/*
 * Copies the shared SignupViewModelFactory straight into the package-visible loginViewModel field
 * of the given SignInActivity.
 */
package com.welriza.hob.signup.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class SignInViewModelInjector {
  public static void injectViewModelFactory(SignInActivity instance,
      SignupViewModelFactory viewModelFactory) {
    instance.loginViewModel = viewModelFactory;
  }
}
