/*
 * Adapts the no-argument CategoriesModule.provideEmptyCategoriesViewModel to the Factory
 * interface; with no providers to resolve, get() depends only on the module captured at
 * construction.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields a ViewModelFactory from provideEmptyCategoriesViewModel, which takes no inputs.
 */
public final class EmptyCategoriesViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  public EmptyCategoriesViewModelFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public ViewModelFactory get() {
    // Invoked on every get(). A null result throws NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideEmptyCategoriesViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works like the constructor, and likewise stores the module without a null check.
   */
  public static Factory<ViewModelFactory> create(CategoriesModule module) {
    return new EmptyCategoriesViewModelFactory(module);
  }
}
