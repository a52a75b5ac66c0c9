package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.domain.BasketRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketUseCaseFactory2 implements Factory<BasketRequest> {
  private final BasketModule module;

  public BasketUseCaseFactory2(BasketModule module) {
    this.module = module;
  }

  @Override
  public BasketRequest get() {
    // Each get() asks the module again. A null BasketRequest throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideBasketRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasketRequest> create(BasketModule module) {
    return new BasketUseCaseFactory2(module);
  }
}
