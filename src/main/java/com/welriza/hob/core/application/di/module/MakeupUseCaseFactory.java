/*
 * Provides a CategoryBaseUseCase to the dependency graph by passing a CategoriesRemoteData, taken
 * from its provider, to CategoriesModule.provideMakeupUseCase. The remote data is looked up only
 * when get() runs, never during construction, so building this factory does nothing beyond storing
 * its two references.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.CategoryBaseUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CategoryBaseUseCase that CategoriesModule returns from provideMakeupUseCase.
 * MakeupDetailViewModelFactory takes this type as its input.
 */
public final class MakeupUseCaseFactory implements Factory<CategoryBaseUseCase> {
    private final CategoriesModule module;

    /**
     * Any exception thrown by this provider's get() propagates out of this factory's get(), and
     * the module method is never reached.
     */
    private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

    public MakeupUseCaseFactory(CategoriesModule module, Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
        this.module = module;
        this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
    }

    @Override
    public CategoryBaseUseCase get() {
        // Every call reads CategoriesRemoteData and calls the module again. A null return throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideMakeupUseCase(categoriesRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CategoryBaseUseCase> create(CategoriesModule module, Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
        return new MakeupUseCaseFactory(module, categoriesRemoteDataProvider);
    }
}
