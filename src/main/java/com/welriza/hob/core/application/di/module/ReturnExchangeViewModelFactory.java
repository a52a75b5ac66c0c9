/*
 * Supplies a MyOrderViewModelFactory by passing a ReturnOrderUseCase from its provider into
 * MyOrderModule.provideReturnExchangeViewModel whenever get() is called; create is a static
 * equivalent of the constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.domain.ReturnOrderUseCase;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReturnExchangeViewModelFactory
    implements Factory<MyOrderViewModelFactory> {
  private final MyOrderModule module;

  private final Provider<ReturnOrderUseCase> returnExchangeUseCaseProvider;

  public ReturnExchangeViewModelFactory(
      MyOrderModule module, Provider<ReturnOrderUseCase> returnExchangeUseCaseProvider) {
    this.module = module;
    this.returnExchangeUseCaseProvider = returnExchangeUseCaseProvider;
  }

  /**
   * Nothing is kept between calls, so each get() calls the module again with whatever the provider
   * returns now. A null result raises a NullPointerException.
   */
  @Override
  public MyOrderViewModelFactory get() {
    return Preconditions.checkNotNull(
        module.provideReturnExchangeViewModel(returnExchangeUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderViewModelFactory> create(
      MyOrderModule module, Provider<ReturnOrderUseCase> returnExchangeUseCaseProvider) {
    return new ReturnExchangeViewModelFactory(module, returnExchangeUseCaseProvider);
  }
}
