/*
 * Feeds a MyOrderRemoteApi, taken from a provider, into MyOrderModule.provideOrderRemoteData and
 * hands the result to Dagger as a Factory product. Among the factories here,
 * MyOrderRemoteApiFactory is the one that produces the MyOrderRemoteApi type this one consumes.
 * Construction stores references only; resolution and the null check happen inside get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.data.datasource.remote.MyOrderRemoteApi;
import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The two similar names are different types: MyOrderRemoteApi goes in, and OrderRemoteApi comes
 * out of provideOrderRemoteData.
 */
public final class OrderRemoteDataFactory implements Factory<OrderRemoteApi> {
  private final MyOrderModule module;

  /**
   * Resolved on each get() and passed as the module's only argument.
   */
  private final Provider<MyOrderRemoteApi> myOrderRemoteApiProvider;

  public OrderRemoteDataFactory(MyOrderModule module,
      Provider<MyOrderRemoteApi> myOrderRemoteApiProvider) {
    this.module = module;
    this.myOrderRemoteApiProvider = myOrderRemoteApiProvider;
  }

  @Override
  public OrderRemoteApi get() {
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideOrderRemoteData(myOrderRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderRemoteApi> create(MyOrderModule module,
      Provider<MyOrderRemoteApi> myOrderRemoteApiProvider) {
    return new OrderRemoteDataFactory(module, myOrderRemoteApiProvider);
  }
}
