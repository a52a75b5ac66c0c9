/*
 * Builds the three checkout view models from use cases that callers pass in as plain Objects. Each
 * constructor sorts its arguments into typed fields by checking their runtime types. create then
 * picks the view model by the requested class and hands it the matching fields. Any field that no
 * argument filled stays null and is passed on as null.
 */
package com.welriza.hob.cart.checkouts.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.cart.checkouts.domain.CheckoutDomainModule;
import com.welriza.hob.cart.checkouts.domain.PaymentMethodUseCase;
import com.welriza.hob.cart.checkouts.domain.ShippingMethodUseCase;

public class CheckoutViewModelFactory implements ViewModelProvider.Factory {

    private ShippingMethodUseCase checkoutUseCase;
    private CheckoutDomainModule checkoutSummaryUseCase;

    private AddAddressUseCase addressUseCase;

    private AddressListUseCase addressSelectionUseCase;

    private PaymentMethodUseCase paymentUseCase;

    /**
     * Only the first branch whose type matches is stored, so an object that implements several of
     * these types fills just one field. An object of any other type leaves every field null.
     */
    public CheckoutViewModelFactory(Object repository) {
        if (repository instanceof ShippingMethodUseCase) {
            this.checkoutUseCase = (ShippingMethodUseCase) repository;
        } else if (repository instanceof CheckoutDomainModule) {
            this.checkoutSummaryUseCase = (CheckoutDomainModule) repository;
        } else if (repository instanceof AddAddressUseCase) {
            this.addressUseCase = (AddAddressUseCase) repository;
        } else if (repository instanceof AddressListUseCase) {
            this.addressSelectionUseCase = (AddressListUseCase) repository;
        } else if (repository instanceof PaymentMethodUseCase) {
            this.paymentUseCase = (PaymentMethodUseCase) repository;
        }
    }

    /**
     * Fields are set only when all three arguments have the expected types. For example, a
     * ShippingMethodUseCase paired with a wrong second argument leaves every field null.
     */
    public CheckoutViewModelFactory(Object repository, Object addressUseCase, Object addressListUseCase) {
        if (repository instanceof ShippingMethodUseCase && addressUseCase instanceof AddAddressUseCase && addressListUseCase instanceof AddressListUseCase) {
            this.checkoutUseCase = (ShippingMethodUseCase) repository;
            this.addressUseCase = (AddAddressUseCase) addressUseCase;
            this.addressSelectionUseCase = (AddressListUseCase) addressListUseCase;
        } else if (repository instanceof PaymentMethodUseCase && addressUseCase instanceof AddAddressUseCase && addressListUseCase instanceof AddressListUseCase) {
            this.paymentUseCase = (PaymentMethodUseCase) repository;
            this.addressUseCase = (AddAddressUseCase) addressUseCase;
            this.addressSelectionUseCase = (AddressListUseCase) addressListUseCase;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // If the factory was built from a PaymentMethodUseCase, requesting CheckoutViewModel still
        // succeeds but receives a null checkoutUseCase.
        if (modelClass.isAssignableFrom(CheckoutViewModel.class)) {
            //noinspection unchecked
            return (T) new CheckoutViewModel(checkoutUseCase, addressSelectionUseCase, addressUseCase);
        } else if (modelClass.isAssignableFrom(PickStoreViewModel.class)) {
            //noinspection unchecked
            return (T) new PickStoreViewModel(checkoutSummaryUseCase);
        } else if (modelClass.isAssignableFrom(CheckoutPaymentViewModel.class)) {
            //noinspection unchecked
            return (T) new CheckoutPaymentViewModel(paymentUseCase, addressSelectionUseCase, addressUseCase);
        }
        // Reached for any class not matched above.
        throw new IllegalArgumentException("Unknown ViewModel class");

    }



}
