/*
 * Produces a CheckoutViewModelFactory by handing a PaymentMethodUseCase, an AddAddressUseCase and
 * an AddressListUseCase to CheckoutModule.createPaymentTypeViewModel. Each use case sits behind
 * its own provider, so all three are resolved only when get() is called, and each get() resolves
 * them again before the module runs. If any provider throws, the later providers and the module
 * are skipped. Nothing is kept here after the result is returned.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.cart.checkouts.domain.PaymentMethodUseCase;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Assembles CheckoutViewModelFactory from three use cases through
 * CheckoutModule.createPaymentTypeViewModel.
 */
public final class PaymentTypeViewModelFactory implements Factory<CheckoutViewModelFactory> {
  private final CheckoutModule module;

  /**
   * Resolved first in get() and passed as the module's first argument.
   */
  private final Provider<PaymentMethodUseCase> paymentTypeUseCaseProvider;

  /**
   * Resolved second. It is an AddAddressUseCase, a different type from the address-list use case
   * below.
   */
  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  /**
   * Resolved last and passed third. Its type is AddressListUseCase.
   */
  private final Provider<AddressListUseCase> addressUseCaseProvider;

  /**
   * Parameters are stored as given with no null check. A null module or provider fails only on the
   * first get().
   */
  public PaymentTypeViewModelFactory(CheckoutModule module,
      Provider<PaymentMethodUseCase> paymentTypeUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<AddressListUseCase> addressUseCaseProvider) {
    this.module = module;
    this.paymentTypeUseCaseProvider = paymentTypeUseCaseProvider;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so on every call the payment-method provider runs
   * first, then AddAddressUseCase, then AddressListUseCase. A null result throws
   * NullPointerException.
   */
  @Override
  public CheckoutViewModelFactory get() {
    return Preconditions.checkNotNull(module.createPaymentTypeViewModel(paymentTypeUseCaseProvider.get(), addAddressUseCaseProvider.get(), addressUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, with the same parameter order.
   */
  public static Factory<CheckoutViewModelFactory> create(CheckoutModule module,
      Provider<PaymentMethodUseCase> paymentTypeUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<AddressListUseCase> addressUseCaseProvider) {
    return new PaymentTypeViewModelFactory(module, paymentTypeUseCaseProvider, addAddressUseCaseProvider, addressUseCaseProvider);
  }
}
