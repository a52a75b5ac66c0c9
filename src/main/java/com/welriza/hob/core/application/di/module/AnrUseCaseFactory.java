/*
 * Builds a DashboardRemoteUseCase on demand by taking a DashboardRemoteData from its provider and
 * passing it to DashboardModule.provideAnrUseCase. The module and provider are fixed at
 * construction, and each get call repeats both the lookup and the module call.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.dashboard.domain.usecase.DashboardRemoteUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnrUseCaseFactory implements Factory<DashboardRemoteUseCase> {
    private final DashboardModule module;
    /**
     * This provider is asked once per get call, so it decides whether the DashboardRemoteData
     * passed to the module is shared.
     */
    private final Provider<DashboardRemoteData> dashboardRemoteDataProvider;

    public AnrUseCaseFactory(DashboardModule module, Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
        this.module = module;
        this.dashboardRemoteDataProvider = dashboardRemoteDataProvider;
    }

    @Override
    public DashboardRemoteUseCase get() {
        return Preconditions.checkNotNull(this.module.provideAnrUseCase(this.dashboardRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DashboardRemoteUseCase> create(DashboardModule module, Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
        return new AnrUseCaseFactory(module, dashboardRemoteDataProvider);
    }
}
