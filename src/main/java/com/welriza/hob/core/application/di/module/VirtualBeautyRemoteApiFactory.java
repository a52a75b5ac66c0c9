/*
 * Supplies VirtualBeautyRemoteApi by giving the Retrofit from retrofitProvider to
 * MoreModule.provideVirtualBeautyRemoteApi. VirtualBeautyRepositoryFactory can take this API as
 * its input. The factory stores nothing but its two constructor arguments, so each get() repeats
 * the work.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.virtualbeauty.data.datasource.VirtualBeautyRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class VirtualBeautyRemoteApiFactory implements Factory<VirtualBeautyRemoteApi> {
  private final MoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VirtualBeautyRemoteApiFactory(MoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VirtualBeautyRemoteApi get() {
    // A null API throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideVirtualBeautyRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VirtualBeautyRemoteApi> create(MoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VirtualBeautyRemoteApiFactory(module, retrofitProvider);
  }
}
