/*
 * Turns a CategoriesUseCase into a ViewModelFactory by passing the use case from the provider to
 * CategoriesModule.provideAltShadeViewModel. Its input type is the one AltShadeUseCaseFactory
 * produces, so the two chain together, with the view-model factory built last.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoriesUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields the ViewModelFactory from provideAltShadeViewModel, one of three bindings of that type in
 * this package.
 */
public final class AltShadeViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  /**
   * Queried once per get(). Whether it returns a fresh or a shared use case depends on the
   * provider, not on this class.
   */
  private final Provider<CategoriesUseCase> shadeUseCaseProvider;

  public AltShadeViewModelFactory(CategoriesModule module,
      Provider<CategoriesUseCase> shadeUseCaseProvider) {
    this.module = module;
    this.shadeUseCaseProvider = shadeUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The module method runs on every get(). A null return becomes a NullPointerException instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAltShadeViewModel(shadeUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. No argument is checked here.
   */
  public static Factory<ViewModelFactory> create(CategoriesModule module,
      Provider<CategoriesUseCase> shadeUseCaseProvider) {
    return new AltShadeViewModelFactory(module, shadeUseCaseProvider);
  }
}
