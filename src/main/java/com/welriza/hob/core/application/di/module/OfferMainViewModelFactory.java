/*
 * Supplies an OfferViewModelFactory by reading an OfferUseCase from the stored provider and
 * passing it to OfferModule.provideOfferMainViewModel. The constructor and create only store both
 * references, so all work happens in get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.offer.domain.usecase.OfferUseCase;
import com.welriza.hob.offer.presentation.viewmodel.OfferViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfferMainViewModelFactory implements Factory<OfferViewModelFactory> {
  private final OfferModule module;

  private final Provider<OfferUseCase> offerMainUseCaseProvider;

  public OfferMainViewModelFactory(OfferModule module,
      Provider<OfferUseCase> offerMainUseCaseProvider) {
    this.module = module;
    this.offerMainUseCaseProvider = offerMainUseCaseProvider;
  }

  @Override
  public OfferViewModelFactory get() {
    // Repeats the provider read and module call on every invocation. A null result throws
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideOfferMainViewModel(offerMainUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferViewModelFactory> create(OfferModule module,
      Provider<OfferUseCase> offerMainUseCaseProvider) {
    return new OfferMainViewModelFactory(module, offerMainUseCaseProvider);
  }
}
