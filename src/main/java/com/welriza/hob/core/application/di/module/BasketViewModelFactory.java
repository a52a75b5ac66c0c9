/*
 * Builds the basket screen's ViewModelFactory by passing four dependencies to
 * BasketModule.provideBasketViewModel. On every get() call the four providers are resolved in
 * argument order: the remote use case, the BasketUseCase, the request and then the dummy product
 * provider. The module's result is checked for null before it is returned. The constructor and
 * create only store their arguments, and nothing is fetched until get() runs.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.domain.BasketRequest;
import com.welriza.hob.cart.basket.domain.BasketUseCase;
import com.welriza.hob.cart.basket.domain.BasketRemoteUseCase;
import com.welriza.hob.cart.basket.domain.DummyProductProvider;
import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasketViewModelFactory implements Factory<ViewModelFactory> {
  private final BasketModule module;

  private final Provider<BasketRemoteUseCase> basketRemoteUseCaseProvider;

  /**
   * Holds a BasketUseCase, which becomes the second argument of provideBasketViewModel, between
   * the remote use case and the request.
   */
  private final Provider<BasketUseCase> basketLocalUseCaseProvider;

  private final Provider<BasketRequest> basketRequestProvider;

  private final Provider<DummyProductProvider> dummyProductProviderProvider;

  public BasketViewModelFactory(BasketModule module,
      Provider<BasketRemoteUseCase> basketRemoteUseCaseProvider,
      Provider<BasketUseCase> basketLocalUseCaseProvider,
      Provider<BasketRequest> basketRequestProvider,
      Provider<DummyProductProvider> dummyProductProviderProvider) {
    this.module = module;
    this.basketRemoteUseCaseProvider = basketRemoteUseCaseProvider;
    this.basketLocalUseCaseProvider = basketLocalUseCaseProvider;
    this.basketRequestProvider = basketRequestProvider;
    this.dummyProductProviderProvider = dummyProductProviderProvider;
  }

  @Override
  public ViewModelFactory get() {
    // If provideBasketViewModel returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null. An exception from any provider's get() propagates
    // before the module is called.
    return Preconditions.checkNotNull(module.provideBasketViewModel(basketRemoteUseCaseProvider.get(), basketLocalUseCaseProvider.get(), basketRequestProvider.get(), dummyProductProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(BasketModule module,
      Provider<BasketRemoteUseCase> basketRemoteUseCaseProvider,
      Provider<BasketUseCase> basketLocalUseCaseProvider,
      Provider<BasketRequest> basketRequestProvider,
      Provider<DummyProductProvider> dummyProductProviderProvider) {
    return new BasketViewModelFactory(module, basketRemoteUseCaseProvider, basketLocalUseCaseProvider, basketRequestProvider, dummyProductProviderProvider);
  }
}
