/*
 * Copies the shared SignupViewModelFactory straight into the package-visible viewModel field of
 * the given ResetPasswordActivity.
 */
package com.welriza.hob.signup.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class ResetPasswordViewModelInjector {
  public static void injectViewModelFactory(ResetPasswordActivity instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModel = viewModelFactory;
  }
}
