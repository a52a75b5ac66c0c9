/*
 * Builds a categories ViewModelFactory by resolving a CategoryListUseCase and a
 * CategoriesDbUseCase from their providers and passing both to
 * CategoriesModule.provideDynamicCategoriesComboViewModel. The constructor and create only store
 * the module and the two providers. Nothing is resolved until get(), so both dependencies are
 * fetched lazily and afresh on each request. Any reuse of instances has to come from the providers
 * passed in or from whatever wraps this factory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoriesDbUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryListUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ViewModelFactory from CategoriesModule. Two other factories in this package yield the
 * same type, so the type alone does not show which module method built an instance.
 */
public final class DynamicCategoriesComboViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  private final Provider<CategoryListUseCase> dynamicCategoryRemoteUseCaseProvider;

  private final Provider<CategoriesDbUseCase> dynamicCategoriesLocalUseCaseProvider;

  public DynamicCategoriesComboViewModelFactory(CategoriesModule module,
      Provider<CategoryListUseCase> dynamicCategoryRemoteUseCaseProvider,
      Provider<CategoriesDbUseCase> dynamicCategoriesLocalUseCaseProvider) {
    this.module = module;
    this.dynamicCategoryRemoteUseCaseProvider = dynamicCategoryRemoteUseCaseProvider;
    this.dynamicCategoriesLocalUseCaseProvider = dynamicCategoriesLocalUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Java evaluates arguments left to right, so the remote use case is obtained before the local
    // one. Each call invokes the module anew, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDynamicCategoriesComboViewModel(dynamicCategoryRemoteUseCaseProvider.get(), dynamicCategoriesLocalUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works like the constructor but is typed as Factory, so callers depend only on the interface;
   * each call returns a separate instance.
   */
  public static Factory<ViewModelFactory> create(CategoriesModule module,
      Provider<CategoryListUseCase> dynamicCategoryRemoteUseCaseProvider,
      Provider<CategoriesDbUseCase> dynamicCategoriesLocalUseCaseProvider) {
    return new DynamicCategoriesComboViewModelFactory(module, dynamicCategoryRemoteUseCaseProvider, dynamicCategoriesLocalUseCaseProvider);
  }
}
