/*
 * Turns a CheckoutDomainModule from the injected provider into a CheckoutViewModelFactory by
 * calling CheckoutModule.createPickStoreViewModel.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.checkouts.domain.CheckoutDomainModule;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PickStoreViewModelFactory implements Factory<CheckoutViewModelFactory> {
    private final CheckoutModule module;

    /**
     * PickStoreUseCaseFactory.create(module) fits here, since a Factory is a Provider. If both
     * factories get the same CheckoutModule, get() runs createPickStoreUseCase and then
     * createPickStoreViewModel on it.
     */
    private final Provider<CheckoutDomainModule> pickStoreUseCaseProvider;

    public PickStoreViewModelFactory(CheckoutModule module, Provider<CheckoutDomainModule> pickStoreUseCaseProvider) {
        this.module = module;
        this.pickStoreUseCaseProvider = pickStoreUseCaseProvider;
    }

    @Override
    public CheckoutViewModelFactory get() {
        return Preconditions.checkNotNull(module.createPickStoreViewModel(pickStoreUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CheckoutViewModelFactory> create(CheckoutModule module, Provider<CheckoutDomainModule> pickStoreUseCaseProvider) {
        return new PickStoreViewModelFactory(module, pickStoreUseCaseProvider);
    }
}
