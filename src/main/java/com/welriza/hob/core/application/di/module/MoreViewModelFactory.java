package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.MenuItemsProvider;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a DashboardViewModelFactory built from MenuItemsProvider, the type
 * DashboardUseCaseFactory5 yields.
 */
public final class MoreViewModelFactory implements Factory<DashboardViewModelFactory> {
    private final DashboardModule module;

    private final Provider<MenuItemsProvider> moreUseCaseProvider;

    public MoreViewModelFactory(DashboardModule module, Provider<MenuItemsProvider> moreUseCaseProvider) {
        this.module = module;
        this.moreUseCaseProvider = moreUseCaseProvider;
    }

    @Override
    public DashboardViewModelFactory get() {
        // Reads the provider and calls provideMoreViewModel on each get. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideMoreViewModel(moreUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DashboardViewModelFactory> create(DashboardModule module, Provider<MenuItemsProvider> moreUseCaseProvider) {
        return new MoreViewModelFactory(module, moreUseCaseProvider);
    }
}
