/*
 * Bridges BasketModule to Dagger lazily: neither the constructor nor create() calls the module,
 * only get() does.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.domain.BasketPlaceholder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BasketPlaceholder from BasketModule.provideCouponUseCase, which takes no inputs.
 */
public final class CouponUseCaseFactory implements Factory<BasketPlaceholder> {
  private final BasketModule module;

  /**
   * A null module is accepted here and fails only at get(), without the Preconditions message.
   */
  public CouponUseCaseFactory(BasketModule module) {
    this.module = module;
  }

  @Override
  public BasketPlaceholder get() {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCouponUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface type.
   */
  public static Factory<BasketPlaceholder> create(BasketModule module) {
    return new CouponUseCaseFactory(module);
  }
}
