package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.presentation.viewmodel.CategoriesViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CategoriesViewModelFactory from CategoriesModule.provideEmptyViewModel, which takes no
 * arguments.
 */
public final class CategoriesViewModelFactory6 implements Factory<CategoriesViewModelFactory> {
  private final CategoriesModule module;

  public CategoriesViewModelFactory6(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public CategoriesViewModelFactory get() {
    // The module is called on every get() with no caching here, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideEmptyViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesViewModelFactory> create(CategoriesModule module) {
    return new CategoriesViewModelFactory6(module);
  }
}
