/*
 * Adapts CategoriesModule.provideMakeupSearchViewModel to Dagger's Factory interface. The
 * constructor only stores the module and the use case provider, and all the work happens in get():
 * it first resolves a CategoryBaseUseCase, then asks the module for the ViewModelFactory and
 * checks the result for null.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoryBaseUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ViewModelFactory via CategoriesModule.provideMakeupSearchViewModel.
 * ReviewViewModelFactory returns the same type from a different module method and input.
 */
public final class MakeupSearchViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  private final Provider<CategoryBaseUseCase> makeupUsecaseProvider;

  public MakeupSearchViewModelFactory(CategoriesModule module,
      Provider<CategoryBaseUseCase> makeupUsecaseProvider) {
    this.module = module;
    this.makeupUsecaseProvider = makeupUsecaseProvider;
  }

  /**
   * Nothing is cached. A null return throws NullPointerException.
   */
  @Override
  public ViewModelFactory get() {
    return Preconditions.checkNotNull(module.provideMakeupSearchViewModel(makeupUsecaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the interface type and stores the same arguments the constructor takes. Nothing is
   * resolved yet.
   */
  public static Factory<ViewModelFactory> create(CategoriesModule module,
      Provider<CategoryBaseUseCase> makeupUsecaseProvider) {
    return new MakeupSearchViewModelFactory(module, makeupUsecaseProvider);
  }
}
