/*
 * Holds cart bar display state for observers: basket and selected counts, subtitle, button label
 * and enabled flag, and several visibility values. Each is seeded in the constructor and exposed
 * through getters. No method in this class changes them after construction, so any update goes
 * through the returned MutableLiveData.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.categories.data.model.products.Value;
import com.welriza.hob.order.categories.domain.usecase.CategoryBaseUseCase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class MakeupCartViewModel extends ViewModel {
    /**
     * Uses this class's simple name, so log lines carry that name.
     */
    private static final String TAG = MakeupCartViewModel.class.getSimpleName();

    private CategoryBaseUseCase makeupUseCase;
    private CompositeDisposable disposables = new CompositeDisposable();

    private MutableLiveData<Integer> basketCount = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedCount = new MutableLiveData<>();
    private MutableLiveData<String> subtitle = new MutableLiveData<>();
    private MutableLiveData<Integer> bottomBarVisibility = new MutableLiveData<>();
    private MutableLiveData<Resource> buttonVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> badgeVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> buttonVisibility2 = new MutableLiveData<>();
    private MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    private MutableLiveData<String> buttonLabel = new MutableLiveData<>();
    private MutableLiveData<List<Value>> selectedValues = new MutableLiveData<>();

    /**
     * Counts start at 0 and the bar, badge and button start as GONE. The button starts enabled
     * with the label "ADD TO BASKET", and selectedValues starts as an empty list. Subtitle has no
     * value until something writes it.
     */
    public MakeupCartViewModel(CategoryBaseUseCase makeupUsecase) {
        this.makeupUseCase = makeupUsecase;
        basketCount.setValue(0);
        selectedCount.setValue(0);
        bottomBarVisibility.setValue(View.GONE);
        badgeVisibility.setValue(View.GONE);
        buttonVisibility2.setValue(View.GONE);
        buttonEnabled.setValue(true);
        buttonLabel.setValue("ADD TO BASKET");
        selectedValues.setValue(new ArrayList<>());
    }

    @Override
    public void onCleared() {
        // Disposing only when not yet disposed makes a repeated clear harmless before
        // super.onCleared runs.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    public MutableLiveData<String> getButtonLabel() {
        return buttonLabel;
    }

    public MutableLiveData<Integer> getBadgeVisibility() {
        return badgeVisibility;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<Integer> getSelectedCount() {
        return selectedCount;
    }

    public MutableLiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    public MutableLiveData<Integer> getBottomBarVisibility() {
        return bottomBarVisibility;
    }

    /**
     * Returns the Integer buttonVisibility2, not the Resource-typed field named buttonVisibility,
     * which has no getter.
     */
    public MutableLiveData<Integer> getButtonVisibility() {
        return buttonVisibility2;
    }

    public MutableLiveData<Integer> getBasketCount() {
        return basketCount;
    }
}
