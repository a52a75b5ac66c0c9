/*
 * Turns a CategoriesRemoteData provider into a CategoryActionUseCase, and shares that input type
 * with CategoriesHomeUseCaseFactory. If both receive the same provider, whether they see one
 * CategoriesRemoteData instance depends on that provider alone.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.CategoryActionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CategoryActionUseCase through provideCategoryActionUseCase. The remote data is
 * requested on each get(), following that provider's scope.
 */
public final class CategoryActionUseCaseFactory implements Factory<CategoryActionUseCase> {
  private final CategoriesModule module;

  private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

  /**
   * Stores the references as given; a null module or provider surfaces in get() as a
   * NullPointerException without the message.
   */
  public CategoryActionUseCaseFactory(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    this.module = module;
    this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
  }

  @Override
  public CategoryActionUseCase get() {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNull(module.provideCategoryActionUseCase(categoriesRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same construction as the constructor, exposed through the Factory type.
   */
  public static Factory<CategoryActionUseCase> create(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    return new CategoryActionUseCaseFactory(module, categoriesRemoteDataProvider);
  }
}
