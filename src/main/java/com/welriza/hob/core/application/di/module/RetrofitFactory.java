/*
 * Dagger factory that builds Retrofit from two provided inputs. The module and both providers are
 * stored at construction, and get() combines them on demand without keeping the result.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies Retrofit from NetworkModule.createRetrofit. BasketModule, NotificationModule and
 * ReturnRemoteApiFactory all take a Retrofit to build their APIs.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so Gson is fetched before OkHttpClient, matching
    // createRetrofit's parameter order. Each get() may produce a new Retrofit, depending on the
    // module. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.createRetrofit(gsonProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
