/*
 * Dagger module that builds the basket feature's object graph. Dagger resolves each parameter by
 * type, so these methods can appear in any order. On the remote path, Retrofit becomes
 * BasketRemoteApi, then BasketRemoteRepository (as BasketRepository), then BasketRemoteUseCase. On
 * the local path, BasketDatabaseDataSource (as BasketDbData) becomes BasketUseCase. These use
 * cases, BasketPlaceholder and BasketRequest feed three ViewModelFactory constructors. No method
 * carries a scope annotation, so each call constructs a new object.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.data.datasource.database.BasketDatabaseDataSource;
import com.welriza.hob.cart.basket.data.datasource.remote.BasketRemoteApi;
import com.welriza.hob.cart.basket.data.datasource.remote.BasketRemoteRepository;
import com.welriza.hob.cart.basket.data.repository.BasketDbData;
import com.welriza.hob.cart.basket.data.repository.BasketRepository;
import com.welriza.hob.cart.basket.domain.BasketPlaceholder;
import com.welriza.hob.cart.basket.domain.BasketRequest;
import com.welriza.hob.cart.basket.domain.BasketUseCase;
import com.welriza.hob.cart.basket.domain.BasketRemoteUseCase;
import com.welriza.hob.cart.basket.domain.DummyProductProvider;
import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class BasketModule {

    @Provides
    ViewModelFactory provideCouponViewModel(BasketPlaceholder couponUseCase) {
        return new ViewModelFactory(couponUseCase);
    }

    /**
     * retrofit.create makes a runtime implementation of the interface, so its base URL and
     * converters come from the Retrofit the graph supplies.
     */
    @Provides
    BasketRemoteApi provideBasketRemoteApi(Retrofit retrofit) {
        return retrofit.create(BasketRemoteApi.class);
    }

    @Provides
    BasketDbData provideBasketLocalData() {
        return new BasketDatabaseDataSource();
    }

    @Provides
    BasketUseCase provideBasketLocalUseCase(BasketDbData basketDbData) {
        return new BasketUseCase(basketDbData);
    }

    /**
     * Returning the interface type lets BasketRemoteUseCase depend on BasketRepository, not on the
     * remote class.
     */
    @Provides
    BasketRepository provideBasketRemoteData(BasketRemoteApi basketRemoteApi) {
        return new BasketRemoteRepository(basketRemoteApi);
    }

    @Provides
    BasketRemoteUseCase provideBasketRemoteUseCase(BasketRepository basketRemoteData) {
        // BasketRemoteUseCase wraps the remote repository, while BasketUseCase wraps the local data.
        return new BasketRemoteUseCase(basketRemoteData);
    }

    @Provides
    BasketRequest provideBasketRequest() {
        return new BasketRequest();
    }

    /**
     * This is the only ViewModelFactory provider here that receives four dependencies. The other
     * two each pass a single object.
     */
    @Provides
    ViewModelFactory provideBasketViewModel(BasketRemoteUseCase basketRemoteUseCase, BasketUseCase basketLocalUseCase, BasketRequest basketRequest, DummyProductProvider dummyProductProvider) {
        return new ViewModelFactory(basketRemoteUseCase, basketLocalUseCase, basketRequest, dummyProductProvider);
    }

    @Provides
    BasketPlaceholder provideCouponUseCase() {
        return new BasketPlaceholder();
    }

    @Provides
    ViewModelFactory provideBasketRemoteViewModel(BasketRemoteUseCase basketRemoteUseCase) {
        return new ViewModelFactory(basketRemoteUseCase);
    }
}
