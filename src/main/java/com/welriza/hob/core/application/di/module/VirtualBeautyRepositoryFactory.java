/*
 * Supplies a VirtualBeautyRepository built by MoreModule.provideVirtualBeautyRepository from a
 * VirtualBeautyRemoteApi, the type VirtualBeautyRemoteApiFactory yields, so the two factories form
 * a chain from Retrofit to repository. Each get() pulls a fresh value from
 * virtualBeautyRemoteApiProvider before calling the module, and nothing is kept between calls.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.virtualbeauty.data.datasource.VirtualBeautyRemoteApi;
import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VirtualBeautyRepositoryFactory implements Factory<VirtualBeautyRepository> {
  private final MoreModule module;

  private final Provider<VirtualBeautyRemoteApi> virtualBeautyRemoteApiProvider;

  public VirtualBeautyRepositoryFactory(MoreModule module,
      Provider<VirtualBeautyRemoteApi> virtualBeautyRemoteApiProvider) {
    this.module = module;
    this.virtualBeautyRemoteApiProvider = virtualBeautyRemoteApiProvider;
  }

  @Override
  public VirtualBeautyRepository get() {
    // A null repository throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideVirtualBeautyRepository(virtualBeautyRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VirtualBeautyRepository> create(MoreModule module,
      Provider<VirtualBeautyRemoteApi> virtualBeautyRemoteApiProvider) {
    return new VirtualBeautyRepositoryFactory(module, virtualBeautyRemoteApiProvider);
  }
}
