/*
 * Drives an alphabet listing screen: fetchAlphabets sets a loading layout, asks the use case
 * whether the network is up, then loads alphabet models on an IO thread and delivers the result on
 * the main thread. Results land in LiveData the screen observes: the alphabet list, a character
 * index the use case builds from it, several View visibility integers, and a Resource carrying
 * status messages or error text. Every outcome first clears the loading layout through
 * setLoadingState(false, false) before publishing data or a Resource. All subscriptions share one
 * CompositeDisposable, which onCleared disposes.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.categories.data.model.AlphabetCharModel;
import com.welriza.hob.order.categories.data.model.AlphabetModel;
import com.welriza.hob.order.categories.domain.usecase.AlphabetUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlphabetViewModel extends ViewModel {
    public AlphabetUseCase useCase;
    /**
     * Collects every Rx subscription made here so onCleared can cancel them together; once
     * disposed, RxJava's CompositeDisposable immediately disposes anything added afterwards.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Resource> resource = new MutableLiveData<>();
    private MutableLiveData<Integer> listCount = new MutableLiveData<>();
    private MutableLiveData<List<AlphabetModel>> alphabets = new MutableLiveData<>();
    private MutableLiveData<List<AlphabetCharModel>> alphabetChars = new MutableLiveData<>();
    private final MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> recyclerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> offerListVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> columnCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageSize = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();

    /**
     * Chooses one of three layouts, and isRefresh takes priority, so (true, true) shows the
     * shimmer, not the progress bar. Every branch hides both the list and the empty view;
     * handleResponse decides the empty view later, and the last branch is the reset used after
     * each result.
     */
    private void setLoadingState(boolean isRefresh, boolean isLoading) {
        if (isRefresh) {
            shimmerVisibility.setValue(VISIBLE);
            progressVisibility.setValue(GONE);
            recyclerVisibility.setValue(GONE);
            emptyVisibility.setValue(GONE);
        } else if (isLoading) {
            shimmerVisibility.setValue(GONE);
            progressVisibility.setValue(VISIBLE);
            recyclerVisibility.setValue(GONE);
            emptyVisibility.setValue(GONE);
        } else {
            shimmerVisibility.setValue(GONE);
            progressVisibility.setValue(GONE);
            recyclerVisibility.setValue(GONE);
            emptyVisibility.setValue(GONE);

        }
    }

    /**
     * Seeds an empty list so getAlphabets().getValue() is non-null before any fetch, starts every
     * visibility as GONE and the column count at one.
     */
    public AlphabetViewModel(AlphabetUseCase mUseCase) {
        this.useCase = mUseCase;
        alphabets.setValue(new ArrayList<>());
        progressVisibility.setValue(GONE);
        shimmerVisibility.setValue(GONE);
        recyclerVisibility.setValue(GONE);
        emptyVisibility.setValue(GONE);
        offerListVisibility.setValue(GONE);
        columnCount.setValue(1);
        isRefreshing.setValue(false);
        isLoading.setValue(false);
    }

    /**
     * Checks the network and loads the alphabet list.
     **/
    public void fetchAlphabets(boolean isRefresh, boolean isLoading) {
        setLoadingState(isRefresh, isLoading);
        // The network check is subscribed without schedulers, so onNetworkChecked runs on whatever
        // thread the use case's observable emits on.
        disposables.add(useCase.isNetworkAvailable()
                .subscribe(this::onNetworkChecked));
    }

    // Network check completion
    private void onNetworkChecked(Boolean isConnected) throws Exception {
        if (isConnected) {
            // Loading runs on the IO scheduler and results come back on the main thread, where
            // LiveData.setValue must be called.
            disposables.add(useCase.loadAlphabetModels()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onFetchSuccess,
                            throwable -> onFetchError(throwable)
                    )
            );
        } else {
            // Offline: clear the loading layout and publish a NO_INTERNET_CONNECTION resource with
            // the localized message; no request is made.
            setLoadingState(false, false);
            resource.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onFetchSuccess(ApiResponse apiResponse) throws Exception {
        // Loading views are hidden before the response is inspected, whatever its status.
        setLoadingState(false, false);
        handleResponse(apiResponse);
    }

    private void onFetchError(Throwable throwable) throws Exception {
        // The throwable itself is not passed on; observers only get the generic error string as a
        // FAIL resource.
        setLoadingState(false, false);
        resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    private void handleResponse(ApiResponse apiResponse) {
        switch (apiResponse.status) {
            case SUCCESS:
                // A SUCCESS updates the list only when its request type is OFFER_LIST and its data
                // is non-null; otherwise nothing is published and the loading views stay hidden
                // from onFetchSuccess.
                if (apiResponse.requestType.equals(RequestType.OFFER_LIST)) {
                    if (apiResponse.data != null) {
                        // The cast is unchecked, so data must already be a List of AlphabetModel,
                        // or a ClassCastException appears only when elements are read.
                        alphabets.setValue((List<AlphabetModel>) apiResponse.data);
                        offerListVisibility.setValue(VISIBLE);
                        // The character index is rebuilt from the list just stored, so it matches
                        // the current alphabets value.
                        alphabetChars.setValue(useCase.buildCharIndex(alphabets.getValue()));
                        // Example: three models give size 3 and hide the empty view; an empty list
                        // makes the empty view VISIBLE while the offer list also stays VISIBLE.
                        if (alphabets.getValue() != null && alphabets.getValue().size() > 0) {
                            emptyVisibility.setValue(GONE);
                        } else {
                            emptyVisibility.setValue(VISIBLE);
                        }
                    }
                }
                break;
            case FAIL:
                // FAIL forwards the response's data as the resource payload, whereas NO_DATA wraps
                // the whole ApiResponse.
                resource.setValue(new Resource(RequestType.FAIL, apiResponse.data));
                break;
            case NO_DATA:
                resource.setValue(new Resource(RequestType.NO_DATA, apiResponse));
                break;
            default:
                // Any other status is reported with the generic error string.
                showDefaultError();
                break;
        }
    }


    // Disposing subscriptions
    @Override
    public void onCleared() {
        // Cancels pending network checks and loads so no callback touches LiveData after the
        // ViewModel is cleared.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }


    // Resource error messages
    private void showDefaultError() {
        resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    // LiveData getters
    public MutableLiveData<List<AlphabetModel>> getAlphabets() {
        return alphabets;
    }

    public MutableLiveData<List<AlphabetCharModel>> getAlphabetChars() {
        return alphabetChars;
    }

    public MutableLiveData<Integer> getShimmerVisibility() {
        return shimmerVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getRecyclerVisibility() {
        return recyclerVisibility;
    }

    public MutableLiveData<Resource> getResource() {
        return resource;
    }

    public MutableLiveData<Integer> getOfferListVisibility() {
        return offerListVisibility;
    }


    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }
}
