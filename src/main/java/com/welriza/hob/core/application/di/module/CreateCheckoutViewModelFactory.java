package com.welriza.hob.core.application.di.module;

import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.cart.checkouts.domain.ShippingMethodUseCase;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CheckoutViewModelFactory from three use cases. Field names don't follow the types:
 * addAddressUseCaseProvider yields AddAddressUseCase and addressUseCaseProvider yields
 * AddressListUseCase.
 */
public final class CreateCheckoutViewModelFactory implements Factory<CheckoutViewModelFactory> {
  private final CheckoutModule module;

  private final Provider<ShippingMethodUseCase> shippingMethodUseCaseProvider;

  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  private final Provider<AddressListUseCase> addressUseCaseProvider;

  public CreateCheckoutViewModelFactory(CheckoutModule module,
      Provider<ShippingMethodUseCase> shippingMethodUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<AddressListUseCase> addressUseCaseProvider) {
    this.module = module;
    this.shippingMethodUseCaseProvider = shippingMethodUseCaseProvider;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
  }

  @Override
  public CheckoutViewModelFactory get() {
    // Arguments go in the module's order: shipping method, AddAddressUseCase, then
    // AddressListUseCase. The two address providers cannot be swapped, because their types differ.
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.createCheckoutViewModel(shippingMethodUseCaseProvider.get(), addAddressUseCaseProvider.get(), addressUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckoutViewModelFactory> create(CheckoutModule module,
      Provider<ShippingMethodUseCase> shippingMethodUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<AddressListUseCase> addressUseCaseProvider) {
    return new CreateCheckoutViewModelFactory(module, shippingMethodUseCaseProvider, addAddressUseCaseProvider, addressUseCaseProvider);
  }
}
