/*
 * Links the categories data chain. CategoriesRemoteDataFactory can serve as its provider, and the
 * instance create() returns can feed CategoriesHomeViewModelFactory or
 * CategoriesSearchViewModelFactory, which both take a CategoryProductsUseCase provider.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.CategoryProductsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CategoryProductsUseCase through CategoriesModule.provideCategoriesHomeUseCase, built on
 * CategoriesRemoteData. CategoriesHomeViewModelFactory consumes this type.
 */
public final class CategoriesHomeUseCaseFactory
    implements Factory<CategoryProductsUseCase> {
  private final CategoriesModule module;

  /**
   * Only read inside get(); the constructor keeps it unresolved.
   */
  private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

  public CategoriesHomeUseCaseFactory(
      CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    this.module = module;
    this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
  }

  /**
   * The provider is called before the module method, so a provider failure skips the module call.
   */
  @Override
  public CategoryProductsUseCase get() {
    // Each call queries the provider and the module again, and nothing is cached here. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCategoriesHomeUseCase(categoriesRemoteDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives callers a Factory-typed instance that behaves like one from the constructor.
   */
  public static Factory<CategoryProductsUseCase> create(
      CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    return new CategoriesHomeUseCaseFactory(module, categoriesRemoteDataProvider);
  }
}
