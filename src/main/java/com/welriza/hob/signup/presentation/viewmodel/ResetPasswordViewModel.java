/*
 * Drives a reset-password screen. Input fields and UI state live in LiveData, and each action runs
 * an RxJava chain through ResetPasswordUseCase whose outcome is posted to messageState as a
 * Resource. validateCredentials validates, checks connectivity, then submits the reset. submit
 * checks connectivity, then requests a login with the confirm password. Both chains send server
 * replies through handleResetResponse, and setLoading keeps progress, button text and button state
 * in step.
 */
package com.welriza.hob.signup.presentation.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.signup.domain.usecase.ResetPasswordUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordViewModel extends ViewModel {

    private static final String TAG = "k0";
    private ResetPasswordUseCase resetPasswordUseCase;
    /**
     * The view writes these fields and the request methods read getValue() at call time, so a
     * field that was never set is passed as null.
     */
    private MutableLiveData<String> email = new MutableLiveData<>();
    private MutableLiveData<String> password = new MutableLiveData<>();
    private MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    private MutableLiveData<String> mobile = new MutableLiveData<>();
    /**
     * Single outlet for outcomes: each Resource pairs a RequestType with an ApiResponse, its data
     * or a message string.
     */
    private MutableLiveData<Resource> messageState = new MutableLiveData<>();
    /**
     * Collects every subscription so onCleared can cancel them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> buttonText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();

    /**
     * Starts in the same idle state that setLoading(false) restores.
     */
    public ResetPasswordViewModel(ResetPasswordUseCase resetPasswordUseCase) {
        this.resetPasswordUseCase = resetPasswordUseCase;
        progressVisibility.setValue(View.GONE);
        buttonText.setValue(HobApp.getInstance().getString(R.string.confirm));
        buttonEnabled.setValue(true);
    }

    /**
     * On SUCCESS only RESET_PASSWORD and MAGENTO_LOGIN replies post anything, and only
     * MAGENTO_LOGIN ends loading, so a RESET_PASSWORD success leaves progress shown and the button
     * disabled.
     */
    private void handleResetResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.RESET_PASSWORD)) {
                    messageState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    messageState.setValue(new Resource(RequestType.SUCCESS, responseData));
                    setLoading(false);
                }
                break;

            case FAIL:
                setLoading(false);
                // Only the payload is posted here, while the SUCCESS and AUTH_FAIL branches wrap
                // the whole response.
                messageState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            case AUTH_FAIL:
                setLoading(false);
                messageState.setValue(new Resource(RequestType.AUTH_FAIL, responseData));
                break;

            default:
                setLoading(false);
                showDefaultError();
        }
    }

    private void handleValidationStatus(FieldValidateStatus fieldValidateStatus) {
        if (fieldValidateStatus.isValid()) {
            // A valid result goes on to the connectivity check. An invalid one ends loading and
            // forwards the validator's own request type and message.
            disposables.add(resetPasswordUseCase.checkConnectivity().subscribe(this::onInternetValidated));
        } else {
            setLoading(false);
            messageState.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }
    }

    private void submitReset() {
        // Work runs on the io scheduler and results return on the main thread, which
        // LiveData.setValue requires. Any error goes to handleDefaultError.
        disposables.add(resetPasswordUseCase.resetPassword(email.getValue(),
                        password.getValue(),
                        confirmPassword.getValue(),
                        mobile.getValue()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResponse, this::handleDefaultError));
    }

    // Shows the progress indicator and disables the button while a request runs
    private void setLoading(boolean displayProgress) {
        if (displayProgress) {
            progressVisibility.setValue(View.VISIBLE);
            buttonText.setValue("");
            buttonEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            buttonText.setValue(HobApp.getInstance().getString(R.string.confirm));
            buttonEnabled.setValue(true);
        }
    }

    private void handleDefaultError(Throwable error) throws Exception {
        setLoading(false);
        messageState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Error handler for the login request. Unlike handleDefaultError, it posts no message, so the
     * view only sees loading end.
     */
    private void logError(Throwable error) throws Exception {
        setLoading(false);
        Log.e(TAG, Log.getStackTraceString(error));
    }

    private void onInternetStatusForReset(Boolean status) throws Exception {
        // When offline, this posts the connectivity message but leaves the loading state as it is,
        // because submit never turns loading on.
        if (status) {
            disposables.add(resetPasswordUseCase.requestMagentoLogin(confirmPassword.getValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResetResponse, this::logError));

        } else {
            messageState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onInternetValidated(Boolean status) throws Exception {
        // Offline here means validateCredentials already turned loading on, so it is turned off
        // before posting NO_INTERNET_CONNECTION.
        if (status) {
            submitReset();
        } else {
            setLoading(false);
            messageState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    // Validates the input, then checks connectivity before submitting the reset
    public void validateCredentials() {
        // Loading is turned on first, and each failing branch further on turns it off. Only email
        // and password reach the validator, and confirmPassword and mobile are not passed to it.
        setLoading(true);
        disposables.add(resetPasswordUseCase.validatePasswordsSingle(email.getValue(), password.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {

                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        handleValidationStatus(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        // A validator error posts the default error under DEFAULT_MSG rather than
                        // FAIL.
                        messageState.setValue(new Resource(RequestType.DEFAULT_MSG, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    public void validateEmail(){
        // Posts only when the email is invalid, so a valid email leaves messageState unchanged.
        disposables.add(resetPasswordUseCase.validatePasswordSingle(email.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {

                    @Override
                    public void onError(Throwable e) {
                        messageState.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }

                    @Override
                    public void onSuccess(FieldValidateStatus validateStatus) {
                        if (!validateStatus.isValid()){
                            messageState.setValue(new Resource(validateStatus.getRequestType(), validateStatus.getMessage()));
                        }
                    }
                }));
    }

    @Override
    public void onCleared() {
        // Disposing cancels pending chains, so their callbacks no longer run after the ViewModel
        // is cleared.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    private void showDefaultError() {
        messageState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Getters return the MutableLiveData instances themselves, so the view observes and writes the
     * same objects the request methods read.
     */
    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    public MutableLiveData<String> getPasswordLiveData() {
        return password;
    }

    public MutableLiveData<String> getConfirmPasswordLiveData() {
        return confirmPassword;
    }

    public MutableLiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    public MutableLiveData<String> getEmailLiveData() {
        return email;
    }

    public MutableLiveData<Resource> getMessageState() {
        return messageState;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<String> getMobileLiveData() {
        return mobile;
    }

    private void onResponse(ApiResponse responseData) throws Exception {
        // submitReset targets this method, so reset replies and login replies go through the same
        // switch.
        handleResetResponse(responseData);
    }

    public void submit() {
        // Unlike validateCredentials, this neither validates input nor turns loading on before
        // checking connectivity.
        disposables.add(resetPasswordUseCase.checkConnectivity().subscribe(this::onInternetStatusForReset));
    }

}
