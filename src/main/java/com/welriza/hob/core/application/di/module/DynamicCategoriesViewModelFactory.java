/*
 * Turns a CategoryBrandUseCase into a categories ViewModelFactory through
 * CategoriesModule.provideDynamicCategoriesViewModel. get() pulls the use case from its provider,
 * passes it to the module and refuses a null result; the factory itself holds only the references
 * set at construction.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoryBrandUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a categories ViewModelFactory from a CategoryBrandUseCase. This class keeps no instance
 * of its own.
 */
public final class DynamicCategoriesViewModelFactory implements Factory<ViewModelFactory> {
    private final CategoriesModule module;
    /**
     * Resolved only inside get() and never at construction, so the use case need not exist when
     * this factory is built.
     */
    private final Provider<CategoryBrandUseCase> categoryBrandUseCaseProvider;

    public DynamicCategoriesViewModelFactory(CategoriesModule module, Provider<CategoryBrandUseCase> categoryBrandUseCaseProvider) {
        this.module = module;
        this.categoryBrandUseCaseProvider = categoryBrandUseCaseProvider;
    }

    @Override
    public ViewModelFactory get() {
        // Each call resolves the use case again and then calls the module. A null result throws
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNull(this.module.provideDynamicCategoriesViewModel(this.categoryBrandUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelFactory> create(CategoriesModule module, Provider<CategoryBrandUseCase> categoryBrandUseCaseProvider) {
        return new DynamicCategoriesViewModelFactory(module, categoryBrandUseCaseProvider);
    }
}
