/*
 * Supplies a SignupViewModelFactory from SignupModule.provideMobileVerificationViewModel. It feeds
 * that method the EmailOtpUseCase that its single provider returns on each get() call.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.EmailOtpUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MobileVerificationViewModelFactory implements Factory<SignupViewModelFactory> {
  private final SignupModule module;

  /**
   * Can be the MobileVerificationUseCaseFactory in this package, because a Dagger Factory of
   * EmailOtpUseCase is also a Provider of it.
   */
  private final Provider<EmailOtpUseCase> mobileVerificationUseCaseProvider;

  public MobileVerificationViewModelFactory(SignupModule module,
      Provider<EmailOtpUseCase> mobileVerificationUseCaseProvider) {
    this.module = module;
    this.mobileVerificationUseCaseProvider = mobileVerificationUseCaseProvider;
  }

  @Override
  public SignupViewModelFactory get() {
    // The use case is resolved first and then the module method runs. A null result is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNull(module.provideMobileVerificationViewModel(mobileVerificationUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupViewModelFactory> create(SignupModule module,
      Provider<EmailOtpUseCase> mobileVerificationUseCaseProvider) {
    return new MobileVerificationViewModelFactory(module, mobileVerificationUseCaseProvider);
  }
}
