/*
 * Dagger factory that yields a CheckoutApi by passing the CheckoutRemoteApi from its provider to
 * CheckoutModule.createCheckoutRepository. Nothing is cached, so each get() repeats both calls.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.checkouts.data.datasource.remote.CheckoutRemoteApi;
import com.welriza.hob.cart.checkouts.data.repository.CheckoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutRepositoryFactory implements Factory<CheckoutApi> {
  private final CheckoutModule module;

  private final Provider<CheckoutRemoteApi> checkoutRemoteApiProvider;

  public CheckoutRepositoryFactory(CheckoutModule module,
      Provider<CheckoutRemoteApi> checkoutRemoteApiProvider) {
    this.module = module;
    this.checkoutRemoteApiProvider = checkoutRemoteApiProvider;
  }

  @Override
  public CheckoutApi get() {
    // A null from the module becomes a NullPointerException with this message, rather than
    // reaching dependents.
    return Preconditions.checkNotNull(module.createCheckoutRepository(checkoutRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckoutApi> create(CheckoutModule module,
      Provider<CheckoutRemoteApi> checkoutRemoteApiProvider) {
    return new CheckoutRepositoryFactory(module, checkoutRemoteApiProvider);
  }
}
