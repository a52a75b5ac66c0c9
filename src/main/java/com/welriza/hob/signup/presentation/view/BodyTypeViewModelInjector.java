/*
 * Copies the shared SignupViewModelFactory straight into the package-visible viewModelFactory
 * field of the given BodyTypeActivity.
 */
package com.welriza.hob.signup.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class BodyTypeViewModelInjector {
  public static void injectViewModelFactory(BodyTypeActivity instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
