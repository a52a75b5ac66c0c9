/*
 * Each get() call asks the stored provider for an interactor and hands it to the module, so this
 * factory keeps no instance of its own. Two instances given the same module and provider behave
 * the same.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BeautyQuizViewModelFactory from MoreModule.provideSkinAnalyzerViewModel. Its input is
 * the VirtualBeautyProfileInteractor type that SkinAnalyzerUseCaseFactory produces.
 */
public final class SkinAnalyzerViewModelFactory implements Factory<BeautyQuizViewModelFactory> {
  /**
   * The module does the building; this class only holds the instance it was given.
   */
  private final MoreModule module;

  /**
   * This provider is read lazily inside get(), so its own scope decides whether callers share one
   * interactor.
   */
  private final Provider<VirtualBeautyProfileInteractor> skinAnalyzerUseCaseProvider;

  public SkinAnalyzerViewModelFactory(MoreModule module,
      Provider<VirtualBeautyProfileInteractor> skinAnalyzerUseCaseProvider) {
    this.module = module;
    this.skinAnalyzerUseCaseProvider = skinAnalyzerUseCaseProvider;
  }

  @Override
  public BeautyQuizViewModelFactory get() {
    // The interactor is resolved on every call. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideSkinAnalyzerViewModel(skinAnalyzerUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, with the result typed as the Factory interface.
   */
  public static Factory<BeautyQuizViewModelFactory> create(MoreModule module,
      Provider<VirtualBeautyProfileInteractor> skinAnalyzerUseCaseProvider) {
    return new SkinAnalyzerViewModelFactory(module, skinAnalyzerUseCaseProvider);
  }
}
