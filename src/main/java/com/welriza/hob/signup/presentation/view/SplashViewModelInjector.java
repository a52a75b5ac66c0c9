package com.welriza.hob.signup.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class SplashViewModelInjector {
  /**
   * Fills the viewModelFactory field that SplashActivity.init reads when it builds its
   * SplashViewModel.
   */
  public static void injectViewModelFactory(SplashActivity instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
