/*
 * Builds an AboutRemoteApi by taking a Retrofit instance from its provider and handing it to
 * MoreModule.provideAboutRemoteApi. Each get() repeats that lookup and module call, so the factory
 * keeps no instance of its own.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.staticpage.data.datasource.AboutRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AboutRemoteApiFactory implements Factory<AboutRemoteApi> {
  private final MoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AboutRemoteApiFactory(MoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AboutRemoteApi get() {
    // If the module returns null, this throws NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(module.provideAboutRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutRemoteApi> create(MoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AboutRemoteApiFactory(module, retrofitProvider);
  }
}
