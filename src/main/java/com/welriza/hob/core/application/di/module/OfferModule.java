/*
 * Builds the offer screen dependencies. Retrofit creates OfferRemoteApi, OfferRemoteDataSource
 * wraps it as OfferRemoteRepository, OfferUseCase runs on that repository, and
 * OfferViewModelFactory receives the use case. A separate detail path and DummyProductProvider are
 * built with no-argument constructors and use neither Retrofit nor the repository.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.domain.DummyProductProvider;
import com.welriza.hob.offer.data.datasource.remote.OfferRemoteApi;
import com.welriza.hob.offer.data.datasource.remote.OfferRemoteDataSource;
import com.welriza.hob.offer.data.repository.OfferRemoteRepository;
import com.welriza.hob.offer.domain.usecase.OfferUseCasePlaceholder;
import com.welriza.hob.offer.domain.usecase.OfferUseCase;
import com.welriza.hob.offer.presentation.viewmodel.OfferViewModelFactory;
import retrofit2.Retrofit;

public class OfferModule {

    /**
     * This has the same body as provideOfferMainViewModel. Each returns a new factory around the
     * given OfferUseCase.
     */
    OfferViewModelFactory provideOfferViewModel(OfferUseCase offerMainUseCase) {
        return new OfferViewModelFactory(offerMainUseCase);
    }

    OfferUseCase provideOfferMainUseCase(OfferRemoteRepository offerRemoteData) {
        return new OfferUseCase(offerRemoteData);
    }

    OfferRemoteRepository provideOfferRemoteRepository(OfferRemoteApi offerRemoteApi) {
        return new OfferRemoteDataSource(offerRemoteApi);
    }

    OfferRemoteApi provideOfferRemoteApi(Retrofit retrofit) {
        return retrofit.create(OfferRemoteApi.class);
    }

    OfferViewModelFactory provideOfferMainViewModel(OfferUseCase offerMainUseCase) {
        return new OfferViewModelFactory(offerMainUseCase);
    }

    ////Details

    OfferViewModelFactory provideOfferDetailViewModel(OfferUseCasePlaceholder offerDetailUseCase) {
        // Here the view model factory is given an OfferUseCasePlaceholder instead of an
        // OfferUseCase.
        return new OfferViewModelFactory(offerDetailUseCase);
    }

    OfferUseCasePlaceholder provideOfferDetailUseCase() {
        return new OfferUseCasePlaceholder();
    }

    DummyProductProvider provideDummyProductProvider() {
        return new DummyProductProvider();
    }
}
