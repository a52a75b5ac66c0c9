/*
 * Drives the visibility of a filter screen's progress, shimmer, retry, no-filters and content
 * views while filtered products load, and hands each result to observers as a Resource.
 * loadFilters shows progress and then checks connectivity. Only when online does it call the use
 * case, on an IO thread, with results delivered on the Android main thread. Both the success and
 * error paths end in setLoadingState(false, ...), which runs a fresh connectivity check before
 * updateFilterVisibility picks the final set of views.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.order.categories.domain.usecase.CategoryFilterUseCase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class FilterViewModel extends ViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A SUCCESS Resource wraps the whole ApiResponse, while a FAIL Resource wraps only its data.
     */
    private MutableLiveData<Resource> filterResourceLiveData = new MutableLiveData<>();

    private final MutableLiveData<Integer> noFiltersVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> filtersVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> retryVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> resultCountVisibility = new MutableLiveData<>();

    public MutableLiveData<List<FilterGroup>> filterQueries = new MutableLiveData<>();
    public MutableLiveData<List<FilterOption>> filterItems = new MutableLiveData<>();
    private CategoryFilterUseCase filterUseCase;

    /**
     * filtersVisibility and resultCountVisibility get no initial value, so their observers see
     * null until the first load sets filtersVisibility.
     */
    public FilterViewModel(CategoryFilterUseCase helper) {
        this.filterUseCase = helper;
        noFiltersVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.GONE);
        shimmerVisibility.setValue(View.GONE);
        retryVisibility.setValue(View.GONE);
        filterItems.setValue(new ArrayList<>());
    }

    /**
     * With loading true every view is set at once; with loading false nothing is set here, and
     * updateFilterVisibility runs only when isNetworkAvailable emits, so the result depends on
     * connectivity at that moment.
     */
    private void setLoadingState(boolean loading, boolean showRetry) {
        if (loading) {
            progressVisibility.setValue(View.VISIBLE);
            filtersVisibility.setValue(View.VISIBLE);
            shimmerVisibility.setValue(View.GONE);
            noFiltersVisibility.setValue(View.GONE);
            retryVisibility.setValue(View.GONE);
        } else {
            disposables.add(filterUseCase.isNetworkAvailable()
                    .subscribe(isOnline -> updateFilterVisibility(showRetry, isOnline)));
        }
    }

    /**
     * Content is made visible before the response is inspected, so a status other than SUCCESS or
     * FAIL still leaves content showing while the retry path runs.
     */
    private void onFiltersApplied(ApiResponse response) throws Exception {
        setLoadingState(false, false);
        contentVisibility.setValue(View.VISIBLE);
        handleFilterResponse(response);
    }

    public void loadFilters(String queryId, String categoryName, List<FilterGroup> filterQueries) {
        setLoadingState(true, false);
        // Content stays hidden for the whole request and is shown again only in onFiltersApplied,
        // so the error path leaves it hidden.
        contentVisibility.setValue(View.GONE);
        disposables.add(filterUseCase.isNetworkAvailable()
                .subscribe(isOnline -> applyFilters(queryId, categoryName, filterQueries, isOnline)));
    }

    private void applyFilters(String queryId, String categoryName, List<FilterGroup> filterGroups,
                              Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(filterUseCase.fetchFilteredProducts(queryId, categoryName, filterGroups)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onFiltersApplied, this::onFiltersApplyError));
        } else {
            setLoadingState(false, false);
        }
    }

    /**
     * Online with showRetry shows only retry. Online without it shows the filter list when
     * filterQueries holds at least one group, and otherwise shows the no-filters view. Offline
     * shows only the shimmer. Example: online, showRetry false and an empty list give noFilters
     * VISIBLE and filters GONE.
     */
    private void updateFilterVisibility(boolean showRetry, Boolean isOnline) throws Exception {
        if (isOnline) {
            filtersVisibility.setValue(View.VISIBLE);
            progressVisibility.setValue(View.GONE);
            shimmerVisibility.setValue(View.GONE);
            noFiltersVisibility.setValue(View.GONE);

            if (showRetry) {
                retryVisibility.setValue(View.VISIBLE);
                filtersVisibility.setValue(View.GONE);
            } else {
                retryVisibility.setValue(View.GONE);

                // This reads the public filterQueries field, not the loadFilters parameter of the
                // same name. This class never writes that field.
                if (filterQueries != null && filterQueries.getValue() != null && filterQueries.getValue().size() > 0) {
                    filtersVisibility.setValue(View.VISIBLE);
                } else {
                    shimmerVisibility.setValue(View.GONE);
                    noFiltersVisibility.setValue(View.VISIBLE);
                    progressVisibility.setValue(View.GONE);
                    filtersVisibility.setValue(View.GONE);
                }
            }
        } else {
            shimmerVisibility.setValue(View.VISIBLE);
            progressVisibility.setValue(View.GONE);
            noFiltersVisibility.setValue(View.GONE);
            retryVisibility.setValue(View.GONE);
            filtersVisibility.setValue(View.GONE);
        }
    }

    /**
     * Any status other than SUCCESS or FAIL posts no Resource and goes to the retry path instead.
     */
    private void handleFilterResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                filterResourceLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));
                break;
            case FAIL:
                filterResourceLiveData.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            default:
                setLoadingState(false, true);
                break;
        }
    }


    @Override
    public void onCleared() {
        // The isDisposed check stops dispose from running a second time. Under RxJava, anything
        // added after disposal is disposed at once.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    private void onFiltersApplyError(Throwable t) throws Exception {
        setLoadingState(false, true);
    }

    public MutableLiveData<Integer> getRetryVisibility() {
        return retryVisibility;
    }

    public MutableLiveData<List<FilterGroup>> getFilterQueries() {
        return filterQueries;
    }

    public MutableLiveData<Integer> getFiltersVisibility() {
        return filtersVisibility;
    }

    public MutableLiveData<Integer> getNoFiltersVisibility() {
        return noFiltersVisibility;
    }

    public MutableLiveData<Integer> getShimmerVisibility() {
        return shimmerVisibility;
    }

    public MutableLiveData<Resource> getFilterResourceLiveData() {
        return filterResourceLiveData;
    }

    public MutableLiveData<Integer> getResultCountVisibility() {
        return resultCountVisibility;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }
}
