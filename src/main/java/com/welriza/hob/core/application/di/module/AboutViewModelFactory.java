/*
 * Supplies a BeautyQuizViewModelFactory by asking MoreModule.provideAboutViewModel to build one
 * from a StaticPageUseCase. Each get call pulls a value from the use case provider, passes it to
 * the module and returns the result only if it is non-null.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.staticpage.domain.usecases.StaticPageUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutViewModelFactory implements Factory<BeautyQuizViewModelFactory> {
  private final MoreModule module;

  private final Provider<StaticPageUseCase> aboutUsecaseProvider;

  public AboutViewModelFactory(MoreModule module,
      Provider<StaticPageUseCase> aboutUsecaseProvider) {
    this.module = module;
    this.aboutUsecaseProvider = aboutUsecaseProvider;
  }

  @Override
  public BeautyQuizViewModelFactory get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(module.provideAboutViewModel(aboutUsecaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeautyQuizViewModelFactory> create(MoreModule module,
      Provider<StaticPageUseCase> aboutUsecaseProvider) {
    return new AboutViewModelFactory(module, aboutUsecaseProvider);
  }
}
