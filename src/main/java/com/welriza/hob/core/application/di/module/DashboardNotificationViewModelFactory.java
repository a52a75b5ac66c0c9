/*
 * Resolves an OfferItemsProvider and passes it to DashboardModule to obtain the dashboard's
 * ViewModelFactory, and repeats both steps on each get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.OfferItemsProvider;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the dashboard ViewModelFactory through provideNotificationViewModel, fed by an
 * OfferItemsProvider, the same type OfferItemsProviderFactory produces.
 */
public final class DashboardNotificationViewModelFactory implements Factory<ViewModelFactory> {
  private final DashboardModule module;

  private final Provider<OfferItemsProvider> offerItemsProviderProvider;

  public DashboardNotificationViewModelFactory(DashboardModule module,
      Provider<OfferItemsProvider> offerItemsProviderProvider) {
    this.module = module;
    this.offerItemsProviderProvider = offerItemsProviderProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The offer items provider is resolved before the module method runs. A null ViewModelFactory
    // from the module is rejected with a NullPointerException, so get() only ever yields a
    // non-null value.
    return Preconditions.checkNotNull(module.provideNotificationViewModel(offerItemsProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor: it stores the module and the provider
   * without calling either.
   */
  public static Factory<ViewModelFactory> create(DashboardModule module,
      Provider<OfferItemsProvider> offerItemsProviderProvider) {
    return new DashboardNotificationViewModelFactory(module, offerItemsProviderProvider);
  }
}
