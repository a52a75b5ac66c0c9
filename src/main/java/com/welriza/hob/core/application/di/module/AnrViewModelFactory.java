/*
 * Supplies a dashboard ViewModelFactory by taking a DashboardRemoteUseCase from its provider and
 * handing it to DashboardModule.provideAnrViewModel. Nothing is cached here, so each get call asks
 * the provider and the module again.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.DashboardRemoteUseCase;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnrViewModelFactory implements Factory<ViewModelFactory> {
    private final DashboardModule module;
    private final Provider<DashboardRemoteUseCase> anrUsecaseProvider;

    public AnrViewModelFactory(DashboardModule module, Provider<DashboardRemoteUseCase> anrUsecaseProvider) {
        this.module = module;
        this.anrUsecaseProvider = anrUsecaseProvider;
    }

    @Override
    public ViewModelFactory get() {
        // Preconditions.checkNotNull throws NullPointerException with the given message if the
        // module returns null, so callers never receive null.
        return Preconditions.checkNotNull(this.module.provideAnrViewModel(this.anrUsecaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelFactory> create(DashboardModule module, Provider<DashboardRemoteUseCase> anrUsecaseProvider) {
        return new AnrViewModelFactory(module, anrUsecaseProvider);
    }
}
