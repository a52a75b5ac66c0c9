/*
 * Supplies a PaymentMethodUseCase by handing the CheckoutApi from checkoutRemoteDataProvider to
 * CheckoutModule.createPaymentTypeUseCase. The factory keeps just the module and the provider, so
 * each get() fetches a CheckoutApi and calls the module anew.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.checkouts.data.repository.CheckoutApi;
import com.welriza.hob.cart.checkouts.domain.PaymentMethodUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentTypeUseCaseFactory implements Factory<PaymentMethodUseCase> {
  private final CheckoutModule module;

  private final Provider<CheckoutApi> checkoutRemoteDataProvider;

  public PaymentTypeUseCaseFactory(CheckoutModule module,
      Provider<CheckoutApi> checkoutRemoteDataProvider) {
    this.module = module;
    this.checkoutRemoteDataProvider = checkoutRemoteDataProvider;
  }

  @Override
  public PaymentMethodUseCase get() {
    // The CheckoutApi is obtained before the module runs. A null use case from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.createPaymentTypeUseCase(checkoutRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentMethodUseCase> create(CheckoutModule module,
      Provider<CheckoutApi> checkoutRemoteDataProvider) {
    return new PaymentTypeUseCaseFactory(module, checkoutRemoteDataProvider);
  }
}
