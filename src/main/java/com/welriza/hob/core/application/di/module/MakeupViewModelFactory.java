/*
 * Adapts CategoriesModule.provideMakeupViewModel to Dagger's Factory interface. The constructor
 * stores the module and a CategoryBaseUseCase provider. get() asks the provider for a use case,
 * hands it to the module and rejects a null result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoryBaseUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ViewModelFactory from CategoriesModule.provideMakeupViewModel with a
 * CategoryBaseUseCase. CategoriesSearchViewModelFactory yields the same type from a different use case.
 */
public final class MakeupViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  private final Provider<CategoryBaseUseCase> makeupUsecaseProvider;

  public MakeupViewModelFactory(CategoriesModule module,
      Provider<CategoryBaseUseCase> makeupUsecaseProvider) {
    this.module = module;
    this.makeupUsecaseProvider = makeupUsecaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The provider is consulted on every get(), so whether the use case is shared depends on that
    // provider's binding, not on this class.
    return Preconditions.checkNotNull(module.provideMakeupViewModel(makeupUsecaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(CategoriesModule module,
      Provider<CategoryBaseUseCase> makeupUsecaseProvider) {
    return new MakeupViewModelFactory(module, makeupUsecaseProvider);
  }
}
