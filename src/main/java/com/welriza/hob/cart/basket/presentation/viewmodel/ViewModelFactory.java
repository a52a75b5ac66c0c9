/*
 * Creates the basket view models from use-case objects handed to one of two constructors. create
 * tests the requested class against each supported type in turn and passes in the stored use
 * cases. The first match wins, and any other class throws IllegalArgumentException. A factory
 * supplies only what its constructor stored, so any dependency it did not receive reaches the view
 * model as null.
 */
package com.welriza.hob.cart.basket.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.cart.basket.domain.BasketPlaceholder;
import com.welriza.hob.cart.basket.domain.BasketRequest;
import com.welriza.hob.cart.basket.domain.BasketUseCase;
import com.welriza.hob.cart.basket.domain.BasketRemoteUseCase;
import com.welriza.hob.cart.basket.domain.DummyProductProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private BasketPlaceholder couponUseCase;
    private BasketRequest basketUseCase;

    private BasketRemoteUseCase basketRemoteUseCase;
    private BasketUseCase cartUseCase;
    private DummyProductProvider offerUseCase;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        if (modelClass.isAssignableFrom(BasketViewModel.class)) {
            return (T) new BasketViewModel(basketRemoteUseCase, cartUseCase, basketUseCase);
        } else if (modelClass.isAssignableFrom(BasketItemViewModel.class)) {
            // Uses the BasketRequest constructor, so the model gets defaults but no bound item.
            return (T) new BasketItemViewModel(basketUseCase);
        } else if (modelClass.isAssignableFrom(OfferViewModel.class)) {
            return (T) new OfferViewModel(offerUseCase);
        } else if (modelClass.isAssignableFrom(CouponViewModel.class)) {
            return (T) new CouponViewModel(couponUseCase);
        } else if (modelClass.isAssignableFrom(FreeSampleViewModel.class)) {
            return (T) new FreeSampleViewModel(basketRemoteUseCase);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }


    /**
     * Keeps the argument in the one field whose type it matches, checked in the order
     * BasketRequest, BasketPlaceholder, BasketRemoteUseCase. An object of none of these types
     * leaves every field null.
     */
    public ViewModelFactory(Object object) {
        if (object instanceof BasketRequest) {
            this.basketUseCase = (BasketRequest) object;
        } else if (object instanceof BasketPlaceholder) {
            this.couponUseCase = (BasketPlaceholder) object;
        } else if (object instanceof BasketRemoteUseCase) {
            this.basketRemoteUseCase = (BasketRemoteUseCase) object;
        }
    }

    public ViewModelFactory(Object basketRemoteUseCase, Object cartUseCase, Object useCase, Object offerUseCase) {
        // All four are stored only when every argument has its expected type; if any does not,
        // none is stored.
        if (basketRemoteUseCase instanceof BasketRemoteUseCase && cartUseCase instanceof BasketUseCase && useCase instanceof BasketRequest && offerUseCase instanceof DummyProductProvider) {
            this.basketRemoteUseCase = (BasketRemoteUseCase) basketRemoteUseCase;
            this.cartUseCase = (BasketUseCase) cartUseCase;
            this.basketUseCase = (BasketRequest) useCase;
            this.offerUseCase = (DummyProductProvider) offerUseCase;
        }
    }
}
