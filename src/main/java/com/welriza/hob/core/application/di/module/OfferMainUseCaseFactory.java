/*
 * Adapts OfferModule's main offer use case method to the Factory interface. The remote repository
 * arrives as a Provider that get reads on every call, and the module's result is then
 * null-checked.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.offer.data.repository.OfferRemoteRepository;
import com.welriza.hob.offer.domain.usecase.OfferUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the OfferUseCase that OfferModule.provideOfferMainUseCase builds from an
 * OfferRemoteRepository.
 */
public final class OfferMainUseCaseFactory implements Factory<OfferUseCase> {
    private final OfferModule module;

    /**
     * Not read in the constructor, so the repository is resolved only when get runs.
     */
    private final Provider<OfferRemoteRepository> offerRemoteDataProvider;

    public OfferMainUseCaseFactory(OfferModule module,
                                Provider<OfferRemoteRepository> offerRemoteDataProvider) {
        this.module = module;
        this.offerRemoteDataProvider = offerRemoteDataProvider;
    }

    @Override
    public OfferUseCase get() {
        // Throws a NullPointerException with this message instead of returning null.
        return Preconditions.checkNotNull(module.provideOfferMainUseCase(offerRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfferUseCase> create(OfferModule module,
                                               Provider<OfferRemoteRepository> offerRemoteDataProvider) {
        return new OfferMainUseCaseFactory(module, offerRemoteDataProvider);
    }
}
