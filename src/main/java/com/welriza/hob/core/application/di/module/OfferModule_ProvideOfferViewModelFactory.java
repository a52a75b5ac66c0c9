/*
 * Connects OfferModule.provideOfferViewModel to Dagger as a Factory of OfferViewModelFactory. The
 * constructor records the module and an OfferUseCase provider. get() resolves the use case, passes
 * it to the module and null-checks the result, so the provider behind this one decides whether the
 * use case is shared between calls.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.offer.domain.usecase.OfferUseCase;
import com.welriza.hob.offer.presentation.viewmodel.OfferViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies OfferViewModelFactory through OfferModule.provideOfferViewModel, not through its
 * identical twin provideOfferMainViewModel.
 */
public final class OfferModule_ProvideOfferViewModelFactory implements Factory<OfferViewModelFactory> {
  private final OfferModule module;

  /**
   * Resolved once per get(). An exception from it propagates before the module is called.
   */
  private final Provider<OfferUseCase> offerMainUseCaseProvider;

  public OfferModule_ProvideOfferViewModelFactory(OfferModule module,
      Provider<OfferUseCase> offerMainUseCaseProvider) {
    this.module = module;
    this.offerMainUseCaseProvider = offerMainUseCaseProvider;
  }

  @Override
  public OfferViewModelFactory get() {
    // Each get() builds a new OfferViewModelFactory around whatever OfferUseCase the provider
    // returns. The module method always calls new, so the null check does not fire.
    return Preconditions.checkNotNull(module.provideOfferViewModel(offerMainUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferViewModelFactory> create(OfferModule module,
      Provider<OfferUseCase> offerMainUseCaseProvider) {
    return new OfferModule_ProvideOfferViewModelFactory(module, offerMainUseCaseProvider);
  }
}
