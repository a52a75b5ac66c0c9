/*
 * Supplies a ViewModelFactory for category filtering. On each get() it fetches a
 * CategoryFilterUseCase from its provider and passes it to
 * CategoriesModule.provideFilterViewModel. A null from the module throws a NullPointerException
 * instead of being returned, and create() builds the same object as the constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoryFilterUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class CategoriesFilterViewModelFactory implements dagger.internal.Factory<ViewModelFactory> {
  private final CategoriesModule module;

  private final javax.inject.Provider<CategoryFilterUseCase> filterUseCaseProvider;

  public CategoriesFilterViewModelFactory(CategoriesModule module,
      javax.inject.Provider<CategoryFilterUseCase> filterUseCaseProvider) {
    this.module = module;
    this.filterUseCaseProvider = filterUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideFilterViewModel(filterUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ViewModelFactory> create(CategoriesModule module,
      javax.inject.Provider<CategoryFilterUseCase> filterUseCaseProvider) {
    return new CategoriesFilterViewModelFactory(module, filterUseCaseProvider);
  }
}
