/*
 * Lets the dependency graph obtain an AddressRemoteApi on demand. The constructor or create stores
 * the module and a Retrofit provider. Each get() then takes a Retrofit from that provider, hands
 * it to the module, and returns the result after a null check. The factory keeps no instance of
 * its own, so repeated get() calls yield whatever the module builds each time.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.address.data.datasource.remote.AddressRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies AddressRemoteApi through AddressModule.provideAddressRemoteApi, built from the Retrofit
 * instance the provider returns.
 */
public final class AddressRemoteApiFactory
    implements Factory<AddressRemoteApi> {
  private final AddressModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddressRemoteApiFactory(
      AddressModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressRemoteApi get() {
    // Retrofit is requested on each get(). A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAddressRemoteApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. Neither checks its arguments, so a null module or
   * provider only surfaces when get() runs.
   */
  public static Factory<AddressRemoteApi> create(
      AddressModule module, Provider<Retrofit> retrofitProvider) {
    return new AddressRemoteApiFactory(module, retrofitProvider);
  }
}
