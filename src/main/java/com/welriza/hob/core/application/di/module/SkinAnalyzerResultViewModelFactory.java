/*
 * Turns a VirtualBeautyInteractor into a BeautyQuizViewModelFactory through
 * MoreModule.provideSkinAnalyzerResultViewModel. Construction stores the module and the interactor
 * provider. get() fetches an interactor, passes it to the module and returns the result once the
 * null check passes, caching nothing.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyInteractor;

/**
 * Supplies BeautyQuizViewModelFactory from provideSkinAnalyzerResultViewModel, fed by the
 * VirtualBeautyInteractor provider.
 */
public final class SkinAnalyzerResultViewModelFactory implements dagger.internal.Factory<BeautyQuizViewModelFactory> {
  private final MoreModule module;

  /**
   * Yields the interactor the module consumes and is queried only from get().
   */
  private final javax.inject.Provider<VirtualBeautyInteractor> skinAnalyzerResultUseCaseProvider;

  /**
   * No argument is validated here, so a null one surfaces only in get().
   */
  public SkinAnalyzerResultViewModelFactory(MoreModule module,
      javax.inject.Provider<VirtualBeautyInteractor> skinAnalyzerResultUseCaseProvider) {
    this.module = module;
    this.skinAnalyzerResultUseCaseProvider = skinAnalyzerResultUseCaseProvider;
  }

  /**
   * The provider runs before the module, so an exception there ends the call before
   * provideSkinAnalyzerResultViewModel is reached.
   */
  @Override
  public BeautyQuizViewModelFactory get() {
    // The interactor is requested on every get(). A null from the module throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideSkinAnalyzerResultViewModel(skinAnalyzerResultUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static dagger.internal.Factory<BeautyQuizViewModelFactory> create(MoreModule module,
      javax.inject.Provider<VirtualBeautyInteractor> skinAnalyzerResultUseCaseProvider) {
    return new SkinAnalyzerResultViewModelFactory(module, skinAnalyzerResultUseCaseProvider);
  }
}
