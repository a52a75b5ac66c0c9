/*
 * Adapts DashboardModule.provideMoreViewModel to Dagger's Factory interface: get() pulls a
 * MenuItemsProvider from the injected provider and hands it to the module.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.MenuItemsProvider;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ViewModelFactory built from MenuItemsProvider, the type
 * MoreUseCaseFactory yields.
 */
public final class MoreViewModelFactory implements Factory<ViewModelFactory> {
    private final DashboardModule module;

    private final Provider<MenuItemsProvider> moreUseCaseProvider;

    public MoreViewModelFactory(DashboardModule module, Provider<MenuItemsProvider> moreUseCaseProvider) {
        this.module = module;
        this.moreUseCaseProvider = moreUseCaseProvider;
    }

    @Override
    public ViewModelFactory get() {
        // The provider is queried and the module method runs again on each get(), since nothing is
        // cached here. A null result becomes a NullPointerException carrying the message.
        return Preconditions.checkNotNull(module.provideMoreViewModel(moreUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelFactory> create(DashboardModule module, Provider<MenuItemsProvider> moreUseCaseProvider) {
        return new MoreViewModelFactory(module, moreUseCaseProvider);
    }
}
