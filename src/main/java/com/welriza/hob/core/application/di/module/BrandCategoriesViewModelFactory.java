/*
 * Supplies the categories ViewModelFactory by passing an AlphabetUseCase from its provider to
 * CategoriesModule.provideBrandAZViewModel on every get() call. create() is the static form of the
 * constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.AlphabetUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrandCategoriesViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  private final Provider<AlphabetUseCase> brandUseCaseProvider;

  public BrandCategoriesViewModelFactory(CategoriesModule module,
      Provider<AlphabetUseCase> brandA_zUseCaseProvider) {
    this.module = module;
    // The constructor parameter and this field have different names, but both hold the same
    // AlphabetUseCase provider.
    this.brandUseCaseProvider = brandA_zUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // A null result from the module raises a NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(module.provideBrandAZViewModel(brandUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(CategoriesModule module,
      Provider<AlphabetUseCase> brandA_zUseCaseProvider) {
    return new BrandCategoriesViewModelFactory(module, brandA_zUseCaseProvider);
  }
}
