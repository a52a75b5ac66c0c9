/*
 * Produces an AddressViewModelFactory by taking an AddAddressUseCase from the stored provider and
 * passing it to AddressModule.provideAddAddressViewModel. That method calls the one-argument
 * AddressViewModelFactory constructor. The constructor and create only keep the module and
 * provider, and get() does the wiring on each call.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.address.presentation.viewmodel.AddressViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields the AddressViewModelFactory from provideAddAddressViewModel, the binding that passes only
 * AddAddressUseCase and no AddressListUseCase.
 */
public final class AddAddressViewModelFactory implements Factory<AddressViewModelFactory> {
  private final AddressModule module;

  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  public AddAddressViewModelFactory(AddressModule module,
      Provider<AddAddressUseCase> addAddressUseCaseProvider) {
    this.module = module;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
  }

  @Override
  public AddressViewModelFactory get() {
    // provideAddAddressViewModel always constructs with new, so every get() returns a distinct
    // AddressViewModelFactory. A null return would trigger a NullPointerException carrying the
    // fixed message.
    return Preconditions.checkNotNull(
        module.provideAddAddressViewModel(addAddressUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressViewModelFactory> create(AddressModule module,
      Provider<AddAddressUseCase> addAddressUseCaseProvider) {
    return new AddAddressViewModelFactory(module, addAddressUseCaseProvider);
  }
}
