/*
 * Adapts one BasketModule method to Dagger's Factory interface. The module and provider are fixed
 * at construction, and get() holds no state. Each get() therefore calls both again, and with
 * BasketModule that yields a fresh ViewModelFactory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.domain.BasketPlaceholder;
import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ViewModelFactory through BasketModule.provideCouponViewModel, which uses the
 * constructor that takes only BasketPlaceholder.
 */
public final class CouponViewModelFactory implements Factory<ViewModelFactory> {
  private final BasketModule module;

  private final Provider<BasketPlaceholder> couponUseCaseProvider;

  public CouponViewModelFactory(BasketModule module,
      Provider<BasketPlaceholder> couponUseCaseProvider) {
    this.module = module;
    this.couponUseCaseProvider = couponUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The provider runs before the module method, so BasketPlaceholder is built first.
    // BasketModule's provider returns a new one per call. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideCouponViewModel(couponUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(BasketModule module,
      Provider<BasketPlaceholder> couponUseCaseProvider) {
    return new CouponViewModelFactory(module, couponUseCaseProvider);
  }
}
