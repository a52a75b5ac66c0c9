/*
 * Loads the offer list for a list screen and publishes the list, loading and empty-state
 * visibilities and one-off outcomes as LiveData. refreshOffers is the entry point: it shows the
 * requested loading indicator, waits for the use case's connectivity check, then either fetches
 * the list on the io scheduler, handling the reply on the main thread, or emits a no-internet
 * result. Every reply path clears the loading indicators before the reply or error is handled. All
 * subscriptions live in one CompositeDisposable that onCleared disposes.
 */
package com.welriza.hob.offer.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.offer.data.model.OfferSection;
import com.welriza.hob.offer.domain.usecase.OfferUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OfferListViewModel extends ViewModel {

    public OfferUseCase offerListUseCase;
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Resource> resultEvent = new MutableLiveData<>();
    private MutableLiveData<Integer> offerCount;
    private MutableLiveData<List<OfferSection>> offerList;

    private final MutableLiveData<Integer> emptyVisibility, errorVisibility, shimmerVisibility, progressVisibility, pageNumber, retryVisibility;

    private final MutableLiveData<Boolean> isRefreshing, isFirstLoad;

    /**
     * Starts with an empty list so observers never receive null, every panel GONE and page 1.
     */
    public OfferListViewModel(OfferUseCase offerMainUseCase) {
        this.offerListUseCase = offerMainUseCase;
        this.offerCount = new MutableLiveData<>();
        this.offerList = new MutableLiveData<>();
        this.progressVisibility = new MutableLiveData<>();
        this.shimmerVisibility = new MutableLiveData<>();
        this.errorVisibility = new MutableLiveData<>();
        this.emptyVisibility = new MutableLiveData<>();
        this.retryVisibility = new MutableLiveData<>();
        this.pageNumber = new MutableLiveData<>();
        this.isFirstLoad = new MutableLiveData<>();
        this.isRefreshing = new MutableLiveData<>();

        offerList.setValue(new ArrayList<>());
        progressVisibility.setValue(View.GONE);
        shimmerVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.GONE);
        pageNumber.setValue(1);
        isFirstLoad.setValue(false);
        isRefreshing.setValue(false);

    }

    /**
     * Shimmer takes precedence over progress: (true, true) shows only the shimmer. Error and empty
     * views end up GONE after any call, so the empty state must be set afterwards.
     */
    private void setLoadingState(boolean isShimmer, boolean isProgress) {
        if (isShimmer) {
            shimmerVisibility.setValue(View.VISIBLE);
            progressVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
        } else if (isProgress) {
            shimmerVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.VISIBLE);
            errorVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
        } else {
            shimmerVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
        }
    }

    /**
     * Loading is cleared first because handleOffersResponse may then set the empty view to
     * VISIBLE, and that must not be reset.
     */
    private void onOffersLoaded(ApiResponse result) throws Exception {
        setLoadingState(false, false);
        handleOffersResponse(result);
    }

    /**
     * Every throwable is reduced to the same FAIL result with the default error text; its details
     * are dropped.
     */
    private void onOffersError(Throwable throwable) throws Exception {
        setLoadingState(false, false);
        resultEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * The request runs on the io scheduler and its reply is observed on the main thread, which
     * LiveData.setValue requires. When offline, loading is cleared and a NO_INTERNET_CONNECTION
     * result is emitted instead.
     */
    private void loadOffers(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(offerListUseCase.getOfferList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResponse -> onOffersLoaded(apiResponse), throwable -> onOffersError(throwable)));
        } else {
            setLoadingState(false, false);
            resultEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Only a SUCCESS reply of type OFFER_LIST changes the list. A successful reply of any other
     * type is ignored, and a null list keeps the previous list and empty state. For example, an
     * empty list is stored and the empty view is set to VISIBLE, while a list of three items sets
     * it to GONE.
     */
    private void handleOffersResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.OFFER_LIST)) {
                    List<OfferSection> list = (List<OfferSection>) responseData.data;
                    if (list != null) {
                        offerList.setValue(list);
                        if (offerList.getValue() != null && offerList.getValue().size() > 0) {
                            emptyVisibility.setValue(View.GONE);
                        } else {
                            emptyVisibility.setValue(View.VISIBLE);
                        }
                    }
                }
                break;
            case FAIL:
                // FAIL forwards the reply's data as the payload, whereas NO_DATA forwards the
                // whole response.
                resultEvent.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case NO_DATA:
                resultEvent.setValue(new Resource(RequestType.NO_DATA, responseData));
                break;
            default:
                // Any other status, such as AUTH_FAIL, is shown only as the default error.
                emitDefaultError();
                break;
        }
    }

    /**
     * The indicator is set before the connectivity check so it is already visible while the check
     * and the request are pending.
     */
    public void refreshOffers(boolean isShimmer, boolean isProgress) {
        setLoadingState(isShimmer, isProgress);
        disposables.add(offerListUseCase.checkConnectivity()
                .subscribe(isOnline -> loadOffers(isOnline)));
    }

    @Override
    public void onCleared() {
        // Disposing stops pending callbacks from writing into LiveData after the ViewModel is
        // cleared.
        if (disposables != null && !disposables.isDisposed())
            disposables.dispose();
        super.onCleared();
    }

    private void emitDefaultError() {
        resultEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Resource> getResultEvent() {
        return resultEvent;
    }

    public MutableLiveData<List<OfferSection>> getOfferList() {
        return offerList;
    }
    public MutableLiveData<Integer> getShimmerVisibility() {
        return shimmerVisibility;
    }
}
