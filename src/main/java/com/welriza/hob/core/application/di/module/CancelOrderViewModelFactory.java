/*
 * Produces a MyOrderViewModelFactory by taking a CancelOrderInteractor from its provider and
 * passing it to MyOrderModule.provideCancelOrderViewModel. The static create method and the public
 * constructor build the same object. get() is the only place work happens, and it repeats the
 * provider lookup and module call each time rather than storing a result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.domain.CancelOrderInteractor;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancelOrderViewModelFactory implements Factory<MyOrderViewModelFactory> {
  private final MyOrderModule module;

  private final Provider<CancelOrderInteractor> cancelOrderRemoteUseCaseProvider;

  public CancelOrderViewModelFactory(MyOrderModule module,
      Provider<CancelOrderInteractor> cancelOrderRemoteUseCaseProvider) {
    this.module = module;
    this.cancelOrderRemoteUseCaseProvider = cancelOrderRemoteUseCaseProvider;
  }

  @Override
  public MyOrderViewModelFactory get() {
    // If the module returns null, this throws NullPointerException with this message, so the
    // caller never receives null.
    return Preconditions.checkNotNull(module.provideCancelOrderViewModel(cancelOrderRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderViewModelFactory> create(MyOrderModule module,
      Provider<CancelOrderInteractor> cancelOrderRemoteUseCaseProvider) {
    return new CancelOrderViewModelFactory(module, cancelOrderRemoteUseCaseProvider);
  }
}
