/*
 * Produces a ReturnOrderUseCase by passing an OrderRemoteApi to
 * MyOrderModule.provideReturnExchangeUseCase. The fields are set once at construction and never
 * change. Each get() fetches the API, invokes the module and returns the result only if it is
 * non-null.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.order.myorder.domain.ReturnOrderUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ReturnOrderUseCase through MyOrderModule.provideReturnExchangeUseCase, built on
 * OrderRemoteApi. ReturnExchangeViewModelFactory consumes this type.
 */
public final class ReturnExchangeUseCaseFactory implements Factory<ReturnOrderUseCase> {
  private final MyOrderModule module;

  /**
   * Consulted lazily, only from get().
   */
  private final Provider<OrderRemoteApi> orderRemoteDataProvider;

  /**
   * No argument is validated here, so a null module or provider leads to NullPointerException on
   * the first get().
   */
  public ReturnExchangeUseCaseFactory(
      MyOrderModule module, Provider<OrderRemoteApi> orderRemoteDataProvider) {
    this.module = module;
    this.orderRemoteDataProvider = orderRemoteDataProvider;
  }

  @Override
  public ReturnOrderUseCase get() {
    // OrderRemoteApi is requested on each call. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideReturnExchangeUseCase(orderRemoteDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory equivalent to the constructor, returning the Factory type.
   */
  public static Factory<ReturnOrderUseCase> create(
      MyOrderModule module, Provider<OrderRemoteApi> orderRemoteDataProvider) {
    return new ReturnExchangeUseCaseFactory(module, orderRemoteDataProvider);
  }
}
