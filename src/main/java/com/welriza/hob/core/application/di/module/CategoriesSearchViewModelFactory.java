/*
 * Yields the categories search ViewModelFactory from a CategoryProductsUseCase, the same input
 * CategoriesHomeViewModelFactory takes. Passing the result of
 * CategoriesHomeUseCaseFactory.create() as the provider wires the full chain from remote data to
 * view model.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoryProductsUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ViewModelFactory built by CategoriesModule.provideCategoriesSearchViewModel from a
 * CategoryProductsUseCase.
 */
public final class CategoriesSearchViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  /**
   * Not resolved in the constructor, so building this factory triggers no use-case creation.
   */
  private final Provider<CategoryProductsUseCase> categoriesUseCaseProvider;

  /**
   * Stores both references as given; a null one surfaces in get() as a NullPointerException
   * without the message.
   */
  public CategoriesSearchViewModelFactory(CategoriesModule module,
      Provider<CategoryProductsUseCase> categoriesUseCaseProvider) {
    this.module = module;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The use case is resolved on every call, so any sharing depends on how its provider is
    // scoped. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCategoriesSearchViewModel(categoriesUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Factory-typed equivalent of the constructor.
   */
  public static Factory<ViewModelFactory> create(CategoriesModule module,
      Provider<CategoryProductsUseCase> categoriesUseCaseProvider) {
    return new CategoriesSearchViewModelFactory(module, categoriesUseCaseProvider);
  }
}
