/*
 * Wraps CategoriesModule.provideMakeupDetailViewModel as a Dagger Factory so the graph can request
 * a ViewModelFactory lazily. The constructor stores only the module and a use case provider. Each
 * get() pulls a CategoryBaseUseCase from that provider and passes it to the module, so whether the
 * use case is shared between calls depends on how that provider is scoped.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CategoryBaseUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ViewModelFactory built from a CategoryBaseUseCase. ReviewDetailViewModelFactory yields the
 * same ViewModelFactory type from a CartWishlistUseCase instead.
 */
public final class MakeupDetailViewModelFactory implements Factory<ViewModelFactory> {
    private final CategoriesModule module;

    /**
     * Read on every get() rather than once here, so the use case need not exist yet when this
     * factory is built.
     */
    private final Provider<CategoryBaseUseCase> makeupUsecaseProvider;

    public MakeupDetailViewModelFactory(CategoriesModule module, Provider<CategoryBaseUseCase> makeupUsecaseProvider) {
        this.module = module;
        this.makeupUsecaseProvider = makeupUsecaseProvider;
    }

    @Override
    public ViewModelFactory get() {
        // Each get reads the use case provider and calls the module again. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideMakeupDetailViewModel(makeupUsecaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelFactory> create(CategoriesModule module, Provider<CategoryBaseUseCase> makeupUsecaseProvider) {
        return new MakeupDetailViewModelFactory(module, makeupUsecaseProvider);
    }
}
