/*
 * Creates a SignupViewModelFactory by pulling a ForgotPasswordUseCase from the stored provider and
 * handing it to SignupModule.provideForgotPasswordViewModel each time get() is called. create
 * simply returns a new instance of this class behind the Factory interface.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.ForgotPasswordUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgotPasswordViewModelFactory implements Factory<SignupViewModelFactory> {
  private final SignupModule module;

  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public ForgotPasswordViewModelFactory(SignupModule module,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.module = module;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  @Override
  public SignupViewModelFactory get() {
    // A null from the module method is turned into a NullPointerException with the fixed message
    // rather than returned. Nothing is stored between calls.
    return Preconditions.checkNotNull(
        module.provideForgotPasswordViewModel(forgotPasswordUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupViewModelFactory> create(SignupModule module,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new ForgotPasswordViewModelFactory(module, forgotPasswordUseCaseProvider);
  }
}
