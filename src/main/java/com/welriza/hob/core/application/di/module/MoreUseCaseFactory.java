/*
 * Exposes DashboardModule.provideMoreUseCase to Dagger as a Factory of MenuItemsProvider. There
 * are no dependencies to resolve, so get() is just the module call guarded by a null check.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.MenuItemsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MenuItemsProvider type that MoreViewModelFactory takes. DashboardModule builds it
 * with no inputs.
 */
public final class MoreUseCaseFactory implements Factory<MenuItemsProvider> {
    /**
     * This is the only state. The module must be non-null before get() is first called, because
     * get() dereferences it.
     */
    private final DashboardModule module;


    public MoreUseCaseFactory(DashboardModule module) {
        this.module = module;
    }

    @Override
    public MenuItemsProvider get() {
        // Calls the module on every get. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideMoreUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MenuItemsProvider> create(DashboardModule module) {
        return new MoreUseCaseFactory(module);
    }
}
