/*
 * Backs a settings screen with two actions, logout and toggling notifications, and reports
 * outcomes through LiveData: result carries a Resource for each outcome, notificationEnabled holds
 * the switch state, and progressVisibility holds the spinner. Each action first asks the use case
 * for connectivity, then calls the service on an IO thread and handles the reply on the main
 * thread in handleResponse. For notification changes, the requested value travels along as
 * postParam, so a failure can revert the switch and a success can confirm it. An AUTH_FAIL reply
 * refreshes the token and replays the action from its public entry point.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.dashboard.domain.usecase.SettingsUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SettingsViewModel extends ViewModel {
    SettingsUseCase settingUseCase;
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    private final CompositeDisposable disposable = new CompositeDisposable();
    private MutableLiveData<Integer> progressVisibility;
    private MutableLiveData<Boolean> notificationEnabled;
    private MutableLiveData<Resource> result = new MutableLiveData<>();


    public SettingsViewModel(SettingsUseCase settingUseCase) {
        this.settingUseCase = settingUseCase;
        progressVisibility = new MutableLiveData<>();
        // The progress indicator starts as GONE, so the first observer receives a value;
        // notificationEnabled has no value until a reply or a revert sets one.
        progressVisibility.setValue(View.GONE);
        notificationEnabled = new MutableLiveData<>();
    }

    private void setProgressVisible(boolean loading) {
        if (loading) {
            progressVisibility.setValue(View.VISIBLE);
        } else {
            progressVisibility.setValue(View.GONE);
        }
    }


    public MutableLiveData<String> getStatusText() {
        return statusText;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Boolean> getNotificationEnabled() {
        return notificationEnabled;
    }

    public MutableLiveData<Resource> getResult() {
        return result;
    }

    /**
     * This is calling for logout the user from the App
     */
    public void logout() {
        // Logout shows no progress indicator; every outcome is reported only through result.
        disposable.add(this.settingUseCase.checkConnectivity().subscribe(this::performLogout));
    }

    private void performLogout(Boolean isInternetAvailable) throws Exception {
        if (isInternetAvailable) {
            disposable.add(settingUseCase.logout()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLogoutSuccess, this::onLogoutError));
        } else {
            // Uses NO_INTERNET_CONNECTION, while the notification path reports the same message as
            // NO_INTERNET_SNACKEBAR, letting observers tell the two apart.
            result.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onLogoutSuccess(Object response) throws Exception {
        // The logout reply carries no requested value, so postParam is null; handleResponse casts
        // postParam only for NOTIFICATION_STATUS replies.
        handleResponse((ApiResponse) response, null);
    }

    private void onLogoutError(Throwable t) throws Exception {
        // The Throwable is discarded; any stream error is reported as a generic FAIL with the
        // resolved default message.
        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

    }

    /**
     * This is the logic to call notification update status
     * @param statusValue requested status of the notification
     */
    public void setNotificationStatus(String statusValue) {
        // The progress indicator is shown before the connectivity check; the offline, error and
        // reply paths below each hide it again.
        setProgressVisible(true);
        disposable.add(this.settingUseCase.checkConnectivity().subscribe(isConnected -> updateNotificationStatus(statusValue, isConnected)));
    }

    private void updateNotificationStatus(String statusValue, Boolean isConnected) throws Exception {
        if (isConnected) {
            disposable.add(settingUseCase.updateNotificationStatus(statusValue)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onStatusUpdated(statusValue, response), error -> onStatusUpdateError(statusValue, error)));
        } else {
            // The switch is reverted before the offline result is posted.
            syncNotificationFlag(statusValue);
            setProgressVisible(false);
            result.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onStatusUpdated(String statusValue, Object response) throws Exception {
        // The progress indicator is hidden before handleResponse, so an AUTH_FAIL replay through
        // setNotificationStatus can show it again.
        setProgressVisible(false);
        handleResponse((ApiResponse) response, statusValue);
    }

    private void onStatusUpdateError(String statusValue, Throwable t) throws Exception {
        syncNotificationFlag(statusValue);
        setProgressVisible(false);
        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    // Reverts the switch to the state before the requested change
    private void syncNotificationFlag(String statusValue) {
        // Example: the user turns notifications on, the "yes" request fails, and
        // notificationEnabled becomes false; any other non-empty value, such as "no", restores
        // true. A null or empty value leaves the switch untouched.
        if (statusValue == null || statusValue.isEmpty()) {
            return;
        }
        if (statusValue.equalsIgnoreCase("yes")) {
            notificationEnabled.setValue(false);
        } else {
            notificationEnabled.setValue(true);
        }
    }

    /**
     * A SUCCESS reply whose requestType is neither LOGOUT nor NOTIFICATION_STATUS posts nothing to
     * result.
     */
    private void handleResponse(ApiResponse responseData, Object postParam) {
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.LOGOUT)) {
                    result.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.NOTIFICATION_STATUS)) {
                    // Expects the non-null status passed from onStatusUpdated. "yes", in any case,
                    // confirms the switch as on, and anything else as off, the mirror image of
                    // syncNotificationFlag.
                    String selectedStatus = (String) postParam;
                    if (selectedStatus.equalsIgnoreCase("yes")) {
                        notificationEnabled.setValue(true);
                    } else {
                        notificationEnabled.setValue(false);
                    }
                    result.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                break;
            case AUTH_FAIL:
                handleAuthFailure(responseData, postParam);
                break;

            case FAIL:
                if (responseData.requestType.equals(RequestType.NOTIFICATION_STATUS)) {
                    syncNotificationFlag((String) postParam);
                }
                result.setValue(new Resource(RequestType.FAIL, responseData));
                break;

            case DEFAULT_ERROR:
                if (responseData.requestType.equals(RequestType.NOTIFICATION_STATUS)) {
                    syncNotificationFlag((String) postParam);
                }
                // Here and in the default branch, the payload is the string resource id as an
                // Integer, not resolved text as in onLogoutError, so observers of FAIL must handle
                // both forms.
                result.setValue(new Resource(RequestType.FAIL, R.string.default_error));
                break;

            case NO_DATA:
                if (responseData.requestType.equals(RequestType.NOTIFICATION_STATUS)) {
                    syncNotificationFlag((String) postParam);
                }
                // NO_DATA keeps its own type and forwards the whole response.
                result.setValue(new Resource(RequestType.NO_DATA, responseData));
                break;

            default:
                result.setValue(new Resource(RequestType.FAIL, R.string.default_error));
        }

    }

    private void handleAuthFailure(ApiResponse apiResponse, final Object postParam) {
        // On a successful refresh the original action is replayed through its public entry point,
        // so the connectivity check runs again; a replay that again gets AUTH_FAIL comes back
        // here. Request types other than LOGOUT and NOTIFICATION_STATUS are ignored after a
        // refresh.
        new TokenRefresher(HobApp.getInstance(), RequestType.RECIPROCII_TOKEN, disposable, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (apiResponse.requestType) {
                    case LOGOUT:
                        logout();
                        break;
                    case NOTIFICATION_STATUS:
                        String status = (String) postParam;
                        setNotificationStatus(status);
                        break;
                }
            }

            @Override
            public void onFailure() {
                // On refresh failure the switch value is left as it was, and only an AUTH_FAIL
                // result with the default message is posted.
                result.setValue(new Resource(RequestType.AUTH_FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }
}
