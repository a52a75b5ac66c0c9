/*
 * Exposes three empty string LiveData holders for an offer detail screen and keeps the use case it
 * is given. Each getter returns the same stored instance, so a value set through it reaches every
 * observer of that field.
 */
package com.welriza.hob.offer.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.offer.domain.usecase.OfferUseCasePlaceholder;

public class OfferDetailViewModel extends ViewModel {
    public MutableLiveData<String> title;
    public MutableLiveData<String> subtitle;
    public MutableLiveData<String> description;
    public OfferUseCasePlaceholder offerDetailUseCase;


    /**
     * The use case is stored as given, null included; OfferViewModelFactory passes null here when
     * it was built with an OfferUseCase.
     */
    public OfferDetailViewModel(OfferUseCasePlaceholder offerDetailUseCase) {
        this.title = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
        this.description = new MutableLiveData<>();
        this.offerDetailUseCase = offerDetailUseCase;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }
}
