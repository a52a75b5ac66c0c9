/*
 * Declares an androidx ViewModel subclass whose only member is a constructor taking a
 * CheckoutDomainModule.
 */
package com.welriza.hob.cart.checkouts.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welriza.hob.cart.checkouts.domain.CheckoutDomainModule;

public class PickStoreViewModel extends ViewModel {

    /**
     * With no no-argument constructor, creating it through ViewModelProvider needs a custom
     * factory that supplies this argument.
     */
    public PickStoreViewModel (CheckoutDomainModule pickStoreUseCase) {

    }
}
