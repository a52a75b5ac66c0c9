/*
 * Each get() requests a ProductSearchUseCase from the stored provider and hands it to the stored
 * DashboardModule. The class keeps no result, so any sharing of one instance has to come from
 * whatever wraps this factory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.ProductSearchUseCase;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ViewModelFactory from DashboardModule.provideSearchViewModel, using a
 * ProductSearchUseCase.
 */
public final class SearchViewModelFactory implements Factory<ViewModelFactory> {
  private final DashboardModule module;

  private final Provider<ProductSearchUseCase> searchUseCaseProvider;

  public SearchViewModelFactory(DashboardModule module,
      Provider<ProductSearchUseCase> searchUseCaseProvider) {
    this.module = module;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // If the module returns null, this yields a NullPointerException with this message rather than
    // a null ViewModelFactory.
    return Preconditions.checkNotNull(module.provideSearchViewModel(searchUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is equivalent to calling the constructor, but it returns the Factory interface type.
   */
  public static Factory<ViewModelFactory> create(DashboardModule module,
      Provider<ProductSearchUseCase> searchUseCaseProvider) {
    return new SearchViewModelFactory(module, searchUseCaseProvider);
  }
}
