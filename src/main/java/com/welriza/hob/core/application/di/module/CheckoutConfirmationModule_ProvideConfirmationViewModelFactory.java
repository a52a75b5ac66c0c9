/*
 * Supplies ConfirmationViewModelFactory from
 * CheckoutConfirmationModule.provideConfirmationViewModel, giving it an OtpVerifyUseCase and a
 * CheckoutUseCase taken from two providers. Construction only stores the module and the providers;
 * all the work happens in get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.confirmation.domain.CheckoutUseCase;
import com.welriza.hob.cart.confirmation.domain.OtpVerifyUseCase;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutConfirmationModule_ProvideConfirmationViewModelFactory implements Factory<ConfirmationViewModelFactory> {
  private final CheckoutConfirmationModule module;

  /**
   * Yields the OtpVerifyUseCase passed as the first argument.
   */
  private final Provider<OtpVerifyUseCase> checkoutOtpUseCaseProvider;

  /**
   * Yields the CheckoutUseCase passed as the second argument.
   */
  private final Provider<CheckoutUseCase> confirmationRemoteUseCaseProvider;

  public CheckoutConfirmationModule_ProvideConfirmationViewModelFactory(CheckoutConfirmationModule module,
      Provider<OtpVerifyUseCase> checkoutOtpUseCaseProvider,
      Provider<CheckoutUseCase> confirmationRemoteUseCaseProvider) {
    this.module = module;
    this.checkoutOtpUseCaseProvider = checkoutOtpUseCaseProvider;
    this.confirmationRemoteUseCaseProvider = confirmationRemoteUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the OTP provider is asked before the checkout
   * provider. Each get() asks both providers again, and a null module result makes checkNotNull
   * throw a NullPointerException.
   */
  @Override
  public ConfirmationViewModelFactory get() {
    return Preconditions.checkNotNull(module.provideConfirmationViewModel(checkoutOtpUseCaseProvider.get(), confirmationRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmationViewModelFactory> create(CheckoutConfirmationModule module,
      Provider<OtpVerifyUseCase> checkoutOtpUseCaseProvider,
      Provider<CheckoutUseCase> confirmationRemoteUseCaseProvider) {
    return new CheckoutConfirmationModule_ProvideConfirmationViewModelFactory(module, checkoutOtpUseCaseProvider, confirmationRemoteUseCaseProvider);
  }
}
