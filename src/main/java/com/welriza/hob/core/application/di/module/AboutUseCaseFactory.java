/*
 * Builds the StaticPageUseCase by passing the AboutRepository from its provider to
 * MoreModule.provideAboutUseCase. The constructor and create only store these two collaborators.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.staticpage.data.repository.AboutRepository;
import com.welriza.hob.more.staticpage.domain.usecases.StaticPageUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutUseCaseFactory implements Factory<StaticPageUseCase> {
  private final MoreModule module;

  private final Provider<AboutRepository> aboutRemoteDataProvider;

  public AboutUseCaseFactory(MoreModule module, Provider<AboutRepository> aboutRemoteDataProvider) {
    this.module = module;
    this.aboutRemoteDataProvider = aboutRemoteDataProvider;
  }

  /**
   * Each call gets a repository from the provider first, then calls the module. If the module
   * returns null, checkNotNull throws a NullPointerException with the given message instead of
   * returning.
   */
  @Override
  public StaticPageUseCase get() {
    return Preconditions.checkNotNull(module.provideAboutUseCase(aboutRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StaticPageUseCase> create(MoreModule module,
      Provider<AboutRepository> aboutRemoteDataProvider) {
    return new AboutUseCaseFactory(module, aboutRemoteDataProvider);
  }
}
