/*
 * Adapts AddressModule.provideAddressViewModel to Dagger's Factory interface. Each get() call
 * draws one AddressListUseCase and one AddAddressUseCase from the stored providers and hands them
 * to the module. The providers are asked again on every call, so whether instances are shared is
 * decided by the providers rather than by this class.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.address.presentation.viewmodel.AddressViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AddressViewModelFactory from two dependencies: an AddressListUseCase and an
 * AddAddressUseCase.
 */
public final class AddressModuleViewModelFactory implements Factory<AddressViewModelFactory> {
  private final AddressModule module;

  private final Provider<AddressListUseCase> addressUseCaseProvider;

  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  /**
   * Stores references only and calls no provider, so building this factory forces no dependency to
   * be created before get() runs.
   */
  public AddressModuleViewModelFactory(AddressModule module,
      Provider<AddressListUseCase> addressUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider) {
    this.module = module;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
  }

  @Override
  public AddressViewModelFactory get() {
    // The list use case is fetched before the AddAddressUseCase, following the module's parameter
    // order. A null from provideAddressViewModel throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideAddressViewModel(addressUseCaseProvider.get(), addAddressUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor that returns the Factory interface type and adds no
   * checks.
   */
  public static Factory<AddressViewModelFactory> create(AddressModule module,
      Provider<AddressListUseCase> addressUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider) {
    return new AddressModuleViewModelFactory(module, addressUseCaseProvider, addAddressUseCaseProvider);
  }
}
