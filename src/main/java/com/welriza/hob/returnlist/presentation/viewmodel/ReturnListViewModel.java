/*
 * Loads a page of returns for one customer and turns the outcome into LiveData that the screen
 * observes: visibility flags for the loader, empty, error, content and retry views, the list
 * itself, and an error Resource. loadReturnList first asks the use case whether a call can be
 * made. fetchReturnList then runs the request off the main thread and routes each result through
 * handleResponse. An authorisation failure starts a token refresh, and if it succeeds the list
 * request is repeated with the stored customer id. All subscriptions share one CompositeDisposable
 * that is disposed when the ViewModel is cleared.
 */
package com.welriza.hob.returnlist.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.returnlist.data.model.ReturnModel;
import com.welriza.hob.returnlist.domain.ReturnListUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReturnListViewModel extends ViewModel {

    ReturnListUseCase returnListUseCase;
    /**
     * Kept so that a retry after a token refresh can repeat the request for the same customer.
     */
    String customerId;

    private MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();

    private MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> retryVisibility = new MutableLiveData<>();
    /**
     * Collects the connection check, the list request and the token refresh, so onCleared can
     * cancel them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Resource> errorState = new MutableLiveData<>();

    private MutableLiveData<List<ReturnModel>> returnList = new MutableLiveData<>();

    public MutableLiveData<Integer> getPageNumber() {
        return pageNumber;
    }

    /**
     * Read on every fetch as the page to request, and compared with 1 to decide whether to show
     * the loader. Being private, it gets a value only through the holder returned by
     * getPageNumber.
     */
    private MutableLiveData<Integer> pageNumber = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    private MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private MutableLiveData<Boolean> isFirstPage = new MutableLiveData<>();
    private MutableLiveData<Integer> loadMoreVisibility = new MutableLiveData<>();


    /**
     * Every view starts hidden, so nothing shows until the first load reports loading or a result.
     * isFirstPage starts true and hasMore starts false.
     */
    public ReturnListViewModel(ReturnListUseCase useCase) {
        returnListUseCase = useCase;
        loadingVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.GONE);
        retryVisibility.setValue(View.GONE);
        isFirstPage.setValue(true);
        hasMore.setValue(false);
        isRefreshing.setValue(false);
        loadMoreVisibility.setValue(View.GONE);
    }

    public MutableLiveData<Boolean> isFirstPage() {
        return isFirstPage;
    }

    public MutableLiveData<Boolean> isRefreshing() {
        return isRefreshing;
    }

    public MutableLiveData<Boolean> hasMore() {
        return hasMore;
    }

    /**
     * Switches between two layouts only: true shows just the loader, false shows just the empty
     * view. Neither branch makes the content or retry view visible.
     */
    private void setProgress(boolean showProgress) {
        if (showProgress) {
            loadingVisibility.setValue(View.VISIBLE);
            emptyVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.GONE);
            retryVisibility.setValue(View.GONE);
        } else {
            loadingVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.VISIBLE);
            errorVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.GONE);
            retryVisibility.setValue(View.GONE);
        }
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getRetryVisibility() {
        return retryVisibility;
    }

    public MutableLiveData<Resource> getErrorState() {
        return errorState;
    }

    public MutableLiveData<Integer> getLoadMoreVisibility() {
        return loadMoreVisibility;
    }


    /**
     * The throws clause compiles because RxJava's Consumer.accept may throw, which lets this
     * method be called from the subscribe lambda in loadReturnList. When canCall is false, no
     * request is made and a no-connection Resource with the internet-check text is posted instead.
     */
    private void fetchReturnList(String customerId, Boolean canCall) throws Exception {
        if (canCall) {
            // Adding the request to disposables ties it to the ViewModel's lifetime. observeOn the
            // main thread is what lets the callbacks use setValue.
            disposables.add(
                    returnListUseCase
                            .getReturns(customerId, pageNumber.getValue())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> {
                                // The loader is shown only for the first page
                                if (pageNumber.getValue() == 1) {
                                    handleResponse(ApiResponse.loading(null));
                                }
                            })
                            .subscribe(responseData -> {
                                // Every delivered response first resets the screen to the
                                // empty-view layout; handleResponse then posts the list or the
                                // error on top of that.
                                setProgress(false);
                                handleResponse(responseData);
                            }, throwable -> {
                                // A thrown error, such as a network failure, is reported as a
                                // generic FAIL with the default error text instead of passing
                                // through handleResponse.
                                setProgress(false);
                                errorState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            })
            );
        } else {
            setProgress(false);
            errorState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Dispatches on the response status. For SUCCESS, only a RETURN_LIST request updates the list,
     * so a success for any other request type changes nothing; the unchecked cast assumes data
     * holds a List of ReturnModel. FAIL forwards the response data as the error payload.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.RETURN_LIST)) {
                    List<ReturnModel> returnModels = (List<ReturnModel>) responseData.data;
                    returnList.setValue(returnModels);
                }
                break;
            case FAIL:
                setProgress(false);
                errorState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;
            // Reached from doOnSubscribe for the first page and puts the screen into its
            // loader-only layout.
            case LOADING:
                setProgress(true);
                break;
            // Covers any status not handled by the cases above.
            default:
                setProgress(false);

                showDefaultError();
                break;

        }
    }

    @Override
    public void onCleared() {
        // The null and isDisposed checks make a repeated call harmless. Once disposed, the
        // composite immediately disposes anything added to it later.
        if (disposables != null && !disposables.isDisposed())
            disposables.dispose();
        super.onCleared();
    }


    public MutableLiveData<List<ReturnModel>> getReturnList() {
        return returnList;
    }

    /**
     * Stores the customer id and fetches only after checkConnection emits. Each call therefore
     * checks connectivity and then, if allowed, requests the page currently held in pageNumber.
     */
    public void loadReturnList(String customerId) {
        this.customerId = customerId;
        disposables.add(
                returnListUseCase.checkConnection().subscribe((canCall) -> fetchReturnList(customerId, canCall))
        );
    }


    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public MutableLiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }


    /**
     * Runs TokenRefresher with this ViewModel's disposables, so the refresh is cancelled together
     * with everything else when the ViewModel is cleared.
     */
    private void handleAuthFailure(ApiResponse responseData) {
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables,
                new RefreshCallback() {
                    @Override
                    public void onSuccess() {
                        // Repeat the request that failed authorisation
                        switch (responseData.requestType) {
                            // Only the return-list request is replayed. It goes back through
                            // loadReturnList, which repeats the connection check with the stored
                            // customerId and the current page.
                            case RETURN_LIST:
                                loadReturnList(customerId);
                                break;
                        }

                    }

                    @Override
                    public void onFailure() {
                        errorState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }

                });
    }

    private void showDefaultError() {
        errorState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

}
