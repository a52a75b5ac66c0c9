/*
 * Produces a CartUseCase through MyOrderModule.provideReOrderRemoteUseCase, feeding it an
 * OrderRemoteApi drawn from a provider. Its state is just the module and the provider, both set
 * once, and every get() repeats the lookup and the module call.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.order.myorder.domain.CartUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a CartUseCase from MyOrderModule.provideReOrderRemoteUseCase, built on an OrderRemoteApi.
 */
public final class ReOrderRemoteUseCaseFactory implements Factory<CartUseCase> {
  private final MyOrderModule module;

  /**
   * Read only inside get(); construction never touches it.
   */
  private final Provider<OrderRemoteApi> orderRemoteDataProvider;

  public ReOrderRemoteUseCaseFactory(MyOrderModule module,
      Provider<OrderRemoteApi> orderRemoteDataProvider) {
    this.module = module;
    this.orderRemoteDataProvider = orderRemoteDataProvider;
  }

  /**
   * The provider runs first, so if it throws, the module method is never reached.
   */
  @Override
  public CartUseCase get() {
    // The provider is asked on each call, and a null from the module throws NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(
        module.provideReOrderRemoteUseCase(orderRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a fresh factory on each call and exposes it only as Factory.
   */
  public static Factory<CartUseCase> create(MyOrderModule module,
      Provider<OrderRemoteApi> orderRemoteDataProvider) {
    return new ReOrderRemoteUseCaseFactory(module, orderRemoteDataProvider);
  }
}
