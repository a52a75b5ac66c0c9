/*
 * Supplies the checkout confirmation CheckoutApi by passing the Retrofit from retrofitProvider to
 * CheckoutConfirmationModule.createConfirmationApi each time get() is called.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.confirmation.data.datasource.remote.CheckoutApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ConfirmationRemoteApiFactory implements Factory<CheckoutApi> {
  private final CheckoutConfirmationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfirmationRemoteApiFactory(CheckoutConfirmationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutApi get() {
    // Retrofit is fetched from its provider on each call. A null API from the module raises a
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(module.createConfirmationApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckoutApi> create(CheckoutConfirmationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConfirmationRemoteApiFactory(module, retrofitProvider);
  }
}
