/*
 * Produces a CategoryListUseCase by giving the CategoriesRemoteData from its provider to
 * CategoriesModule.provideDynamicCategoriesRemoteUseCase, once per get() call. The constructor and
 * create() only store references, so nothing is resolved until get() runs.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.CategoryListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DynamicCategoryUseCaseFactory implements Factory<CategoryListUseCase> {
  private final CategoriesModule module;

  private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

  public DynamicCategoryUseCaseFactory(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    this.module = module;
    this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
  }

  @Override
  public CategoryListUseCase get() {
    // checkNotNull returns the module's result unchanged when it is non-null. When it is null,
    // checkNotNull throws a NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(module.provideDynamicCategoriesRemoteUseCase(categoriesRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryListUseCase> create(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    return new DynamicCategoryUseCaseFactory(module, categoriesRemoteDataProvider);
  }
}
