/*
 * Bridges MoreModule.provideBeautyQuizViewModel into Dagger as a Factory of
 * BeautyQuizViewModelFactory. Construction only records the module and a provider. get() resolves
 * a QuizResultUseCase, hands it to the module and rejects a null result, so each call may yield a
 * distinct object unless the module returns a shared one.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.domain.usecases.QuizResultUseCase;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a BeautyQuizViewModelFactory built from a QuizResultUseCase.
 * BeautyQuizResultViewModelFactory yields the same type from a BeautyQuizUseCase instead.
 */
public final class MoreModule_ProvideBeautyQuizViewModelFactory implements Factory<BeautyQuizViewModelFactory> {
  private final MoreModule module;

  /**
   * This provider yields QuizResultUseCase, which is the exact type the module method receives.
   */
  private final Provider<QuizResultUseCase> beautyQuizUseCaseProvider;

  public MoreModule_ProvideBeautyQuizViewModelFactory(MoreModule module,
      Provider<QuizResultUseCase> beautyQuizUseCaseProvider) {
    this.module = module;
    this.beautyQuizUseCaseProvider = beautyQuizUseCaseProvider;
  }

  @Override
  public BeautyQuizViewModelFactory get() {
    // The use case is requested on each call. A null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideBeautyQuizViewModel(beautyQuizUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, typed as the Factory interface.
   */
  public static Factory<BeautyQuizViewModelFactory> create(MoreModule module,
      Provider<QuizResultUseCase> beautyQuizUseCaseProvider) {
    return new MoreModule_ProvideBeautyQuizViewModelFactory(module, beautyQuizUseCaseProvider);
  }
}
