/*
 * Supplies WishListRemoteApi by passing the Retrofit from retrofitProvider to
 * WishListModule.provideWishListRemoteApi, which calls retrofit.create(WishListRemoteApi.class).
 * Each get() repeats that call and keeps no result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.wishlist.data.datasource.remote.WishListRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class WishListRemoteApiFactory implements Factory<WishListRemoteApi> {
  private final WishListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WishListRemoteApiFactory(WishListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishListRemoteApi get() {
    // The Retrofit provider runs first. A null API from the module then throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideWishListRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WishListRemoteApi> create(WishListModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WishListRemoteApiFactory(module, retrofitProvider);
  }
}
