/*
 * Connects CategoriesModule to the injection graph for category-brand lookups. The remote
 * categories data source is held as a Provider and resolved only inside get. The module then turns
 * it into the use case, and the result is checked for null.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.CategoryBrandUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CategoryBrandUseCase returned by CategoriesModule.provideCategoryBrandUseCase, built
 * over CategoriesRemoteData.
 */
public final class CategoryBrandUseCaseFactory implements Factory<CategoryBrandUseCase> {
    private final CategoriesModule module;

    private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

    public CategoryBrandUseCaseFactory(CategoriesModule module,
                                     Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
        this.module = module;
        this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
    }

    @Override
    public CategoryBrandUseCase get() {
        // Throws a NullPointerException with this message, rather than returning null, if the
        // module yields no use case.
        return Preconditions.checkNotNull(module.provideCategoryBrandUseCase(categoriesRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; the result is returned under the Factory interface.
     */
    public static Factory<CategoryBrandUseCase> create(CategoriesModule module,
                                                       Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
        return new CategoryBrandUseCaseFactory(module, categoriesRemoteDataProvider);
    }
}
