/*
 * Second step of the remote basket chain. The BasketRepository provider is resolved, its value
 * goes into provideBasketRemoteUseCase, and the non-null result is returned. The use case it
 * yields is the input BasketRemoteViewModelFactory asks for. So a request for that
 * ViewModelFactory pulls through repository, use case and view-model factory in that order.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.data.repository.BasketRepository;
import com.welriza.hob.cart.basket.domain.BasketRemoteUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a BasketRemoteUseCase from BasketModule. It is built on BasketRepository, the type
 * BasketRemoteDataFactory yields.
 */
public final class BasketRemoteUseCaseFactory implements Factory<BasketRemoteUseCase> {
    private final BasketModule module;

    /**
     * Supplies the BasketRepository argument and is resolved once per get(). Its name differs from
     * its type, but any provider of BasketRepository can be passed in.
     */
    private final Provider<BasketRepository> basketRemoteDataProvider;


    public BasketRemoteUseCaseFactory(BasketModule module, Provider<BasketRepository> basketRemoteDataProvider) {
        this.module = module;
        this.basketRemoteDataProvider = basketRemoteDataProvider;
    }

    @Override
    public BasketRemoteUseCase get() {
        // The repository is read on every call. A null from provideBasketRemoteUseCase throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideBasketRemoteUseCase(basketRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, with no argument checks.
     */
    public static Factory<BasketRemoteUseCase> create(BasketModule module, Provider<BasketRepository> basketRemoteDataProvider) {
        return new BasketRemoteUseCaseFactory(module, basketRemoteDataProvider);
    }
}
