/*
 * Feeds an offer card with fixed placeholder title and description texts and a product list taken
 * from the provider.
 */
package com.welriza.hob.cart.basket.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.cart.basket.domain.DummyProductProvider;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;

import java.util.List;

public class OfferViewModel extends ViewModel {

    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<String> description = new MutableLiveData<>();

    private DummyProductProvider offerUseCase;

    public OfferViewModel(DummyProductProvider dummyProductProvider) {
        offerUseCase = dummyProductProvider;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    /**
     * Asks the provider on every call; nothing is cached here.
     */
    public List<ProductsModel> getOffers() {
        return offerUseCase.getDummyProducts();
    }

    /**
     * Both texts stay unset until this is called, and each call writes the same fixed strings.
     */
    public void setPlaceholderText() {
        title.setValue("Offer title goes here");
        description.setValue("offer description goes here. offer description goes here.");
    }
}
