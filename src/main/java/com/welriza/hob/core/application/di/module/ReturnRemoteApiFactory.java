/*
 * Creates the ReturnRemoteApi service on request by handing a Retrofit instance to
 * ReturnListModule.provideReturnRemoteApi. Nothing is cached, so each get() makes a new module
 * call and any reuse depends on the module.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.returnlist.data.datasource.ReturnRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ReturnRemoteApi through ReturnListModule, built from the injected Retrofit.
 */
public final class ReturnRemoteApiFactory implements Factory<ReturnRemoteApi> {
  private final ReturnListModule module;

  /**
   * Holds the Retrofit source, which is not read until get().
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The references are stored unchecked.
   */
  public ReturnRemoteApiFactory(ReturnListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReturnRemoteApi get() {
    // Retrofit is requested on every call. A null service from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideReturnRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and exposes the result as Factory<ReturnRemoteApi>.
   */
  public static Factory<ReturnRemoteApi> create(ReturnListModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReturnRemoteApiFactory(module, retrofitProvider);
  }
}
