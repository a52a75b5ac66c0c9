/*
 * Connects CategoriesModule to the graph for CategoriesUseCase. Data flows from the
 * CategoriesRemoteData provider into provideAltShadeUseCase and out through get(). The module and
 * provider are fixed at construction and shared by every call, and nothing is cached between
 * calls.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.CategoriesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CategoriesUseCase through the module's provideAltShadeUseCase, fed by
 * CategoriesRemoteData.
 */
public final class AltShadeUseCaseFactory implements Factory<CategoriesUseCase> {
    /**
     * The module's provideAltShadeUseCase does the actual building. This class adds only the
     * provider lookup and the null check.
     */
    private final CategoriesModule module;
    private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

    public AltShadeUseCaseFactory(CategoriesModule module, Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
        this.module = module;
        this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
    }

    @Override
    public CategoriesUseCase get() {
        // The remote data provider is asked on every call, before the module runs. A null use case
        // throws NullPointerException rather than reaching callers.
        return Preconditions.checkNotNull(this.module.provideAltShadeUseCase(this.categoriesRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor, except the result is typed as the Factory interface.
     */
    public static Factory<CategoriesUseCase> create(CategoriesModule module, Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
        return new AltShadeUseCaseFactory(module, categoriesRemoteDataProvider);
    }
}
