/*
 * Produces a BasketUseCase in two steps on each get(). The BasketDbData provider is read first,
 * then its value goes to BasketModule.provideBasketLocalUseCase. Its input type matches what
 * BasketLocalDataFactory supplies, so the local basket chain runs from database data to use case.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.data.repository.BasketDbData;
import com.welriza.hob.cart.basket.domain.BasketUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a BasketUseCase from BasketModule, built on a BasketDbData.
 */
public final class BasketLocalUseCaseFactory implements Factory<BasketUseCase> {
    private final BasketModule module;

    /**
     * Supplies the BasketDbData argument. It is never called at construction, only inside get().
     */
    private final Provider<BasketDbData> basketDbDataProvider;

    public BasketLocalUseCaseFactory(BasketModule module, Provider<BasketDbData> basketDbDataProvider) {
        this.module = module;
        this.basketDbDataProvider = basketDbDataProvider;
    }

    @Override
    public BasketUseCase get() {
        // The provider is read on each get, before the module call. A null use case throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideBasketLocalUseCase(basketDbDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor. The module and provider are stored without checks.
     */
    public static Factory<BasketUseCase> create(BasketModule module, Provider<BasketDbData> basketDbDataProvider) {
        return new BasketLocalUseCaseFactory(module, basketDbDataProvider);
    }
}
