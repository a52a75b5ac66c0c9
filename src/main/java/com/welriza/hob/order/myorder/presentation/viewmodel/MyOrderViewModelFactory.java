/*
 * Builds the order-area ViewModels from use cases given to the constructors. The constructors sort
 * their arguments into fields by runtime type. create then picks the requested ViewModel class and
 * passes it those fields, and a field whose type was never supplied is passed as null. Callers
 * must therefore build the factory with the use cases that the requested ViewModel needs.
 */
package com.welriza.hob.order.myorder.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.order.myorder.domain.CancelOrderInteractor;
import com.welriza.hob.order.myorder.domain.CartUseCase;
import com.welriza.hob.order.myorder.domain.MyOrderInteractor;
import com.welriza.hob.order.myorder.domain.ProductReviewUseCase;
import com.welriza.hob.order.myorder.domain.ReturnOrderUseCase;
import com.welriza.hob.returnlist.domain.ReturnListUseCase;

public class MyOrderViewModelFactory implements ViewModelProvider.Factory {
    private CartUseCase orderTrackingUseCase;
    private CancelOrderInteractor orderDetailUseCase;
    private ReturnOrderUseCase orderInvoiceUseCase;
    private MyOrderInteractor orderListUseCase;
    private ProductReviewUseCase orderActionUseCase;

    /**
     * Fills both fields only when the first argument is a MyOrderInteractor and the second is a
     * CartUseCase, and any other pairing leaves every field null. OrderDetailsViewModel needs this
     * form because it takes both.
     */
    public MyOrderViewModelFactory(Object object, Object objectOne) {

        if (object instanceof MyOrderInteractor && objectOne instanceof CartUseCase) {
            this.orderListUseCase = (MyOrderInteractor) object;
            this.orderTrackingUseCase = (CartUseCase) objectOne;
        }
    }

    /**
     * Stores the argument in the first field whose type it matches, so at most one field is set.
     * An argument of no listed type leaves all fields null.
     */
    public MyOrderViewModelFactory(Object object) {
        if (object instanceof MyOrderInteractor) {
            this.orderListUseCase = (MyOrderInteractor) object;
        } else if (object instanceof ProductReviewUseCase) {
            this.orderActionUseCase = (ProductReviewUseCase) object;
        } else if (object instanceof CartUseCase) {
            this.orderTrackingUseCase = (CartUseCase) object;
        } else if (object instanceof CancelOrderInteractor) {
            this.orderDetailUseCase = (CancelOrderInteractor) object;
        } else if (object instanceof ReturnOrderUseCase) {
            this.orderInvoiceUseCase = (ReturnOrderUseCase) object;
        } else if (object instanceof ReturnListUseCase) {
            ReturnListUseCase returnListUseCase = (ReturnListUseCase) object;
        }
     }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom matches the requested class or any supertype of it, so branch order
        // matters: asking for ViewModel itself returns a MyOrderViewModel. MyOrderViewModel and
        // OrderTrackingViewModel both receive the order-list interactor.
        if (modelClass.isAssignableFrom(MyOrderViewModel.class)) {
            return (T) new MyOrderViewModel(orderListUseCase);
        } else  if (modelClass.isAssignableFrom(OrderTrackingViewModel.class)) {
            return (T) new OrderTrackingViewModel(orderListUseCase);
        } else  if (modelClass.isAssignableFrom(OrderDetailsViewModel.class)) {
            return (T) new OrderDetailsViewModel(orderListUseCase,orderTrackingUseCase);
        }else  if (modelClass.isAssignableFrom(CancelOrderViewModel.class)) {
            return (T) new CancelOrderViewModel(orderDetailUseCase);
        } else  if (modelClass.isAssignableFrom(ReturnExchangeViewModel.class)) {
            return (T) new ReturnExchangeViewModel(orderInvoiceUseCase);
        } else  if (modelClass.isAssignableFrom(RateReviewViewModel.class)) {
            return (T) new RateReviewViewModel(orderActionUseCase);
        } else  if (modelClass.isAssignableFrom(ReOrderViewModel.class)) {
            return (T) new ReOrderViewModel(orderTrackingUseCase);

        } else {
            // A class not listed above is rejected instead of being built.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
