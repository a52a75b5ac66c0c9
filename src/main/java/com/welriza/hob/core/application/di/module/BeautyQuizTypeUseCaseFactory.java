/*
 * Wraps one MoreModule provide method as a Dagger Factory, so a QuizListUseCase is built only when
 * get() is called. Since Factory extends Provider, the instance create() returns can be passed as
 * the QuizListUseCase provider of BeautyQuizTypeViewModelFactory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies QuizListUseCase through MoreModule.provideBeautyQuizTypeUseCase, built on
 * BeautyQuizRemoteData. BeautyQuizTypeViewModelFactory consumes this type.
 */
public final class BeautyQuizTypeUseCaseFactory
    implements Factory<QuizListUseCase> {
  private final MoreModule module;

  private final Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider;

  /**
   * Stores both references without touching the provider, so nothing is resolved until the first
   * get().
   */
  public BeautyQuizTypeUseCaseFactory(
      MoreModule module, Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider) {
    this.module = module;
    this.beautyQuizRemoteDataProvider = beautyQuizRemoteDataProvider;
  }

  /**
   * The provider call is evaluated first, as the argument; if it throws, the module method never
   * runs.
   */
  @Override
  public QuizListUseCase get() {
    // The remote data provider is queried on each call. A null from the module throws
    // NullPointerException instead of propagating.
    return Preconditions.checkNotNull(
        module.provideBeautyQuizTypeUseCase(beautyQuizRemoteDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuizListUseCase> create(
      MoreModule module,
      Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider) {
    return new BeautyQuizTypeUseCaseFactory(module, beautyQuizRemoteDataProvider);
  }
}
