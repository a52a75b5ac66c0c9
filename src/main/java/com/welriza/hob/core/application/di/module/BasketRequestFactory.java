/*
 * Supplies a BasketRequest straight from BasketModule.provideBasketRequest, with no inputs and a
 * null check on each result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.domain.BasketRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Neither the constructor nor create validates the module. A null module fails only at the first
 * get().
 */
public final class BasketRequestFactory implements Factory<BasketRequest> {
  private final BasketModule module;

  public BasketRequestFactory(BasketModule module) {
    this.module = module;
  }

  @Override
  public BasketRequest get() {
    // Each get() asks the module again. A null BasketRequest throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideBasketRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasketRequest> create(BasketModule module) {
    return new BasketRequestFactory(module);
  }
}
