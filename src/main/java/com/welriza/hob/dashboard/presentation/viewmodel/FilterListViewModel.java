/*
 * Loads filter groups for a category and drives the loading, list, empty, error and filter panels
 * of a filter screen through LiveData visibility values. requestFilters shows the loading state
 * first, then asks the use case for connectivity. When online, it fetches on an IO thread and
 * delivers on the main thread to publishResult, which posts a Resource to result and settles the
 * panels. Every settle after loading checks connectivity again before applyFilterState picks the
 * final panels, so the outcome reflects connectivity when the request finishes, not when it
 * started. All subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.domain.usecase.CategoryFilterUseCase;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class FilterListViewModel extends ViewModel {

    private CategoryFilterUseCase filterUseCase;
    private CompositeDisposable disposable;
    /**
     * Public, and read by applyFilterState to choose between the list and the empty panel; a null
     * list or one with size 0 counts as empty.
     */
    public MutableLiveData<List<FilterGroup>> categoryFilters;
    private MutableLiveData<Integer> retryVisibility;
    private MutableLiveData<Integer> loadingVisibility;
    private MutableLiveData<Integer> listVisibility;
    private MutableLiveData<Integer> emptyVisibility;
    private MutableLiveData<Integer> errorVisibility;
    private MutableLiveData<Integer> filterVisibility;
    private MutableLiveData<Resource> result;

    public FilterListViewModel(CategoryFilterUseCase categoryFilterUseCase) {
        this.filterUseCase = categoryFilterUseCase;
        disposable = new CompositeDisposable();
        categoryFilters = new MutableLiveData<>();
        retryVisibility = new MutableLiveData<>();
        loadingVisibility = new MutableLiveData<>();
        listVisibility = new MutableLiveData<>();
        emptyVisibility = new MutableLiveData<>();
        errorVisibility = new MutableLiveData<>();
        filterVisibility = new MutableLiveData<>();
        result = new MutableLiveData<>();
    }

    /**
     * With isLoading true the loading state is applied at once and isError is ignored; otherwise
     * the final panels wait until connectivity emits, so the loading state can stay on screen
     * until then.
     */
    private void updateViewState(boolean isLoading, boolean isError) {
        if (isLoading) {
            loadingVisibility.setValue(View.VISIBLE);
            // The list stays visible under the loading indicator, while the empty, error and
            // filter panels are hidden.
            listVisibility.setValue(View.VISIBLE);
            errorVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
            filterVisibility.setValue(View.GONE);
            return;
        }

        // The final state depends on whether the device is online
        disposable.add(filterUseCase.checkConnectivity().subscribe(isInternetAvailable ->
                applyFilterState(isError, isInternetAvailable)));
    }

    /**
     * Publishes the result, then settles the panels.
     */
    private void onFetchResult(ApiResponse responseData) throws Exception {
        publishResult(responseData);
    }
    /**
     * Offline, the use case is never called; updateViewState(false, false) checks connectivity
     * again and normally ends in applyFilterState's offline branch, which shows only the error
     * panel.
     */
    private void fetchFilters(String categoryId, String selectedFilterType, Boolean isInternetAvailable) throws Exception {
        if (isInternetAvailable) {
            // The IO/main-thread pairing keeps the network call off the main thread while the
            // callbacks run on it, as MutableLiveData.setValue requires.
            disposable.add(filterUseCase.fetchFilteredProducts(categoryId, selectedFilterType, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onFetchResult, this::onFetchError));
        } else {
            updateViewState(false, false);
        }
    }
    /**
     * Decision table: offline shows only the error panel; online with an error shows only the
     * filter panel; online without an error shows the list if categoryFilters holds at least one
     * group, otherwise the empty panel. Example: online, successful reply, categoryFilters holds
     * an empty list, size 0 <= 0, so empty is VISIBLE and list is GONE.
     */
    private void applyFilterState(boolean isError, Boolean isInternetAvailable) throws Exception {
        if (isInternetAvailable) {
            // Resets the four panels to a baseline that the branches below then overwrite;
            // filterVisibility is set in each inner branch.
            listVisibility.setValue(View.VISIBLE);
            loadingVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);

            // Online errors show the filter panel in place of the list; the error panel is used
            // only for the offline case.
            if (isError) {
                filterVisibility.setValue(View.VISIBLE);
                listVisibility.setValue(View.GONE);
            } else {
                filterVisibility.setValue(View.GONE);
                if (categoryFilters == null || categoryFilters.getValue() == null || categoryFilters.getValue().size() <= 0) {
                    errorVisibility.setValue(View.GONE);
                    emptyVisibility.setValue(View.VISIBLE);
                    loadingVisibility.setValue(View.GONE);
                    listVisibility.setValue(View.GONE);
                } else {
                    listVisibility.setValue(View.VISIBLE);
                }
            }
        } else {
            errorVisibility.setValue(View.VISIBLE);
            loadingVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
            filterVisibility.setValue(View.GONE);
            listVisibility.setValue(View.GONE);
        }
    }

    public void requestFilters(String categoryId, String selectedFilterType) {
        updateViewState(true, false);
        disposable.add(filterUseCase.checkConnectivity()
                .subscribe(isInternetAvailable -> fetchFilters(categoryId, selectedFilterType, isInternetAvailable)));
    }

    /**
     * SUCCESS wraps the whole ApiResponse, but FAIL wraps only responseData.data, so observers
     * must unwrap the two differently. Any other status posts nothing to result and only settles
     * the panels as an error.
     */
    private void publishResult(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                result.setValue(new Resource(RequestType.SUCCESS, responseData));
                updateViewState(false, false);
                break;
            case FAIL:
                result.setValue(new Resource(RequestType.FAIL, responseData.data));
                updateViewState(false, false);
                break;
            default:
                updateViewState(false, true);
        }
    }

    /**
     * The Throwable is not inspected; a failed stream is shown the same way as an unrecognised
     * response status.
     */
    private void onFetchError(Throwable t) throws Exception {
        updateViewState(false, true);
    }

    public MutableLiveData<Integer> getFilterVisibility() {
        return filterVisibility;
    }

    public MutableLiveData<List<FilterGroup>> getCategoryFilters() {
        return categoryFilters;
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Resource> getResult() {
        return result;
    }

    public MutableLiveData<Integer> getRetryVisibility() {
        return retryVisibility;
    }

    public MutableLiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }
    @Override
    public void onCleared() {
        // Disposing cancels pending connectivity checks and fetches, so no callback calls setValue
        // after the ViewModel is cleared; the guard skips a composite that is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onCleared();
    }

}
