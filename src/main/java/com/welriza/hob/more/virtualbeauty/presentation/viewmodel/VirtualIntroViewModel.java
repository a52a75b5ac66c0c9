/*
 * Loads the virtual beauty banner list and turns each outcome into LiveData that the screen
 * observes. loadItems first sets the loading indicators and then asks the interactor whether the
 * network is up. fetchIfConnected then either fetches banners on an io thread or posts a
 * no-connection message. A response goes through onResponse to handleResponse, which replaces the
 * items and the empty flag or posts a Resource message, while a stream error goes to
 * onRequestError. Every subscription lands in one CompositeDisposable, and onCleared disposes it.
 */
package com.welriza.hob.more.virtualbeauty.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.more.virtualbeauty.data.model.VirtualBeautyContent;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyBannerInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the virtual beauty banner screen. It exposes the list items, visibility flags for the
 * shimmer, progress, empty and error views, and one-off messages as LiveData.
 */
public class VirtualIntroViewModel extends ViewModel {

    private MutableLiveData<Integer> pageCount = new MutableLiveData<>();
    private MutableLiveData<List<VirtualBeautyContent>> items = new MutableLiveData<>();
    private final androidx.lifecycle.MutableLiveData<Integer> emptyVisibility = new androidx.lifecycle.MutableLiveData<>();
    private final androidx.lifecycle.MutableLiveData<Integer> errorVisibility = new androidx.lifecycle.MutableLiveData<>();
    private final MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    private final MutableLiveData<Integer> retryCount = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    private MutableLiveData<Resource> message = new MutableLiveData<>();
    /**
     * Collects the network-check and fetch subscriptions from every loadItems call. Once onCleared
     * has disposed it, a later add disposes the new subscription at once instead of keeping it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private VirtualBeautyBannerInteractor virtualBeautyUseCase;

    /**
     * Starts with an empty list, every indicator GONE and currentPage at 1, so observers get
     * defined values before the first load.
     */
    public VirtualIntroViewModel(VirtualBeautyBannerInteractor virtualBeautyUseCase) {
        this.virtualBeautyUseCase = virtualBeautyUseCase;
        this.items.setValue(new ArrayList<>());
        this.progressVisibility.setValue(View.GONE);
        this.shimmerVisibility.setValue(View.GONE);
        this.errorVisibility.setValue(View.GONE);
        this.emptyVisibility.setValue(View.GONE);
        this.currentPage.setValue(1);
        this.refreshing.setValue(false);
        this.loading.setValue(false);
    }

    /**
     * Shimmer wins when both flags are true. Error and empty views are hidden in every branch, so
     * a new load clears an earlier empty state.
     */
    private void setLoadingState(boolean shimmer, boolean progress) {
        if (shimmer) {
            shimmerVisibility.setValue(View.VISIBLE);
            progressVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
        } else if (progress) {
            shimmerVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.VISIBLE);
            errorVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
        } else {
            // With both flags false all four views are GONE; onResponse, onRequestError and the
            // offline branch of fetchIfConnected use this to end a load.
            shimmerVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
        }
    }

    /**
     * Indicators are cleared before handling so that a SUCCESS with an empty list can then show
     * the empty view.
     */
    private void onResponse(ApiResponse responseData) throws Exception {
        setLoadingState(false, false);
        handleResponse(responseData);
    }

    /**
     * The throwable is not shown to the user; any failure yields the generic default_error text.
     */
    private void onRequestError(Throwable error) throws Exception {
        setLoadingState(false, false);
        message.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }
    /**
     * Receives the Boolean from the interactor's network check; a null value would throw here when
     * the if unboxes it.
     */
    private void fetchIfConnected(Boolean isConnected) throws Exception {
        if (isConnected) {
            // onResponse and onRequestError call setValue, which LiveData allows only on the main
            // thread, hence AndroidSchedulers.mainThread() in this chain.
            disposables.add(virtualBeautyUseCase.fetchBanners()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onResponse, this::onRequestError)
            );
        } else {
            // Offline: the indicators are dropped and a NO_INTERNET_CONNECTION message is posted;
            // no request is made.
            setLoadingState(false, false);
            message.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }

    }

    /**
     * Switches on the status the interactor put in the ApiResponse. It never touches shimmer or
     * progress, because onResponse has already hidden them before calling this.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                Object responseInnerData = responseData.data;
                // A null payload returns early, leaving the previous items and empty flag
                // untouched.
                if (responseInnerData == null) return;

                // Unchecked cast; a payload of another element type only fails where the items are
                // read.
                List<VirtualBeautyContent> data = (List<VirtualBeautyContent>) responseInnerData;
                // Reading items back right after setValue yields this same list, so the size check
                // below is made on the new payload.
                items.setValue(data);
                // A null or empty list shows the empty view, e.g. size 0 gives VISIBLE and size 3
                // gives GONE.
                if (items.getValue() == null || items.getValue().size() <= 0)
                    emptyVisibility.setValue(View.VISIBLE);
                else emptyVisibility.setValue(View.GONE);
                break;

            case FAIL:
                // For FAIL the payload itself is the message content, while NO_DATA below passes
                // the whole response.
                message.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            case NO_DATA:
                message.setValue(new Resource(RequestType.NO_DATA, responseData));
                break;

            // Any other status falls back to the generic error text.
            default:
                showDefaultError();
                break;
        }
    }

    /**
     * Items are not cleared here; the old list stays until a SUCCESS replaces it.
     */
    public void loadItems(boolean shimmer, boolean progress) {
        // The indicators are set before the network check is subscribed, so shimmer or progress
        // shows even while the check is still pending.
        setLoadingState(shimmer, progress);
        // Each call adds its own subscriptions without cancelling earlier ones, so overlapping
        // loads all write to the same LiveData, and the last response to arrive wins.
        disposables.add(virtualBeautyUseCase.isNetworkAvailable()
                .subscribe(this::fetchIfConnected));

    }

    @Override
    public void onCleared() {
        // Disposes only once, so running subscriptions stop delivering into this ViewModel's
        // LiveData.
        if (disposables == null || disposables.isDisposed()) {

        } else {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Posts the same FAIL resource as onRequestError but leaves the indicators alone, since
     * onResponse has already reset them.
     */
    private void showDefaultError() {
        message.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * The getters hand out the MutableLiveData itself, so the view or data binding can observe it
     * and can also write to it.
     */
    public androidx.lifecycle.MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public androidx.lifecycle.MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public androidx.lifecycle.MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Resource> getMessage() {
        return message;
    }

    public MutableLiveData<Integer> getShimmerVisibility() {
        return shimmerVisibility;
    }

    public MutableLiveData<List<VirtualBeautyContent>> getItems() {
        return items;
    }

}
