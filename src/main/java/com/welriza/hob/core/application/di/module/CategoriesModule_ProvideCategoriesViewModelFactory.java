/*
 * Supplies the ViewModelFactory built by CategoriesModule.provideCategoriesViewModel, pulling the
 * CategoryActionUseCase from its provider on each request. The module and provider are fixed at
 * construction, through either the constructor or create.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoryActionUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoriesModule_ProvideCategoriesViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  private final Provider<CategoryActionUseCase> categoryActionUseCaseProvider;

  public CategoriesModule_ProvideCategoriesViewModelFactory(CategoriesModule module,
      Provider<CategoryActionUseCase> categoryActionUseCaseProvider) {
    this.module = module;
    this.categoryActionUseCaseProvider = categoryActionUseCaseProvider;
  }

  /**
   * The provider is queried before the module is called, so a failure there stops the chain. The
   * module builds a new ViewModelFactory on every call, and a null result makes checkNotNull throw
   * a NullPointerException.
   */
  @Override
  public ViewModelFactory get() {
    return Preconditions.checkNotNull(module.provideCategoriesViewModel(categoryActionUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(CategoriesModule module,
      Provider<CategoryActionUseCase> categoryActionUseCaseProvider) {
    return new CategoriesModule_ProvideCategoriesViewModelFactory(module, categoryActionUseCaseProvider);
  }
}
