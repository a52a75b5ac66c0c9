/*
 * Runs the logout flow and reports its outcome through a single Resource LiveData. loadAccount
 * subscribes to clearSession, which emits a connectivity flag. When the flag is true, logout runs
 * on an io thread and its reply is handled on the main thread; when it is false, a no-internet
 * message is posted. An AUTH_FAIL reply triggers a token refresh that reruns loadAccount, and all
 * subscriptions share one CompositeDisposable.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.dashboard.data.model.AccountType;
import com.welriza.hob.dashboard.domain.usecase.LogoutUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProfileViewModel extends ViewModel {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    LogoutUseCase accountUseCase;
    private MutableLiveData<Resource> resultState = new MutableLiveData<>();

    public ProfileViewModel(LogoutUseCase accountUseCase) {
        this.accountUseCase = accountUseCase;
    }

    /**
     * A false flag posts NO_INTERNET_CONNECTION with the internet_check text, and a null flag
     * throws when unboxed.
     */
    private void fetchAccountIfConnected(Boolean isConnected) throws Exception {
        if (isConnected) {
            compositeDisposable.add(accountUseCase.logout()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        onAccountSuccess(response);

                    }, error -> onAccountError(error)));
        } else {
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onAccountSuccess(Object response) throws Exception {
        // The reply is cast to ApiResponse without a check, and requestData is passed on as null.
        ApiResponse apiResponse = (ApiResponse) response;
        handleResponse(apiResponse, null);
    }

    /**
     * Every stream error, whatever its cause, becomes FAIL with the default_error text.
     */
    private void onAccountError(Throwable error) throws Exception {
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void handleResponse(ApiResponse apiResponse, Object requestData) {
        // A SUCCESS reply for any request type other than LOGOUT posts nothing. The FAIL branch
        // carries the string resource id, whereas the other paths carry resolved text.
        switch (apiResponse.status) {
            case SUCCESS:
                if (apiResponse.requestType.equals(RequestType.LOGOUT)) {
                    resultState.setValue(new Resource(RequestType.SUCCESS, apiResponse));
                }
                break;
            case AUTH_FAIL:
                refreshToken(apiResponse, requestData);
                break;
            case FAIL:
            default:
                resultState.setValue(new Resource(RequestType.FAIL, R.string.default_error));
                break;
        }

    }

    // Refreshes the token and repeats the logout once the refresh succeeds.
    private void refreshToken(ApiResponse responseData, Object requestData) {

        new TokenRefresher(HobApp.getInstance(), RequestType.RECIPROCII_TOKEN,
                compositeDisposable, new RefreshCallback() {
                    @Override
                    public void onSuccess() {
                        // Only a LOGOUT request is retried. Because loadAccount restarts from
                        // clearSession, each further AUTH_FAIL leads to another refresh and retry.
                        switch (responseData.requestType) {
                            case LOGOUT:
                                loadAccount();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A failed refresh posts AUTH_FAIL with the default_error text.
                        resultState.setValue(new Resource(RequestType.AUTH_FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                });
    }

    public MutableLiveData<Resource> getResultState() {
        return resultState;
    }

    public void loadAccount() {
        compositeDisposable.add(accountUseCase.clearSession()
                .subscribe(response -> {
                    fetchAccountIfConnected(response);
                }, error -> onAccountError(error)));
    }


    /**
     * Returns the use case's menu items as account entries, read synchronously and not through
     * LiveData.
     */
    public List<AccountType> getCachedAccounts() {
        return accountUseCase.getMenuItems();
    }

}
