/*
 * Last link of the remote basket chain. get() resolves a BasketRemoteUseCase, and
 * BasketModule.provideBasketRemoteViewModel turns it into the basket ViewModelFactory. That type
 * is the cart.basket ViewModelFactory. It differs from the categories ViewModelFactory the
 * AltShade factories produce, even though the simple names match.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.domain.BasketRemoteUseCase;
import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ViewModelFactory from BasketModule.provideBasketRemoteViewModel, using a
 * BasketRemoteUseCase.
 */
public final class BasketRemoteViewModelFactory implements Factory<ViewModelFactory> {
  private final BasketModule module;

  /**
   * Resolved only inside get(), and resolved again on every later call.
   */
  private final Provider<BasketRemoteUseCase> basketRemoteUseCaseProvider;

  public BasketRemoteViewModelFactory(BasketModule module,
      Provider<BasketRemoteUseCase> basketRemoteUseCaseProvider) {
    this.module = module;
    this.basketRemoteUseCaseProvider = basketRemoteUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The BasketRemoteUseCase provider is queried on every call. A null from the module method throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBasketRemoteViewModel(basketRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. Arguments are stored unchecked.
   */
  public static Factory<ViewModelFactory> create(BasketModule module,
      Provider<BasketRemoteUseCase> basketRemoteUseCaseProvider) {
    return new BasketRemoteViewModelFactory(module, basketRemoteUseCaseProvider);
  }
}
