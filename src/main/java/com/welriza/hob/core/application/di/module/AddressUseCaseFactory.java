/*
 * Builds an AddressListUseCase on demand for Dagger. get() pulls an AddressApi from the held
 * provider and hands it to AddressModule.provideAddressUseCase, rejecting a null result. The
 * static create method is shorthand for the constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.address.data.repository.AddressApi;
import com.welriza.hob.address.domain.AddressListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressUseCaseFactory
    implements Factory<AddressListUseCase> {
  private final AddressModule module;

  /**
   * This provider is resolved only inside get(), so building this factory touches no AddressApi.
   */
  private final Provider<AddressApi> addressRemoteDataProvider;

  public AddressUseCaseFactory(
      AddressModule module, Provider<AddressApi> addressRemoteDataProvider) {
    this.module = module;
    this.addressRemoteDataProvider = addressRemoteDataProvider;
  }

  /**
   * Nothing is cached here, so each call asks the provider again and calls the module method
   * again.
   */
  @Override
  public AddressListUseCase get() {
    return Preconditions.checkNotNull(
        module.provideAddressUseCase(addressRemoteDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressListUseCase> create(
      AddressModule module, Provider<AddressApi> addressRemoteDataProvider) {
    return new AddressUseCaseFactory(module, addressRemoteDataProvider);
  }
}
