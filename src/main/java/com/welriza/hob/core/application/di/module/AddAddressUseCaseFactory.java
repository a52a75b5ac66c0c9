/*
 * Builds an AddAddressUseCase by fetching an AddressApi from the stored provider and handing it to
 * AddressModule.provideAddAddressUseCase, which wraps it in a new use case. Construction, direct
 * or through create, keeps only the two references without checking them. A null module reference
 * or null result surfaces as a NullPointerException inside get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.address.data.repository.AddressApi;
import com.welriza.hob.address.domain.AddAddressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields the AddAddressUseCase from AddressModule.provideAddAddressUseCase, which is the input
 * AddAddressViewModelFactory takes.
 */
public final class AddAddressUseCaseFactory implements Factory<AddAddressUseCase> {
  private final AddressModule module;

  private final Provider<AddressApi> addressRemoteDataProvider;

  public AddAddressUseCaseFactory(AddressModule module,
      Provider<AddressApi> addressRemoteDataProvider) {
    this.module = module;
    this.addressRemoteDataProvider = addressRemoteDataProvider;
  }

  @Override
  public AddAddressUseCase get() {
    // The provider is read once per call, and its value becomes the module method's only argument,
    // so each get() yields a separately constructed use case.
    return Preconditions.checkNotNull(
        module.provideAddAddressUseCase(addressRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddAddressUseCase> create(AddressModule module,
      Provider<AddressApi> addressRemoteDataProvider) {
    return new AddAddressUseCaseFactory(module, addressRemoteDataProvider);
  }
}
