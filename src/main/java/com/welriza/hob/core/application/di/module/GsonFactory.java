/*
 * Supplies a Gson by calling NetworkModule.createGson on each get(), with no inputs of its own. A
 * null return throws NullPointerException instead of being passed on.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;

public final class GsonFactory implements dagger.internal.Factory<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return dagger.internal.Preconditions.checkNotNull(module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Gson> create(NetworkModule module) {
    return new GsonFactory(module);
  }
}
