/*
 * Pulls a StaticPageUseCase from its provider on each get() and gives it to the MoreModule method
 * that builds the view model factory. Nothing is cached here.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.staticpage.domain.usecases.StaticPageUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces BeautyQuizViewModelFactory via MoreModule.provideStaticPageViewModel, whose only input
 * is a StaticPageUseCase.
 */
public final class StaticPageViewModelFactory implements Factory<BeautyQuizViewModelFactory> {
  private final MoreModule module;

  /**
   * A lazy source for the use case. It is read inside get(), so its scope controls sharing between
   * view model factories.
   */
  private final Provider<StaticPageUseCase> aboutUsecaseProvider;

  public StaticPageViewModelFactory(MoreModule module,
      Provider<StaticPageUseCase> aboutUsecaseProvider) {
    this.module = module;
    this.aboutUsecaseProvider = aboutUsecaseProvider;
  }

  /**
   * The provider is resolved before the module method runs, on every call. A null from the module
   * throws NullPointerException.
   */
  @Override
  public BeautyQuizViewModelFactory get() {
    return Preconditions.checkNotNull(module.provideStaticPageViewModel(aboutUsecaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory through the constructor and returns it as the Factory interface.
   */
  public static Factory<BeautyQuizViewModelFactory> create(MoreModule module,
      Provider<StaticPageUseCase> aboutUsecaseProvider) {
    return new StaticPageViewModelFactory(module, aboutUsecaseProvider);
  }
}
