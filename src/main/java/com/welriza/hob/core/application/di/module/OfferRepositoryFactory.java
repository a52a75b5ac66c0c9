/*
 * Supplies OfferRemoteRepository by passing the OfferRemoteApi from its provider into
 * OfferModule.provideOfferRemoteRepository each time get() runs.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.offer.data.datasource.remote.OfferRemoteApi;
import com.welriza.hob.offer.data.repository.OfferRemoteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfferRepositoryFactory implements Factory<OfferRemoteRepository> {
  private final OfferModule module;

  private final Provider<OfferRemoteApi> offerRemoteApiProvider;

  public OfferRepositoryFactory(OfferModule module,
      Provider<OfferRemoteApi> offerRemoteApiProvider) {
    this.module = module;
    this.offerRemoteApiProvider = offerRemoteApiProvider;
  }

  /**
   * The provider is called first, then the module. If the module returns a null repository,
   * checkNotNull throws a NullPointerException with the given message.
   */
  @Override
  public OfferRemoteRepository get() {
    return Preconditions.checkNotNull(module.provideOfferRemoteRepository(offerRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferRemoteRepository> create(OfferModule module,
      Provider<OfferRemoteApi> offerRemoteApiProvider) {
    return new OfferRepositoryFactory(module, offerRemoteApiProvider);
  }
}
