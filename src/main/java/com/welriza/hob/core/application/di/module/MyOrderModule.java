/*
 * Wires the order screens from one Retrofit instance. provideMyOrderRemoteApi turns it into a
 * MyOrderRemoteApi, and provideOrderRemoteData wraps that in a MyOrderRemoteDataSource exposed as
 * OrderRemoteApi. That OrderRemoteApi type is the input of every use case here: list, return,
 * review, reorder and cancel. Each use case is then wrapped in a MyOrderViewModelFactory through a
 * matching constructor overload. The methods keep no state, and apart from retrofit.create each
 * one constructs a new object with new on every call.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.data.datasource.remote.MyOrderRemoteApi;
import com.welriza.hob.order.myorder.data.datasource.remote.MyOrderRemoteDataSource;
import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.order.myorder.domain.CancelOrderInteractor;
import com.welriza.hob.order.myorder.domain.CartUseCase;
import com.welriza.hob.order.myorder.domain.MyOrderInteractor;
import com.welriza.hob.order.myorder.domain.ProductReviewUseCase;
import com.welriza.hob.order.myorder.domain.ReturnOrderUseCase;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import retrofit2.Retrofit;

public class MyOrderModule {

    MyOrderInteractor provideOrderListUseCase(OrderRemoteApi orderRemoteData) {
        return new MyOrderInteractor(orderRemoteData);
    }

    OrderRemoteApi provideOrderRemoteData(MyOrderRemoteApi myOrderRemoteApi) {
        return new MyOrderRemoteDataSource(myOrderRemoteApi);
    }

    MyOrderRemoteApi provideMyOrderRemoteApi(Retrofit retrofit) {
        // Retrofit builds the MyOrderRemoteApi implementation from the interface's annotations, so
        // the Retrofit passed in decides the base URL and converters that are used.
        return retrofit.create(MyOrderRemoteApi.class);
    }


    MyOrderViewModelFactory provideOrderListViewModel(MyOrderInteractor orderListUseCase) {
        return new MyOrderViewModelFactory(orderListUseCase);
    }

    ReturnOrderUseCase provideReturnExchangeUseCase(OrderRemoteApi orderRemoteData) {
        return new ReturnOrderUseCase(orderRemoteData);
    }

    MyOrderViewModelFactory provideReturnExchangeViewModel(ReturnOrderUseCase returnExchangeUseCase) {
        return new MyOrderViewModelFactory(returnExchangeUseCase);
    }

    ProductReviewUseCase provideRateReviewUseCase(OrderRemoteApi orderRemoteData) {
        return new ProductReviewUseCase(orderRemoteData);
    }

    MyOrderViewModelFactory provideRateReviewViewModel(ProductReviewUseCase rateReviewUseCase) {
        return new MyOrderViewModelFactory(rateReviewUseCase);
    }

    CartUseCase provideReOrderRemoteUseCase(OrderRemoteApi orderRemoteData) {
        return new CartUseCase(orderRemoteData);
    }

    CancelOrderInteractor provideCancelOrderUseCase(OrderRemoteApi orderRemoteData) {
        return new CancelOrderInteractor(orderRemoteData);
    }

    MyOrderViewModelFactory provideCancelOrderViewModel(CancelOrderInteractor cancelOrderRemoteUseCase) {
        return new MyOrderViewModelFactory(cancelOrderRemoteUseCase);
    }

    /**
     * Gives the same result as provideOrderListViewModel from the same MyOrderInteractor, since
     * both use the single-argument MyOrderViewModelFactory constructor.
     */
    MyOrderViewModelFactory provideOrderHistoryViewModel(MyOrderInteractor orderListUseCase) {
        return new MyOrderViewModelFactory(orderListUseCase);
    }

    /**
     * Uses the two-argument constructor, so the factory receives both the listing interactor and
     * the CartUseCase built by provideReOrderRemoteUseCase.
     */
    MyOrderViewModelFactory provideOrderViewModelWithReOrder(MyOrderInteractor orderListUseCase, CartUseCase reOrderRemoteUseCase) {
        return new MyOrderViewModelFactory(orderListUseCase, reOrderRemoteUseCase);
    }

}
