/*
 * Adapts MyOrderModule.provideOrderHistoryViewModel to Dagger's Factory interface. It produces
 * MyOrderViewModelFactory, the same type that MyOrderModule_ProvideOrderListViewModelFactory
 * supplies, but through a different module method. get() resolves a MyOrderInteractor, delegates
 * to the module and null-checks the result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.domain.MyOrderInteractor;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a MyOrderViewModelFactory built by MyOrderModule.provideOrderHistoryViewModel from a
 * MyOrderInteractor.
 */
public final class OrderHistoryViewModelFactory implements Factory<MyOrderViewModelFactory> {
  private final MyOrderModule module;

  /**
   * Its type, MyOrderInteractor, is what provideOrderHistoryViewModel takes.
   */
  private final Provider<MyOrderInteractor> orderListUseCaseProvider;

  public OrderHistoryViewModelFactory(MyOrderModule module,
      Provider<MyOrderInteractor> orderListUseCaseProvider) {
    this.module = module;
    this.orderListUseCaseProvider = orderListUseCaseProvider;
  }

  @Override
  public MyOrderViewModelFactory get() {
    // The interactor is requested anew on each call. A null result throws a NullPointerException
    // rather than returning null.
    return Preconditions.checkNotNull(module.provideOrderHistoryViewModel(orderListUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderViewModelFactory> create(MyOrderModule module,
      Provider<MyOrderInteractor> orderListUseCaseProvider) {
    return new OrderHistoryViewModelFactory(module, orderListUseCaseProvider);
  }
}
