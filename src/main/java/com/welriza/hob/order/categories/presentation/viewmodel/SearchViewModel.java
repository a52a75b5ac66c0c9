/*
 * Holds visibility state for a search screen: setSearchResult turns a match count into results or
 * no-results visibility for the view to observe. Only noResultsVisibility is initialized, so the
 * other visibility fields and resource stay unset until something assigns them. Its
 * CompositeDisposable is disposed in onCleared.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.categories.domain.usecase.CategoryListUseCase;

import io.reactivex.disposables.CompositeDisposable;

public class SearchViewModel extends ViewModel {
    private CategoryListUseCase useCase;


    private  final CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<Integer> noResultsVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> resultsVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    private MutableLiveData<Resource> resource = new MutableLiveData<>();

    SearchViewModel(CategoryListUseCase UseCase) {
        this.useCase = UseCase;
        noResultsVisibility.setValue(GONE);
    }



    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }


    public void setSearchResult(int size) {
        // Example: size 0 hides the results and shows no-results; size 12 shows the results and
        // hides no-results.
        if (size == 0) {
            resultsVisibility.setValue(GONE);
            noResultsVisibility.setValue(VISIBLE);
        } else {
            resultsVisibility.setValue(VISIBLE);
            noResultsVisibility.setValue(GONE);
        }
    }
}
