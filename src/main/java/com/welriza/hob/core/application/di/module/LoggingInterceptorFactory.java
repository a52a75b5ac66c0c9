/*
 * Dagger factory with no dependencies. get() calls NetworkModule.createHttpLoggingInterceptor and
 * throws NullPointerException on null, so every caller receives a non-null interceptor.
 */
package com.welriza.hob.core.application.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(module.createHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }
}
