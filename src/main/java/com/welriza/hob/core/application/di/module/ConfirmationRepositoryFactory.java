/*
 * Starts the checkout confirmation chain from a CheckoutApi provider and yields the
 * ConfirmationService that CheckoutOtpUseCaseFactory and ConfirmationRemoteUseCaseFactory take.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.confirmation.data.datasource.remote.CheckoutApi;
import com.welriza.hob.cart.confirmation.data.repository.ConfirmationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ConfirmationService through CheckoutConfirmationModule.provideConfirmationRepository,
 * fed with the CheckoutApi provider's value.
 */
public final class ConfirmationRepositoryFactory implements Factory<ConfirmationService> {
  private final CheckoutConfirmationModule module;

  /**
   * Any Provider of CheckoutApi fits; this class does not know how the API is made.
   */
  private final Provider<CheckoutApi> checkoutApiProvider;

  public ConfirmationRepositoryFactory(CheckoutConfirmationModule module,
      Provider<CheckoutApi> checkoutApiProvider) {
    this.module = module;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  /**
   * The CheckoutApi lookup is the argument and so runs first; if it throws, the module is never
   * called.
   */
  @Override
  public ConfirmationService get() {
    // The constructor never calls the provider, so the CheckoutApi is resolved at each get(). A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideConfirmationRepository(checkoutApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<ConfirmationService> create(CheckoutConfirmationModule module,
      Provider<CheckoutApi> checkoutApiProvider) {
    return new ConfirmationRepositoryFactory(module, checkoutApiProvider);
  }
}
