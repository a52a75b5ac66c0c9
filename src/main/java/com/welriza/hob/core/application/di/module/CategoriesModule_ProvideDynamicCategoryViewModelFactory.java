/*
 * Bridges a use-case provider to CategoriesModule.provideDynamicCategoryViewModel and exposes the
 * result as a Dagger Factory. Unlike CategoriesHomeViewModelFactory and
 * CategoriesSearchViewModelFactory, which both take CategoryProductsUseCase, this one takes
 * CategoryListUseCase.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoryListUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ViewModelFactory built from a CategoryListUseCase. BrandCategoriesViewModelFactory
 * yields the same type from an AlphabetUseCase instead.
 */
public final class CategoriesModule_ProvideDynamicCategoryViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  /**
   * Must yield a CategoryListUseCase; the provider's own scoping decides whether repeated get()
   * calls share one instance.
   */
  private final Provider<CategoryListUseCase> dynamicCategoryUseCaseProvider;

  public CategoriesModule_ProvideDynamicCategoryViewModelFactory(CategoriesModule module,
      Provider<CategoryListUseCase> dynamicCategoryUseCaseProvider) {
    this.module = module;
    this.dynamicCategoryUseCaseProvider = dynamicCategoryUseCaseProvider;
  }

  /**
   * Argument evaluation runs the provider before the module method, so a provider exception means
   * the module is not called.
   */
  @Override
  public ViewModelFactory get() {
    // The use case is pulled from its provider on each call. A null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideDynamicCategoryViewModel(dynamicCategoryUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the Factory interface type.
   */
  public static Factory<ViewModelFactory> create(CategoriesModule module,
      Provider<CategoryListUseCase> dynamicCategoryUseCaseProvider) {
    return new CategoriesModule_ProvideDynamicCategoryViewModelFactory(module, dynamicCategoryUseCaseProvider);
  }
}
