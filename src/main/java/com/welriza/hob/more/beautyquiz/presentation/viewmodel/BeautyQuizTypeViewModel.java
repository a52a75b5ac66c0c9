/*
 * Loads the list of quiz catalog items. loadTypes shows the progress, hides the content and checks
 * connectivity, then fetches the list on the io scheduler and handles the result on the main
 * thread. A successful page replaces typeList, while failures, missing connectivity and auth
 * problems become Resource status values. An auth failure refreshes the token and, for a QUIZ_LIST
 * request, calls loadTypes again.
 */
package com.welriza.hob.more.beautyquiz.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.more.beautyquiz.data.model.CatalogItem;
import com.welriza.hob.more.beautyquiz.data.model.CatalogPage;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizListUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BeautyQuizTypeViewModel extends ViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Resource> status = new MutableLiveData<>();
    /**
     * Set to GONE at construction and not changed anywhere else in this class.
     */
    private final MutableLiveData<Integer> emptyStateVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();

    private MutableLiveData<List<CatalogItem>> typeList = new MutableLiveData<>();
    private QuizListUseCase useCase;

    /**
     * typeList starts as an empty list so applyTypes can call clear() on its current value without
     * a null check; progress and content visibility have no value until the first setLoading.
     */
    public BeautyQuizTypeViewModel(QuizListUseCase beautyQuizTypeUseCase) {
        useCase = beautyQuizTypeUseCase;
        typeList.setValue(new ArrayList<>());
        emptyStateVisibility.setValue(View.GONE);
    }

    /**
     * Progress and content are always opposite: loading shows the progress and hides the content,
     * finishing does the reverse.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            progressVisibility.setValue(View.VISIBLE);
            contentVisibility.setValue(View.GONE);
        } else {
            progressVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.VISIBLE);
        }

    }

    /**
     * Loading is cleared before dispatch, so the content is already visible again even while an
     * AUTH_FAIL refresh is running.
     */
    private void onSuccessResponse(ApiResponse responseData) throws Exception {
        setLoading(false);
        handleResponse(responseData);
    }

    private void onError(Throwable throwable) throws Exception {
        setLoading(false);
        status.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    /**
     * Runs on whatever thread the connectivity check emits on, since loadTypes subscribes without
     * schedulers; only the list request itself moves to io and back to the main thread.
     */
    private void onInternetChecked(Boolean isInternetConnected) throws Exception {

        if (isInternetConnected) {
            disposables.add(useCase.getQuizList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSuccessResponse, this::onError));
        } else {
            setLoading(false);
            status.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void handleResponse(ApiResponse responseData) {

        switch (responseData.status) {

            case SUCCESS:
                // The SUCCESS payload is cast to CatalogPage, so the use case has to deliver that
                // type with this status.
                applyTypes((CatalogPage) responseData.data);
                break;

            case FAIL:
                setLoading(false);
                status.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;

            case NO_DATA:
                if (responseData.requestType.equals(RequestType.FETCH_CART_LIST) || responseData.requestType.equals(RequestType.FETCH_CART_TOTAL)) {
                    setLoading(false);
                    status.setValue(new Resource(RequestType.NO_DATA, responseData));
                } else {
                    setLoading(false);
                    status.setValue(new Resource(RequestType.NO_DATA, responseData));
                }
                break;

            default:
                setLoading(false);
                showDefaultError();
                break;
        }

    }

    /**
     * A null page or null item list leaves the previous list in place. Otherwise the old list
     * object is emptied in place before the new items list is set, so any holder of the old
     * reference sees it empty rather than stale.
     */
    private void applyTypes(CatalogPage catalogPage) {
        if (catalogPage != null && catalogPage.getItems()!=null) {
            typeList.getValue().clear();
            typeList.setValue(catalogPage.getItems());
        }
    }

    public void loadTypes() {
        setLoading(true);
        disposables.add(useCase.checkConnection().subscribe(this::onInternetChecked));
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getEmptyStateVisibility() {
        return emptyStateVisibility;
    }

    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    public MutableLiveData<Resource> getStatus() {
        return status;
    }


    public MutableLiveData<List<CatalogItem>> getTypeList() {
        return typeList;
    }

    /**
     * Only a QUIZ_LIST request is retried, through loadTypes, which shows the progress again;
     * other request types get no status. A failed refresh posts the default error, and loading was
     * already cleared in onSuccessResponse.
     */
    private void handleAuthFailure(ApiResponse responseData) {
        // refreshes the token and retries the request on success
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case QUIZ_LIST:
                        loadTypes();
                        break;
                }
            }

            @Override
            public void onFailure() {
                status.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    private void showDefaultError() {
        status.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }
}
