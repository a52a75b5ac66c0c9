/*
 * Supplies an AddressApi by passing the AddressRemoteApi from its provider to
 * AddressModule.provideAddressRemoteData, once per get() call. create() wraps the constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.address.data.datasource.remote.AddressRemoteApi;
import com.welriza.hob.address.data.repository.AddressApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressRepositoryFactory implements Factory<AddressApi> {
  private final AddressModule module;

  private final Provider<AddressRemoteApi> addressRemoteApiProvider;

  public AddressRepositoryFactory(AddressModule module,
      Provider<AddressRemoteApi> addressRemoteApiProvider) {
    this.module = module;
    this.addressRemoteApiProvider = addressRemoteApiProvider;
  }

  @Override
  public AddressApi get() {
    // The remote API is obtained first, so if that provider throws, the module method is never
    // reached. A null module result becomes a NullPointerException carrying the @Provides message.
    return Preconditions.checkNotNull(module.provideAddressRemoteData(addressRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressApi> create(AddressModule module,
      Provider<AddressRemoteApi> addressRemoteApiProvider) {
    return new AddressRepositoryFactory(module, addressRemoteApiProvider);
  }
}
