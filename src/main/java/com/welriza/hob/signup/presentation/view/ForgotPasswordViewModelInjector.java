/*
 * Copies the shared SignupViewModelFactory straight into the package-visible viewModel field of
 * the given ForgotPasswordActivity.
 */
package com.welriza.hob.signup.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class ForgotPasswordViewModelInjector {
  public static void injectViewModelFactory(ForgotPasswordActivity instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModel = viewModelFactory;
  }
}
