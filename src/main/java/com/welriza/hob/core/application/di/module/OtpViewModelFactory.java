/*
 * Supplies the SignupViewModelFactory for the OTP step. It fetches a SignupOtpUseCase and a
 * SignupUseCase from their providers and passes both to SignupModule.provideOtpViewModel. Java
 * evaluates the arguments left to right, so the OTP use case is always requested before the signup
 * use case.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.SignupOtpUseCase;
import com.welriza.hob.signup.domain.usecase.SignupUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class OtpViewModelFactory implements dagger.internal.Factory<SignupViewModelFactory> {
  private final SignupModule module;

  private final javax.inject.Provider<SignupOtpUseCase> otpUseCaseProvider;

  private final javax.inject.Provider<SignupUseCase> signupUseCaseProvider;

  public OtpViewModelFactory(SignupModule module,
      javax.inject.Provider<SignupOtpUseCase> otpUseCaseProvider,
      javax.inject.Provider<SignupUseCase> signupUseCaseProvider) {
    this.module = module;
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.signupUseCaseProvider = signupUseCaseProvider;
  }

  @Override
  public SignupViewModelFactory get() {
    // The use cases are fetched on every get(). A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideOtpViewModel(otpUseCaseProvider.get(), signupUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor. Both providers are only stored, not called, so no
   * use case is created until get().
   */
  public static dagger.internal.Factory<SignupViewModelFactory> create(SignupModule module,
      javax.inject.Provider<SignupOtpUseCase> otpUseCaseProvider,
      javax.inject.Provider<SignupUseCase> signupUseCaseProvider) {
    return new OtpViewModelFactory(module, otpUseCaseProvider, signupUseCaseProvider);
  }
}
