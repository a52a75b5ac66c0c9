/*
 * Wraps one CheckoutConfirmationModule method as a Dagger Factory. Its ConfirmationService input
 * is the type ConfirmationRepositoryFactory yields, so that factory can be the provider here, as
 * it can for ConfirmationRemoteUseCaseFactory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.confirmation.data.repository.ConfirmationService;
import com.welriza.hob.cart.confirmation.domain.OtpVerifyUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies OtpVerifyUseCase through provideCheckoutOtpUseCase, using the ConfirmationService from
 * its provider.
 */
public final class CheckoutOtpUseCaseFactory implements Factory<OtpVerifyUseCase> {
  private final CheckoutConfirmationModule module;

  /**
   * Any Provider of ConfirmationService fits; the constructor never calls it.
   */
  private final Provider<ConfirmationService> confirmationRemoteDataProvider;

  public CheckoutOtpUseCaseFactory(CheckoutConfirmationModule module,
      Provider<ConfirmationService> confirmationRemoteDataProvider) {
    this.module = module;
    this.confirmationRemoteDataProvider = confirmationRemoteDataProvider;
  }

  /**
   * The service lookup happens before the module call, so a provider exception means no use case
   * is built.
   */
  @Override
  public OtpVerifyUseCase get() {
    // Each get() makes one provider lookup and one module call. A null use case throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideCheckoutOtpUseCase(confirmationRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Factory-typed equivalent of the constructor.
   */
  public static Factory<OtpVerifyUseCase> create(CheckoutConfirmationModule module,
      Provider<ConfirmationService> confirmationRemoteDataProvider) {
    return new CheckoutOtpUseCaseFactory(module, confirmationRemoteDataProvider);
  }
}
