/*
 * Drives the splash screen's startup request: checkVersion runs the profile fetch on an IO thread
 * and handles the result on the main thread. Progress visibility goes on one LiveData and the
 * outcome goes on another as a Resource. An AUTH_FAIL response starts a token refresh, and a
 * successful refresh calls checkVersion again. The fetch and the refresher share one
 * CompositeDisposable, which onCleared disposes.
 */
package com.welriza.hob.signup.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.signup.domain.usecase.FetchProfileUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SplashViewModel extends ViewModel {

    private FetchProfileUseCase splashUseCase;
    /**
     * Passed to every TokenRefresher, so disposing it in onCleared cancels pending fetches and
     * refreshes together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Resource> state = new MutableLiveData<>();

    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();



    public SplashViewModel(FetchProfileUseCase splashUsecase) {
        this.splashUseCase = splashUsecase;
        // Starts as GONE so observers see a hidden spinner before any request runs.
        progressVisibility.setValue(View.GONE);
    }



    private void setProgressVisible(boolean displayProgress) {
        if (displayProgress)
            progressVisibility.setValue(View.VISIBLE);
        else
            progressVisibility.setValue(View.GONE);
    }


    private void handleResponse(ApiResponse responseData) {
        // SUCCESS publishes only for VERSION_CHECK or FETCH_PROFILE request types. Any other type
        // leaves state unchanged. FAIL forwards the server's data, while unlisted statuses fall
        // back to the generic error string.
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.VERSION_CHECK)) {
                    state.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.FETCH_PROFILE)) {
                    state.setValue(new Resource(RequestType.SUCCESS, responseData));

                }
                break;

            case AUTH_FAIL:
                // A successful refresh reruns checkVersion with an empty modified time. A further
                // AUTH_FAIL would start another refresh.
                refreshToken(RequestType.RECIPROCII_TOKEN);
                break;

            case FAIL:
                state.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            default:
                showDefaultError();
                break;
        }
    }


    public void checkVersion(String modifiedTime) {
        setProgressVisible(true);

        disposables.add(splashUseCase.fetchProfile(modifiedTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        // Hides the spinner before handling, so it is hidden whichever Resource
                        // handleResponse posts.
                        setProgressVisible(false);
                        handleResponse(responseApi);
                    }
                }, error -> onError(error)));
    }


    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();

    }

    /**
     * Turns any stream error into a FAIL Resource with the localized default message, so the
     * subscriber never rethrows.
     */
    private void onError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        state.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void showDefaultError() {
        state.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<Resource> getState() {
        return state;
    }


    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    /**
     * RECIPROCII_TOKEN retries the fetch, while MAGENTO_TOKEN posts MAGENTO_REFRESH_SUCCESS with
     * empty data. Any failed refresh posts AUTH_FAIL rather than FAIL, which lets the screen tell
     * a lost session apart from an ordinary error.
     */
    public void refreshToken(final RequestType requestType) {
        new TokenRefresher(HobApp.getInstance(), requestType, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                if (requestType == RequestType.RECIPROCII_TOKEN) {
                    checkVersion("");
                } else if (requestType == RequestType.MAGENTO_TOKEN) {
                    state.setValue(new Resource(RequestType.MAGENTO_REFRESH_SUCCESS, ""));
                }
            }

            @Override
            public void onFailure() {
                state.setValue(new Resource(RequestType.AUTH_FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

}
