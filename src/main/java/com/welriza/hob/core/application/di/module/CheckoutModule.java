/*
 * Builds the checkout dependency chain. A Retrofit instance yields the CheckoutRemoteApi, which is
 * wrapped in a CheckoutRemoteDataSource and exposed as CheckoutApi. That feeds the shipping and
 * payment use cases, and each of those goes into a CheckoutViewModelFactory together with the
 * address use cases. The pick-store path skips the network and builds a CheckoutViewModelFactory
 * from a CheckoutDomainModule alone. The methods keep no state and take their inputs as arguments,
 * so whoever calls them must create each dependency before the method that needs it.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.cart.checkouts.data.datasource.remote.CheckoutRemoteApi;
import com.welriza.hob.cart.checkouts.data.datasource.remote.CheckoutRemoteDataSource;
import com.welriza.hob.cart.checkouts.data.repository.CheckoutApi;
import com.welriza.hob.cart.checkouts.domain.CheckoutDomainModule;
import com.welriza.hob.cart.checkouts.domain.PaymentMethodUseCase;
import com.welriza.hob.cart.checkouts.domain.ShippingMethodUseCase;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;

import retrofit2.Retrofit;

public class CheckoutModule {
    /**
     * Retrofit turns the annotated interface into a proxy, and its calls go through the client,
     * converter and call adapter configured on the given instance.
     */
    CheckoutRemoteApi createCheckoutRemoteApi(Retrofit retrofit) {
        return retrofit.create(CheckoutRemoteApi.class);
    }

    CheckoutApi createCheckoutRepository(CheckoutRemoteApi checkoutRemoteApi) {
        return new CheckoutRemoteDataSource(checkoutRemoteApi);
    }

    ShippingMethodUseCase createShippingMethodUseCase(CheckoutApi checkoutRemoteData) {
        return new ShippingMethodUseCase(checkoutRemoteData);
    }

    CheckoutViewModelFactory createCheckoutViewModel(
            ShippingMethodUseCase shippingMethodUseCase,
            AddAddressUseCase addAddressUseCase,
            AddressListUseCase addressUseCase) {
        return new CheckoutViewModelFactory(shippingMethodUseCase, addAddressUseCase, addressUseCase);
    }

    PaymentMethodUseCase createPaymentTypeUseCase(CheckoutApi checkoutRemoteData) {
        return new PaymentMethodUseCase(checkoutRemoteData);
    }

    CheckoutViewModelFactory createPaymentTypeViewModel(
            PaymentMethodUseCase paymentTypeUseCase,
            AddAddressUseCase addAddressUseCase,
            AddressListUseCase addressUseCase) {
        return new CheckoutViewModelFactory(paymentTypeUseCase, addAddressUseCase, addressUseCase);
    }

    CheckoutDomainModule createPickStoreUseCase() {
        return new CheckoutDomainModule();
    }

    CheckoutViewModelFactory createPickStoreViewModel(CheckoutDomainModule pickStoreUseCase) {
        return new CheckoutViewModelFactory(pickStoreUseCase);
    }
}
