/*
 * Second consumer of the ConfirmationService type, alongside CheckoutOtpUseCaseFactory. Both can
 * take the instance from ConfirmationRepositoryFactory.create() as their provider, and whether
 * they then share one service is up to that provider's scoping.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.confirmation.data.repository.ConfirmationService;
import com.welriza.hob.cart.confirmation.domain.CheckoutUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CheckoutUseCase from CheckoutConfirmationModule.provideConfirmationRemoteUseCase, using
 * a ConfirmationService.
 */
public final class ConfirmationRemoteUseCaseFactory implements Factory<CheckoutUseCase> {
  private final CheckoutConfirmationModule module;

  private final Provider<ConfirmationService> checkoutRemoteDataProvider;

  /**
   * Only stores the two references; neither the provider nor the module is touched until get().
   */
  public ConfirmationRemoteUseCaseFactory(CheckoutConfirmationModule module,
      Provider<ConfirmationService> checkoutRemoteDataProvider) {
    this.module = module;
    this.checkoutRemoteDataProvider = checkoutRemoteDataProvider;
  }

  @Override
  public CheckoutUseCase get() {
    // The ConfirmationService provider is called on every get() with no caching here. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideConfirmationRemoteUseCase(checkoutRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same kind of instance as the constructor, typed as Factory.
   */
  public static Factory<CheckoutUseCase> create(CheckoutConfirmationModule module,
      Provider<ConfirmationService> checkoutRemoteDataProvider) {
    return new ConfirmationRemoteUseCaseFactory(module, checkoutRemoteDataProvider);
  }
}
