/*
 * Supplies ConfirmationViewModelFactory through
 * CheckoutConfirmationModule.provideSimpleConfirmationViewModel, which receives only a
 * CheckoutUseCase. The other confirmation factory in this package also supplies an
 * OtpVerifyUseCase.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.confirmation.domain.CheckoutUseCase;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutConfirmationModule_ProvideSimpleConfirmationViewModelFactory implements Factory<ConfirmationViewModelFactory> {
  private final CheckoutConfirmationModule module;

  private final Provider<CheckoutUseCase> confirmationUseCaseProvider;

  public CheckoutConfirmationModule_ProvideSimpleConfirmationViewModelFactory(CheckoutConfirmationModule module,
      Provider<CheckoutUseCase> confirmationUseCaseProvider) {
    this.module = module;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
  }

  /**
   * Each call fetches a CheckoutUseCase and delegates to the module. checkNotNull turns a null
   * result into a NullPointerException carrying the given message.
   */
  @Override
  public ConfirmationViewModelFactory get() {
    return Preconditions.checkNotNull(module.provideSimpleConfirmationViewModel(confirmationUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmationViewModelFactory> create(CheckoutConfirmationModule module,
      Provider<CheckoutUseCase> confirmationUseCaseProvider) {
    return new CheckoutConfirmationModule_ProvideSimpleConfirmationViewModelFactory(module, confirmationUseCaseProvider);
  }
}
