package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.order.myorder.domain.CancelOrderInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CancelOrderInteractor from MyOrderModule.provideCancelOrderUseCase, using
 * OrderRemoteApi.
 */
public final class CancelOrderUseCaseFactory implements Factory<CancelOrderInteractor> {
  private final MyOrderModule module;

  private final Provider<OrderRemoteApi> orderRemoteDataProvider;

  public CancelOrderUseCaseFactory(MyOrderModule module,
      Provider<OrderRemoteApi> orderRemoteDataProvider) {
    this.module = module;
    this.orderRemoteDataProvider = orderRemoteDataProvider;
  }

  @Override
  public CancelOrderInteractor get() {
    // OrderRemoteApi is requested from its provider on every get(). A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCancelOrderUseCase(orderRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelOrderInteractor> create(MyOrderModule module,
      Provider<OrderRemoteApi> orderRemoteDataProvider) {
    return new CancelOrderUseCaseFactory(module, orderRemoteDataProvider);
  }
}
