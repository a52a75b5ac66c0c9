/*
 * Wraps MoreModule.provideBeautyQuizTypeViewModel as a Dagger Factory that defers all work until
 * get(). With BeautyQuizTypeUseCaseFactory as its provider, one get() here runs one use-case
 * module call and then one view-model module call, in that order.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.domain.usecases.QuizListUseCase;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BeautyQuizViewModelFactory through MoreModule.provideBeautyQuizTypeViewModel. It takes
 * the QuizListUseCase type that BeautyQuizTypeUseCaseFactory supplies.
 */
public final class BeautyQuizTypeViewModelFactory
    implements Factory<BeautyQuizViewModelFactory> {
  private final MoreModule module;

  /**
   * Any Provider of QuizListUseCase fits here, and this class does not depend on whether that
   * provider caches.
   */
  private final Provider<QuizListUseCase> beautyQuizTypeUseCaseProvider;

  public BeautyQuizTypeViewModelFactory(
      MoreModule module,
      Provider<QuizListUseCase> beautyQuizTypeUseCaseProvider) {
    this.module = module;
    this.beautyQuizTypeUseCaseProvider = beautyQuizTypeUseCaseProvider;
  }

  @Override
  public BeautyQuizViewModelFactory get() {
    // The use case provider is queried on each call. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBeautyQuizTypeViewModel(beautyQuizTypeUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface type; the instance behaves the same as one built by the
   * constructor.
   */
  public static Factory<BeautyQuizViewModelFactory> create(
      MoreModule module,
      Provider<QuizListUseCase> beautyQuizTypeUseCaseProvider) {
    return new BeautyQuizTypeViewModelFactory(module, beautyQuizTypeUseCaseProvider);
  }
}
