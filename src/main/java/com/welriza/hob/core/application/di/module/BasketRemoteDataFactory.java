/*
 * Builds the remote basket repository on demand. Each get() obtains a BasketRemoteApi from its
 * provider, passes it to BasketModule.provideBasketRemoteData, and returns the result after a null
 * check. It sits in the middle of the remote chain, between the supplier of BasketRemoteApi and
 * the use case built on this repository.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.data.datasource.remote.BasketRemoteApi;
import com.welriza.hob.cart.basket.data.repository.BasketRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BasketRepository that BasketModule builds from a BasketRemoteApi.
 * BasketRemoteUseCaseFactory takes this type as its input.
 */
public final class BasketRemoteDataFactory implements Factory<BasketRepository> {
    private final BasketModule module;

    /**
     * Read lazily inside get(), so a failure while building the API shows up at that point, not
     * when this factory is created.
     */
    private final Provider<BasketRemoteApi> basketRemoteApiProvider;

    public BasketRemoteDataFactory(BasketModule module, Provider<BasketRemoteApi> basketRemoteApiProvider) {
        this.module = module;
        this.basketRemoteApiProvider = basketRemoteApiProvider;
    }

    @Override
    public BasketRepository get() {
        // The API provider is read on each get. A null repository throws NullPointerException with
        // the message shown.
        return Preconditions.checkNotNull(module.provideBasketRemoteData(basketRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor. No argument is validated.
     */
    public static Factory<BasketRepository> create(BasketModule module, Provider<BasketRemoteApi> basketRemoteApiProvider) {
        return new BasketRemoteDataFactory(module, basketRemoteApiProvider);
    }
}
