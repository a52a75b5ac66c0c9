/*
 * Produces QuizDetailUseCase, not BeautyQuizUseCase, even though it reads the same
 * BeautyQuizRemoteData as the result factory. Each get() resolves the remote data, passes it to
 * provideBeautyQuizStartUseCase, and returns the non-null result. The factory itself holds only
 * the module and the provider.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizDetailUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields the QuizDetailUseCase from MoreModule.provideBeautyQuizStartUseCase, which is the type
 * BeautyQuizStartViewModelFactory takes as input.
 */
public final class BeautyQuizStartUseCaseFactory implements Factory<QuizDetailUseCase> {
  private final MoreModule module;

  /**
   * Resolved only when get() runs, never during construction.
   */
  private final Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider;

  public BeautyQuizStartUseCaseFactory(MoreModule module,
      Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider) {
    this.module = module;
    this.beautyQuizRemoteDataProvider = beautyQuizRemoteDataProvider;
  }

  @Override
  public QuizDetailUseCase get() {
    // The remote data provider is asked on every call. A null use case from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBeautyQuizStartUseCase(beautyQuizRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. No argument is checked here.
   */
  public static Factory<QuizDetailUseCase> create(MoreModule module,
      Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider) {
    return new BeautyQuizStartUseCaseFactory(module, beautyQuizRemoteDataProvider);
  }
}
