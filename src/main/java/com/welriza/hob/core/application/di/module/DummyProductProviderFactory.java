/*
 * Wraps OfferModule.provideDummyProductProvider as a Dagger Factory, so a component can ask for a
 * DummyProductProvider on demand; get() hands the call to the module each time and rejects a null
 * result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.basket.domain.DummyProductProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DummyProductProvider from provideDummyProductProvider, which takes no dependencies.
 */
public final class DummyProductProviderFactory implements Factory<DummyProductProvider> {
    /**
     * Stored as given with no null check, so a null module surfaces only as a NullPointerException
     * on the first get().
     */
    private final OfferModule module;

    public DummyProductProviderFactory(OfferModule module) {
        this.module = module;
    }

    @Override
    public DummyProductProvider get() {
        // The module is called again on every get(). A null result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideDummyProductProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DummyProductProvider> create(OfferModule module) {
        return new DummyProductProviderFactory(module);
    }
}
