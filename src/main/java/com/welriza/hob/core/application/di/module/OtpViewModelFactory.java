package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.SignupUseCase2;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

/**
 * Supplies SignupViewModelFactory from provideOtpViewModel. ReturnListViewModelFactory supplies
 * the same type from a different module.
 */
public final class OtpViewModelFactory implements dagger.internal.Factory<SignupViewModelFactory> {
  private final SignupModule module;

  private final javax.inject.Provider<SignupUseCase2> otpUseCaseProvider;

  public OtpViewModelFactory(SignupModule module,
      javax.inject.Provider<SignupUseCase2> otpUseCaseProvider) {
    this.module = module;
    this.otpUseCaseProvider = otpUseCaseProvider;
  }

  @Override
  public SignupViewModelFactory get() {
    // The use case is fetched on every get(). A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideOtpViewModel(otpUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SignupViewModelFactory> create(SignupModule module,
      javax.inject.Provider<SignupUseCase2> otpUseCaseProvider) {
    return new OtpViewModelFactory(module, otpUseCaseProvider);
  }
}
