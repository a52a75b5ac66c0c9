/*
 * Supplies a categories ViewModelFactory by taking a ProductActionUseCase from its provider and
 * passing it to CategoriesModule.provideShadeViewModel. The static create method and the
 * constructor build the same object, and neither calls the provider, which is first used inside
 * get.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.ProductActionUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoriesShadeViewModelFactory implements Factory<ViewModelFactory> {
    private final CategoriesModule module;
    private final Provider<ProductActionUseCase> shadeUseCaseProvider;

    public CategoriesShadeViewModelFactory(CategoriesModule module, Provider<ProductActionUseCase> shadeUseCaseProvider) {
        this.module = module;
        this.shadeUseCaseProvider = shadeUseCaseProvider;
    }

    @Override
    public ViewModelFactory get() {
        // If the module returns null, a NullPointerException is thrown instead of the caller
        // getting null.
        return Preconditions.checkNotNull(this.module.provideShadeViewModel(this.shadeUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelFactory> create(CategoriesModule module, Provider<ProductActionUseCase> shadeUseCaseProvider) {
        return new CategoriesShadeViewModelFactory(module, shadeUseCaseProvider);
    }
}
