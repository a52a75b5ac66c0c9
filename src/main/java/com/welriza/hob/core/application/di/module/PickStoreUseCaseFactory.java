/*
 * Wraps CheckoutModule.createPickStoreUseCase, which takes no arguments, as a Factory of
 * CheckoutDomainModule, so this class needs no provider fields.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.checkouts.domain.CheckoutDomainModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickStoreUseCaseFactory implements Factory<CheckoutDomainModule> {
    private final CheckoutModule module;

    public PickStoreUseCaseFactory(CheckoutModule module) {
        this.module = module;
    }

    @Override
    public CheckoutDomainModule get() {
        // Throws NullPointerException with the message if the module returns null.
        return Preconditions.checkNotNull(module.createPickStoreUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CheckoutDomainModule> create(CheckoutModule module) {
        return new PickStoreUseCaseFactory(module);
    }
}
