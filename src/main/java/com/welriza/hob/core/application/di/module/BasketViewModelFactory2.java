package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.domain.BasketUseCase2;
import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ViewModelFactory from BasketModule.provideBasketRemoteViewModel, using a
 * BasketUseCase2.
 */
public final class BasketViewModelFactory2 implements Factory<ViewModelFactory> {
  private final BasketModule module;

  private final Provider<BasketUseCase2> basketRemoteUseCaseProvider;

  public BasketViewModelFactory2(BasketModule module,
      Provider<BasketUseCase2> basketRemoteUseCaseProvider) {
    this.module = module;
    this.basketRemoteUseCaseProvider = basketRemoteUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The BasketUseCase2 provider is queried on every call. A null from the module method throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBasketRemoteViewModel(basketRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(BasketModule module,
      Provider<BasketUseCase2> basketRemoteUseCaseProvider) {
    return new BasketViewModelFactory2(module, basketRemoteUseCaseProvider);
  }
}
