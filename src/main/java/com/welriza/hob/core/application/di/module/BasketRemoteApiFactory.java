/*
 * Supplies BasketRemoteApi by passing the Retrofit from retrofitProvider to
 * BasketModule.provideBasketRemoteApi. The factory stores only its two constructor arguments and
 * keeps no result, so every get() asks the provider again and calls the module again.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.data.datasource.remote.BasketRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BasketRemoteApiFactory implements Factory<BasketRemoteApi> {
  private final BasketModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BasketRemoteApiFactory(BasketModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketRemoteApi get() {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(module.provideBasketRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasketRemoteApi> create(BasketModule module, Provider<Retrofit> retrofitProvider) {
    return new BasketRemoteApiFactory(module, retrofitProvider);
  }
}
