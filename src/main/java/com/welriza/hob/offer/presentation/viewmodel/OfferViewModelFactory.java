/*
 * Builds the list, detail and main offer ViewModels from a single use case object. The constructor
 * fills at most one of its two use case fields, depending on the argument's type, and create hands
 * that field to the model that needs it. A model whose field was not filled receives null.
 */
package com.welriza.hob.offer.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.offer.domain.usecase.OfferUseCase;
import com.welriza.hob.offer.domain.usecase.OfferUseCasePlaceholder;

public class OfferViewModelFactory implements ViewModelProvider.Factory {
    private OfferUseCase offerMainUseCase;
    private OfferUseCasePlaceholder offerDetailUseCase;

    /**
     * An argument of any other type, or null, leaves both fields null.
     */
    public OfferViewModelFactory(Object offerUseCase) {
        if (offerUseCase instanceof OfferUseCase) {
            offerMainUseCase = (OfferUseCase) offerUseCase;
        } else if (offerUseCase instanceof OfferUseCasePlaceholder) {
            offerDetailUseCase = (OfferUseCasePlaceholder) offerUseCase;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches when modelClass is the concrete class or one of its supertypes.
        // For example, OfferListViewModel.class takes the first branch, and so would
        // ViewModel.class.
        if (modelClass.isAssignableFrom(OfferListViewModel.class)) {
            return (T) new OfferListViewModel(offerMainUseCase);
        } else if (modelClass.isAssignableFrom(OfferDetailViewModel.class)) {
            return (T) new OfferDetailViewModel(offerDetailUseCase);
        } else if (modelClass.isAssignableFrom(OfferMainViewModel.class)) {
            return (T) new OfferMainViewModel(offerMainUseCase);
        }
        // Any class not matched above, including OfferHeaderViewModel and OfferTextViewModel, ends
        // here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
