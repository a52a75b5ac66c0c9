/*
 * Supplies a BeautyQuizViewModelFactory by taking a BeautyQuizUseCase from its provider and
 * handing it to MoreModule.provideBeautyQuizResultViewModel on each get() call. create() builds
 * the same factory as the constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.domain.usecases.BeautyQuizUseCase;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BeautyQuizResultViewModelFactory implements Factory<BeautyQuizViewModelFactory> {
  private final MoreModule module;

  /**
   * Asked once per get() call, and the returned use case goes straight into the module method.
   */
  private final Provider<BeautyQuizUseCase> beautyQuizResultUseCaseProvider;

  public BeautyQuizResultViewModelFactory(MoreModule module,
      Provider<BeautyQuizUseCase> beautyQuizResultUseCaseProvider) {
    this.module = module;
    this.beautyQuizResultUseCaseProvider = beautyQuizResultUseCaseProvider;
  }

  @Override
  public BeautyQuizViewModelFactory get() {
    // A null from the module method is rejected with a NullPointerException instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(module.provideBeautyQuizResultViewModel(beautyQuizResultUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeautyQuizViewModelFactory> create(MoreModule module,
      Provider<BeautyQuizUseCase> beautyQuizResultUseCaseProvider) {
    return new BeautyQuizResultViewModelFactory(module, beautyQuizResultUseCaseProvider);
  }
}
