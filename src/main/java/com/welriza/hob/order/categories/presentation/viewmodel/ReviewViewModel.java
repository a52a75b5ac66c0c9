/*
 * Holds display state for a review list: visibility values for the ratings, state, empty and error
 * views, paging values, and two boolean flags, all seeded in the constructor. Only the four
 * visibility values have getters. The use case passed to the constructor is not kept.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.categories.domain.usecase.CartWishlistUseCase;

import io.reactivex.disposables.CompositeDisposable;

public class ReviewViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Resource> resourceLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> quantityLabel = new MutableLiveData<>();
    private final MutableLiveData<Integer> stateVisibility = new MutableLiveData<>();

    private final MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();

    private final MutableLiveData<Integer> ratingsVisibility = new MutableLiveData<>();

    private final MutableLiveData<Integer> pageIndex = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageStep = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageLimit = new MutableLiveData<>();
    private final MutableLiveData<Integer> footerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> addedFlag = new MutableLiveData<>();
    private final MutableLiveData<Boolean> selectedFlag = new MutableLiveData<>();

    /**
     * Package-private, so only code in this package can construct it. Paging starts at index 0
     * with step 1 and a limit of 20. Both flags start false, while quantityLabel, footerVisibility
     * and resourceLiveData stay unset.
     */
    ReviewViewModel(CartWishlistUseCase reviewUseCase) {
        ratingsVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.GONE);
        stateVisibility.setValue(View.GONE);
        pageLimit.setValue(20);
        pageIndex.setValue(0);
        pageStep.setValue(1);
        selectedFlag.setValue(false);
        addedFlag.setValue(false);
    }

    @Override
    public void onCleared() {
        // Same guarded dispose as in the sibling view models, so a second clear skips dispose
        // before super.onCleared.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    public MutableLiveData<Integer> getRatingsVisibility() {
        return ratingsVisibility;
    }

    public MutableLiveData<Integer> getStateVisibility() {
        return stateVisibility;
    }


    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }
}
