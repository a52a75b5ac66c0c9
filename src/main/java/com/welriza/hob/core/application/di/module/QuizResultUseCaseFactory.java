/*
 * Produces a QuizResultUseCase on demand from MoreModule. Construction fixes the module and the
 * BeautyQuizRemoteData provider. Each get() takes one data instance, lets the module build the use
 * case and rejects a null result, so nothing is cached here.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizResultUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a QuizResultUseCase by passing a BeautyQuizRemoteData to
 * MoreModule.provideBeautyQuizUseCase.
 */
public final class QuizResultUseCaseFactory implements Factory<QuizResultUseCase> {
  private final MoreModule module;

  /**
   * Consulted only inside get(), never at construction.
   */
  private final Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider;

  public QuizResultUseCaseFactory(MoreModule module,
      Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider) {
    this.module = module;
    this.beautyQuizRemoteDataProvider = beautyQuizRemoteDataProvider;
  }

  /**
   * An exception thrown by the provider propagates before provideBeautyQuizUseCase is called.
   */
  @Override
  public QuizResultUseCase get() {
    // Every call asks the provider afresh. A null from the module becomes a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(module.provideBeautyQuizUseCase(beautyQuizRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor that hides the concrete class behind Factory.
   */
  public static Factory<QuizResultUseCase> create(MoreModule module,
      Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider) {
    return new QuizResultUseCaseFactory(module, beautyQuizRemoteDataProvider);
  }
}
