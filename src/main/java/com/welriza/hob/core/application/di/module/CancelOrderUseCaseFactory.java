package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.data.repository.OrderRemoteData;
import com.welriza.hob.order.myorder.domain.CancelOrderInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CancelOrderInteractor from MyOrderModule.provideCancelOrderUseCase, using
 * OrderRemoteData.
 */
public final class CancelOrderUseCaseFactory implements Factory<CancelOrderInteractor> {
  private final MyOrderModule module;

  private final Provider<OrderRemoteData> orderRemoteDataProvider;

  public CancelOrderUseCaseFactory(MyOrderModule module,
      Provider<OrderRemoteData> orderRemoteDataProvider) {
    this.module = module;
    this.orderRemoteDataProvider = orderRemoteDataProvider;
  }

  @Override
  public CancelOrderInteractor get() {
    // OrderRemoteData is requested from its provider on every get(). A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCancelOrderUseCase(orderRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelOrderInteractor> create(MyOrderModule module,
      Provider<OrderRemoteData> orderRemoteDataProvider) {
    return new CancelOrderUseCaseFactory(module, orderRemoteDataProvider);
  }
}
