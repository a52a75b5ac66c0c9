/*
 * Supplies CheckoutRemoteApi by fetching a Retrofit from its provider on each get() and handing it
 * to CheckoutModule.createCheckoutRemoteApi. A null from the module becomes a
 * NullPointerException.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.checkouts.data.datasource.remote.CheckoutRemoteApi;

import retrofit2.Retrofit;

public final class CheckoutRemoteApiFactory implements dagger.internal.Factory<CheckoutRemoteApi> {
  private final CheckoutModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CheckoutRemoteApiFactory(CheckoutModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutRemoteApi get() {
    // The Retrofit provider decides whether each call gets a shared or a new instance, since this
    // class keeps none itself.
    return dagger.internal.Preconditions.checkNotNull(module.createCheckoutRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<CheckoutRemoteApi> create(CheckoutModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CheckoutRemoteApiFactory(module, retrofitProvider);
  }
}
