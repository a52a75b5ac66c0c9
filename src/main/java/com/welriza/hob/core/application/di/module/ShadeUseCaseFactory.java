/*
 * Builds a ProductActionUseCase by handing CategoriesRemoteData to
 * CategoriesModule.provideShadeUseCase. The module and provider are stored once. Each get() takes
 * a data instance, calls the module and returns the result after the null check, holding nothing
 * between calls.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.ProductActionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ProductActionUseCase, which
 * CategoriesModule.provideShadeUseCase returns.
 */
public final class ShadeUseCaseFactory implements Factory<ProductActionUseCase> {
    private final CategoriesModule module;

    /**
     * Supplies the module's only argument, and construction does not read it.
     */
    private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

    /**
     * Stores both arguments unchecked, so a null module or provider fails with
     * NullPointerException in get().
     */
    public ShadeUseCaseFactory(CategoriesModule module,
                                      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
        this.module = module;
        this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
    }

    /**
     * The provider call happens first, so if it throws, provideShadeUseCase never runs.
     */
    @Override
    public ProductActionUseCase get() {
        // CategoriesRemoteData is read from its provider on every get(). A null from the module
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideShadeUseCase(categoriesRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, typed as Factory.
     */
    public static Factory<ProductActionUseCase> create(CategoriesModule module,
                                                       Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
        return new ShadeUseCaseFactory(module, categoriesRemoteDataProvider);
    }
}
