/*
 * Copies the shared SignupViewModelFactory straight into the package-visible viewModel field of
 * the given MobileVerificationActivity.
 */
package com.welriza.hob.signup.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class MobileVerificationViewModelInjector {
  public static void injectViewModelFactory(MobileVerificationActivity instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModel = viewModelFactory;
  }
}
