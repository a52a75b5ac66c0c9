/*
 * Produces a ShippingMethodUseCase by passing a CheckoutApi to
 * CheckoutModule.createShippingMethodUseCase. Only the module and the API provider are kept. Each
 * get() repeats the lookup and the module call and returns the result once it is confirmed
 * non-null.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.checkouts.data.repository.CheckoutApi;
import com.welriza.hob.cart.checkouts.domain.ShippingMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ShippingMethodUseCase through CheckoutModule.createShippingMethodUseCase. Its input is the
 * CheckoutApi type that CheckoutRepositoryFactory produces.
 */
public final class ShippingMethodUseCaseFactory implements Factory<ShippingMethodUseCase> {
  private final CheckoutModule module;

  /**
   * Yields the CheckoutApi passed to the module and is read only from get().
   */
  private final Provider<CheckoutApi> checkoutRemoteDataProvider;

  /**
   * There are no checks here, so a null argument fails only when get() runs.
   */
  public ShippingMethodUseCaseFactory(CheckoutModule module,
      Provider<CheckoutApi> checkoutRemoteDataProvider) {
    this.module = module;
    this.checkoutRemoteDataProvider = checkoutRemoteDataProvider;
  }

  @Override
  public ShippingMethodUseCase get() {
    // Calls the provider and the module on every get(). A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.createShippingMethodUseCase(checkoutRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory, exposed only as Factory<ShippingMethodUseCase>.
   */
  public static Factory<ShippingMethodUseCase> create(CheckoutModule module,
      Provider<CheckoutApi> checkoutRemoteDataProvider) {
    return new ShippingMethodUseCaseFactory(module, checkoutRemoteDataProvider);
  }
}
