package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.domain.CouponUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CouponUseCase from BasketModule.provideCouponUseCase, which takes no inputs.
 */
public final class BasketItemsUseCaseFactory implements Factory<CouponUseCase> {
  private final BasketModule module;

  public BasketItemsUseCaseFactory(BasketModule module) {
    this.module = module;
  }

  @Override
  public CouponUseCase get() {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCouponUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponUseCase> create(BasketModule module) {
    return new BasketItemsUseCaseFactory(module);
  }
}
