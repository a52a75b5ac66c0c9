/*
 * Turns CategoriesRemoteData into a CategoryFilterUseCase through
 * CategoriesModule.provideFilterUseCase. Construction stores the module and the data provider.
 * get() resolves the data, lets the module build the use case and returns it after rejecting null.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.CategoryFilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CategoryFilterUseCase from CategoriesModule.provideFilterUseCase, backed by
 * CategoriesRemoteData.
 */
public final class FilterUseCaseFactory implements Factory<CategoryFilterUseCase> {
  private final CategoriesModule module;

  /**
   * Held as a provider rather than a value, so the remote data is obtained only when a use case is
   * actually requested.
   */
  private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

  public FilterUseCaseFactory(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    this.module = module;
    this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
  }

  @Override
  public CategoryFilterUseCase get() {
    // The remote data is requested on every call; whether it is one shared instance depends on its
    // provider. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideFilterUseCase(categoriesRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call, with the same behaviour as the constructor.
   */
  public static Factory<CategoryFilterUseCase> create(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    return new FilterUseCaseFactory(module, categoriesRemoteDataProvider);
  }
}
