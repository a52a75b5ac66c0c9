/*
 * Creates a ProductReviewUseCase for each request by handing an OrderRemoteApi to
 * MyOrderModule.provideRateReviewUseCase. The factory keeps only the module and the API provider,
 * so whether two calls share one use case is up to the module.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.order.myorder.domain.ProductReviewUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProductReviewUseCase through provideRateReviewUseCase, using an OrderRemoteApi.
 */
public final class RateReviewUseCaseFactory implements Factory<ProductReviewUseCase> {
    private final MyOrderModule module;
    /**
     * Queried only in get(); nothing is fetched at construction.
     */
    private final Provider<OrderRemoteApi> orderRemoteDataProvider;

    /**
     * Neither argument is checked, so a null module or provider fails with NullPointerException on
     * the first get().
     */
    public RateReviewUseCaseFactory(MyOrderModule module, Provider<OrderRemoteApi> orderRemoteDataProvider) {
        this.module = module;
        this.orderRemoteDataProvider = orderRemoteDataProvider;
    }

    @Override
    public ProductReviewUseCase get() {
        // OrderRemoteApi is fetched on every call, before the module runs. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideRateReviewUseCase(this.orderRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new instance each time, typed as the Factory interface.
     */
    public static Factory<ProductReviewUseCase> create(MyOrderModule module, Provider<OrderRemoteApi> orderRemoteDataProvider) {
        return new RateReviewUseCaseFactory(module, orderRemoteDataProvider);
    }
}
