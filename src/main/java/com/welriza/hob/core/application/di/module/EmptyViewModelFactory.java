/*
 * Exposes CategoriesModule.provideEmptyViewModel as a Factory with no dependencies to resolve, so
 * each get() is a single module call followed by a null check.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ViewModelFactory from CategoriesModule.provideEmptyViewModel, which takes no
 * arguments.
 */
public final class EmptyViewModelFactory implements Factory<ViewModelFactory> {
  /**
   * Set once in the constructor; a null module surfaces as a NullPointerException at the first
   * get(), not at construction.
   */
  private final CategoriesModule module;

  public EmptyViewModelFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public ViewModelFactory get() {
    // The module is called on every get() with no caching here, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideEmptyViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(CategoriesModule module) {
    return new EmptyViewModelFactory(module);
  }
}
