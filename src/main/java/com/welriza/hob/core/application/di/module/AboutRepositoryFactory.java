/*
 * Supplies an AboutRepository by taking an AboutRemoteApi from its provider and passing it to
 * MoreModule.provideAboutRepository, which wraps it in an AboutRemoteDataSource. The factory holds
 * only the module and the provider, so every get() is a fresh module call with no cached result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.staticpage.data.datasource.AboutRemoteApi;
import com.welriza.hob.more.staticpage.data.repository.AboutRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutRepositoryFactory implements Factory<AboutRepository> {
  private final MoreModule module;

  private final Provider<AboutRemoteApi> aboutRemoteApiProvider;

  public AboutRepositoryFactory(MoreModule module,
      Provider<AboutRemoteApi> aboutRemoteApiProvider) {
    this.module = module;
    this.aboutRemoteApiProvider = aboutRemoteApiProvider;
  }

  @Override
  public AboutRepository get() {
    // The API is resolved before the module runs. A null repository throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideAboutRepository(aboutRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutRepository> create(MoreModule module,
      Provider<AboutRemoteApi> aboutRemoteApiProvider) {
    return new AboutRepositoryFactory(module, aboutRemoteApiProvider);
  }
}
