/*
 * Lets Dagger obtain a MyOrderViewModelFactory from MyOrderModule.provideOrderListViewModel. A
 * MyOrderInteractor is pulled from its provider at the moment get() runs and passed straight to
 * the module. The result is null-checked and returned without caching, so a holder of this factory
 * triggers a new module call each time.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.domain.MyOrderInteractor;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MyOrderViewModelFactory through provideOrderListViewModel, fed by a MyOrderInteractor.
 */
public final class MyOrderModule_ProvideOrderListViewModelFactory implements Factory<MyOrderViewModelFactory> {
    private final MyOrderModule module;
    /**
     * Typed as MyOrderInteractor, which is what provideOrderListViewModel accepts. Only get()
     * reads it.
     */
    private final Provider<MyOrderInteractor> orderListUseCaseProvider;

    /**
     * Stores both references without validating them.
     */
    public MyOrderModule_ProvideOrderListViewModelFactory(MyOrderModule module, Provider<MyOrderInteractor> orderListUseCaseProvider) {
        this.module = module;
        this.orderListUseCaseProvider = orderListUseCaseProvider;
    }

    @Override
    public MyOrderViewModelFactory get() {
        // The interactor is fetched once per get(), before the module call. A null from the module
        // throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideOrderListViewModel(this.orderListUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor but returns the Factory interface, so callers depend only
     * on get().
     */
    public static Factory<MyOrderViewModelFactory> create(MyOrderModule module, Provider<MyOrderInteractor> orderListUseCaseProvider) {
        return new MyOrderModule_ProvideOrderListViewModelFactory(module, orderListUseCaseProvider);
    }
}
