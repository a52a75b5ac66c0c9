/*
 * Supplies the MyOrderViewModelFactory that MyOrderModule.provideOrderViewModelWithReOrder builds
 * from two dependencies: the order-list MyOrderInteractor and a CartUseCase. Both are held as
 * Providers and resolved only inside get, so creating this factory does not create either use
 * case.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.domain.CartUseCase;
import com.welriza.hob.order.myorder.domain.MyOrderInteractor;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderViewModelWithReOrderFactory implements Factory<MyOrderViewModelFactory> {
    private final MyOrderModule module;

    private final Provider<MyOrderInteractor> orderListUseCaseProvider;

    /**
     * Supplies the CartUseCase that is passed as the module's second argument.
     */
    private final Provider<CartUseCase> reOrderRemoteUseCaseProvider;

    public OrderViewModelWithReOrderFactory(MyOrderModule module,
                                   Provider<MyOrderInteractor> orderListUseCaseProvider, Provider<CartUseCase> reOrderRemoteUseCaseProvider) {
        this.module = module;
        this.orderListUseCaseProvider = orderListUseCaseProvider;
        this.reOrderRemoteUseCaseProvider = reOrderRemoteUseCaseProvider;
    }

    @Override
    public MyOrderViewModelFactory get() {
        // The interactor provider is queried before the cart provider on each call. If the module
        // returns null, a NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(module.provideOrderViewModelWithReOrder(orderListUseCaseProvider.get(), reOrderRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyOrderViewModelFactory> create(MyOrderModule module,
                                                          Provider<MyOrderInteractor> orderListUseCaseProvider, Provider<CartUseCase> reOrderRemoteUseCaseProvider) {
        return new OrderViewModelWithReOrderFactory(module, orderListUseCaseProvider, reOrderRemoteUseCaseProvider);
    }
}
