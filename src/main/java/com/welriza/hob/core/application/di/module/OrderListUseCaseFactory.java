/*
 * Hooks MyOrderModule's order-list method into the injection graph, producing the
 * MyOrderInteractor type that OrderViewModelWithReOrderFactory takes through its provider. The
 * OrderRemoteApi is resolved through its Provider only when get runs.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.order.myorder.domain.MyOrderInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the MyOrderInteractor that MyOrderModule.provideOrderListUseCase builds. The input is
 * an OrderRemoteApi.
 */
public final class OrderListUseCaseFactory implements Factory<MyOrderInteractor> {
    private final MyOrderModule module;

    private final Provider<OrderRemoteApi> orderRemoteApiProvider;

    public OrderListUseCaseFactory(MyOrderModule module,
                                   Provider<OrderRemoteApi> orderRemoteApiProvider) {
        this.module = module;
        this.orderRemoteApiProvider = orderRemoteApiProvider;
    }

    @Override
    public MyOrderInteractor get() {
        // The API is pulled from its provider and handed to the module; a null interactor raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideOrderListUseCase(orderRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static Factory<MyOrderInteractor> create(MyOrderModule module,
                                                    Provider<OrderRemoteApi> orderRemoteApiProvider) {
        return new OrderListUseCaseFactory(module, orderRemoteApiProvider);
    }
}
