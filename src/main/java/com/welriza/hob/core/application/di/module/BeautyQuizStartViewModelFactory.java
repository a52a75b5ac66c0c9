/*
 * Supplies a BeautyQuizViewModelFactory by reading a QuizDetailUseCase from the stored provider
 * and passing it to MoreModule.provideBeautyQuizStartViewModel. Construction, direct or through
 * create, only records the module and provider. The use case is therefore requested only when
 * get() runs, not when this object is built.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.domain.usecases.QuizDetailUseCase;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a BeautyQuizViewModelFactory from MoreModule.provideBeautyQuizStartViewModel. Its
 * QuizDetailUseCase input is the type BeautyQuizStartUseCaseFactory supplies.
 */
public final class BeautyQuizStartViewModelFactory implements Factory<BeautyQuizViewModelFactory> {
  private final MoreModule module;

  private final Provider<QuizDetailUseCase> beautyQuizStartUseCaseProvider;

  public BeautyQuizStartViewModelFactory(MoreModule module,
      Provider<QuizDetailUseCase> beautyQuizStartUseCaseProvider) {
    this.module = module;
    this.beautyQuizStartUseCaseProvider = beautyQuizStartUseCaseProvider;
  }

  @Override
  public BeautyQuizViewModelFactory get() {
    // Each call reaches the provider and the module afresh, with no caching. A null from the
    // module becomes a NullPointerException carrying the fixed message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideBeautyQuizStartViewModel(beautyQuizStartUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeautyQuizViewModelFactory> create(MoreModule module,
      Provider<QuizDetailUseCase> beautyQuizStartUseCaseProvider) {
    return new BeautyQuizStartViewModelFactory(module, beautyQuizStartUseCaseProvider);
  }
}
