package com.welriza.hob.signup.presentation.view;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class TermsConditionViewModelInjector {
  public static void injectViewModelFactory(TermsConditionActivity instance,
      SignupViewModelFactory viewModelFactory) {
    // Fills the viewModelFactory field that TermsConditionActivity.init reads when it builds its
    // SignupFormViewModel.
    instance.viewModelFactory = viewModelFactory;
  }
}
