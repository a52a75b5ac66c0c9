/*
 * Turns a CategoryProductsUseCase provider into the categories home ViewModelFactory.
 * CategoriesSearchViewModelFactory takes the same use-case type and differs only in which
 * CategoriesModule method its get() calls.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoryProductsUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ViewModelFactory through
 * CategoriesModule.provideCategoriesHomeViewModel. Nothing is cached here, so each get() goes
 * through the module again.
 */
public final class CategoriesHomeViewModelFactory
    implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  private final Provider<CategoryProductsUseCase> categoriesUseCaseProvider;

  /**
   * Stores the references unchecked; a null provider fails inside get() with a plain
   * NullPointerException before the module is reached.
   */
  public CategoriesHomeViewModelFactory(
      CategoriesModule module, Provider<CategoryProductsUseCase> categoriesUseCaseProvider) {
    this.module = module;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The provider is asked for a use case on every call. A null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCategoriesHomeViewModel(categoriesUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Typed as Factory, so the result can also serve wherever a Provider of ViewModelFactory is
   * expected.
   */
  public static Factory<ViewModelFactory> create(
      CategoriesModule module, Provider<CategoryProductsUseCase> categoriesUseCaseProvider) {
    return new CategoriesHomeViewModelFactory(module, categoriesUseCaseProvider);
  }
}
