/*
 * Hands out BasketDbData by delegating straight to the module. Nothing is read before the call,
 * and no instance is kept between calls.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.data.repository.BasketDbData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no providers; BasketModule.provideBasketLocalData alone supplies the BasketDbData.
 */
public final class BasketLocalDataFactory implements Factory<BasketDbData> {
  private final BasketModule module;

  public BasketLocalDataFactory(BasketModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(). A null result throws NullPointerException.
   */
  @Override
  public BasketDbData get() {
    return Preconditions.checkNotNull(module.provideBasketLocalData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor. A null module is stored as is and fails only when get()
   * runs.
   */
  public static Factory<BasketDbData> create(BasketModule module) {
    return new BasketLocalDataFactory(module);
  }
}
