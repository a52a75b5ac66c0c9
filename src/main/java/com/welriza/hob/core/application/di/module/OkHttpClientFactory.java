/*
 * Supplies an OkHttpClient. On each get() it fetches a HttpLoggingInterceptor from its provider
 * and passes it to NetworkModule.createHttpClient. That method builds a new client every time, so
 * each get() here yields a separate client with its own connection pool unless the caller caches
 * the result.
 */
package com.welriza.hob.core.application.di.module;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final NetworkModule module;

  private final javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientFactory(NetworkModule module,
      javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return dagger.internal.Preconditions.checkNotNull(module.createHttpClient(httpLoggingInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<OkHttpClient> create(NetworkModule module,
      javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }
}
