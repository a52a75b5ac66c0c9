/*
 * Dagger factory that yields a SignupViewModelFactory. get() takes a ResetPasswordUseCase from its
 * provider, passes it to SignupModule.provideResetPasswordViewModel and returns the result. A null
 * result throws NullPointerException. create is a static shortcut for the constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.ResetPasswordUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResetPasswordViewModelFactory implements Factory<SignupViewModelFactory> {
  private final SignupModule module;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public ResetPasswordViewModelFactory(SignupModule module,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    this.module = module;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  @Override
  public SignupViewModelFactory get() {
    // Nothing is cached, so each call re-queries the provider and the module.
    return Preconditions.checkNotNull(module.provideResetPasswordViewModel(resetPasswordUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupViewModelFactory> create(SignupModule module,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new ResetPasswordViewModelFactory(module, resetPasswordUseCaseProvider);
  }
}
