/*
 * Copies the shared SignupViewModelFactory straight into the package-visible viewModelFactory
 * field of the given OtpActivity.
 */
package com.welriza.hob.signup.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class OtpViewModelInjector {
  public static void injectViewModelFactory(OtpActivity instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
