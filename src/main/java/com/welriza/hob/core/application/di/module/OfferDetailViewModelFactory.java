/*
 * Feeds OfferModule's offer-detail view-model method into the injection graph. The
 * OfferUseCasePlaceholder dependency is held as a Provider and resolved only when get runs, so
 * constructing this factory builds nothing. get then passes that value to the module and rejects a
 * null result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.offer.domain.usecase.OfferUseCasePlaceholder;
import com.welriza.hob.offer.presentation.viewmodel.OfferViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the OfferViewModelFactory that OfferModule.provideOfferDetailViewModel builds from an
 * OfferUseCasePlaceholder.
 */
public final class OfferDetailViewModelFactory implements Factory<OfferViewModelFactory> {
    private final OfferModule module;

    private final Provider<OfferUseCasePlaceholder> offerDetailUseCaseProvider;

    public OfferDetailViewModelFactory(OfferModule module,
                                       Provider<OfferUseCasePlaceholder> offerDetailUseCaseProvider) {
        this.module = module;
        this.offerDetailUseCaseProvider = offerDetailUseCaseProvider;
    }

    @Override
    public OfferViewModelFactory get() {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideOfferDetailViewModel(offerDetailUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, returning the Factory interface type.
     */
    public static Factory<OfferViewModelFactory> create(OfferModule module,
                                                        Provider<OfferUseCasePlaceholder> offerDetailUseCaseProvider) {
        return new OfferDetailViewModelFactory(module, offerDetailUseCaseProvider);
    }
}
