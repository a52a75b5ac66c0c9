/*
 * Creates WishListViewModel instances that share the use case given to the constructor. The
 * constructor takes an Object and keeps it only when it is a WishListUseCase, so any other
 * argument leaves the field null. A null use case is then passed to every view model. Requests for
 * any other view model class throw.
 */
package com.welriza.hob.wishlist.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.wishlist.domain.WishListUseCase;

public class WishListViewModelFactory implements ViewModelProvider.Factory {

    private WishListUseCase useCase;

    public WishListViewModelFactory(Object useCase) {
        if (useCase instanceof WishListUseCase) {
            this.useCase = (WishListUseCase) useCase;
        }
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom accepts WishListViewModel itself or any of its supertypes.
        if (modelClass.isAssignableFrom(WishListViewModel.class)) {
            return (T) new WishListViewModel(useCase);
        }

        throw new IllegalArgumentException("Unknown ViewModel Class");
    }
}
