/*
 * Turns a Retrofit instance into a MyOrderRemoteApi through MyOrderModule.provideMyOrderRemoteApi
 * and offers it to Dagger as a Factory. Construction stores the module and the Retrofit provider.
 * get() resolves Retrofit, delegates to the module and null-checks the result on the way out.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.data.datasource.remote.MyOrderRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies MyOrderRemoteApi by handing the provided Retrofit to
 * MyOrderModule.provideMyOrderRemoteApi.
 */
public final class MyOrderRemoteApiFactory implements Factory<MyOrderRemoteApi> {
  private final MyOrderModule module;

  /**
   * Read only inside get(), so no Retrofit instance is requested until an API object is.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MyOrderRemoteApiFactory(MyOrderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyOrderRemoteApi get() {
    // Retrofit is resolved from its provider on every get(). A null from the module method throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMyOrderRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderRemoteApi> create(MyOrderModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MyOrderRemoteApiFactory(module, retrofitProvider);
  }
}
