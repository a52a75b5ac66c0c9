/*
 * Drives one continue action. validateMobileNumber logs an analytics event, shows progress and
 * validates the current mobileNumber value through the use case. Valid input then goes through a
 * connectivity check, and when online, the OTP request is sent. Every outcome ends in
 * setProgress(false) and a Resource posted to uiState, which the view observes along with
 * progressVisibility, buttonText and buttonEnabled. All subscriptions share one
 * CompositeDisposable that is disposed in onCleared.
 */
package com.welriza.hob.signup.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserSessionEvent;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.signup.domain.usecase.EmailOtpUseCase;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MobileVerificationViewModel extends ViewModel {

    /**
     * Public and also returned by getMobileNumber, so the view can write the typed text straight
     * into it. It starts as "", so the first validation never receives a null value from here.
     */
    public MutableLiveData<String> mobileNumber;
    /**
     * Holds every subscription made by this view model, including the nested connectivity and OTP
     * subscriptions, so onCleared can cancel them all at once.
     */
    private final CompositeDisposable disposables;
    private final MutableLiveData<Resource> uiState;
    private final MutableLiveData<Integer> progressVisibility;
    private final MutableLiveData<String> buttonText;
    private final MutableLiveData<Boolean> buttonEnabled;
    private final EmailOtpUseCase mobileVerificationUseCase;

    public MobileVerificationViewModel(EmailOtpUseCase mobileVerificationUseCase) {
        mobileNumber = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        uiState = new MutableLiveData<>();
        progressVisibility = new MutableLiveData<>();
        buttonText = new MutableLiveData<>();
        buttonEnabled = new MutableLiveData<>();

        this.mobileVerificationUseCase = mobileVerificationUseCase;

        // These initial values match the state setProgress(false) produces: progress hidden,
        // button labelled with the continues string, and the button enabled.
        progressVisibility.setValue(View.GONE);
        buttonText.setValue(HobApp.getInstance().getString(R.string.continues));
        buttonEnabled.setValue(true);
        mobileNumber.setValue("");
    }

    /* ===================== OTP REQUEST ===================== */

    private void sendOtp() {
        // The request runs on the io scheduler and is observed on the main thread, because
        // MutableLiveData.setValue must be called on the main thread and both callbacks below call
        // it.
        disposables.add(mobileVerificationUseCase
                .sendEmailOtp(mobileNumber.getValue())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or mapping error, restore the button and post FAIL with the
                        // generic default_error text, because no server message is available.
                        setProgress(false);
                        uiState.setValue(new Resource(
                                RequestType.FAIL,
                                HobApp.getInstance().getString(R.string.default_error)));
                    }
                })
        );
    }

    /**
     * Keeps the three button-related LiveData values in step. Showing progress clears the label
     * and disables the button, so no second request can be started while one is in flight.
     */
    private void setProgress(boolean displayProgress) {
        if (displayProgress) {
            progressVisibility.setValue(View.VISIBLE);
            buttonText.setValue("");
            buttonEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            buttonText.setValue(HobApp.getInstance().getString(R.string.continues));
            buttonEnabled.setValue(true);
        }
    }

    /* ===================== INTERNET CHECK ===================== */

    private void sendOtpIfOnline(Boolean hasInternet) throws Exception {
        if (hasInternet) {
            sendOtp();
        } else {
            // Offline is reported as NO_INTERNET_CONNECTION, not FAIL, so the view can tell it
            // apart from a server failure.
            setProgress(false);
            uiState.setValue(new Resource(
                    RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /* ===================== RESPONSE ===================== */

    private void handleResponse(ApiResponse responseData) {
        // Every branch first calls setProgress(false). SUCCESS posts the whole ApiResponse.
        // AUTH_FAIL and FAIL post only responseData.data, so the view treats both the same way.
        // Any other status falls back to the default_error message.
        switch (responseData.status) {
            case SUCCESS:
                setProgress(false);
                uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                break;

            case AUTH_FAIL:
                setProgress(false);
                uiState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            case FAIL:
                setProgress(false);
                uiState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            default:
                setProgress(false);
                showDefaultError();
                break;
        }
    }

    /* ===================== VALIDATION ===================== */

    private void handleValidation(FieldValidateStatus fieldValidateStatus) {
        if (fieldValidateStatus.isValid()) {
            // No schedulers are set here, so sendOtpIfOnline runs on whatever thread the
            // connectivity stream emits on. Each emitted value triggers one check and, when it is
            // true, one OTP request.
            Disposable disposable = mobileVerificationUseCase
                    .observeConnectivity()
                    .subscribe(hasInternet -> sendOtpIfOnline(hasInternet));
            disposables.add(disposable);
        } else {
            // Invalid input passes the validator's own request type and message through unchanged,
            // so the view decides how to show each validation error.
            setProgress(false);
            uiState.setValue(new Resource(
                    fieldValidateStatus.getRequestType(),
                    fieldValidateStatus.getMessage()));
        }
    }

    /* ===================== PUBLIC API ===================== */

    public void validateMobileNumber() {
        // Analytics: OTP send request
        AnalyticsLogger.INSTANCE.logSignRequestOtp(
                new Gson()
                        .toJson(new UserSessionEvent()
                                .setPlatform("ANDROID"))
        );

        // Progress is shown before validation starts, so the button stays disabled for the whole
        // chain. Each end state (invalid input, offline, error or response) turns it back off.
        setProgress(true);
        disposables.add(mobileVerificationUseCase
                .validateEmailAsync(mobileNumber.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onError(Throwable e) {
                        setProgress(false);
                        // A validation error posts DEFAULT_MSG with an empty message, unlike the
                        // other error paths, which carry the default_error string.
                        uiState.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }

                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        handleValidation(fieldValidateStatus);
                    }
                }));
    }

    @Override
    public void onCleared() {
        // Disposing cancels pending validation, connectivity and OTP subscriptions, so no callback
        // posts to LiveData after the view model is cleared.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Used only by the default branch of handleResponse, for statuses other than SUCCESS,
     * AUTH_FAIL and FAIL.
     */
    private void showDefaultError() {
        uiState.setValue(new Resource(
                RequestType.FAIL,
                HobApp.getInstance().getString(R.string.default_error)));
    }

    /* ===================== GETTERS ===================== */

    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    public MutableLiveData<String> getMobileNumber() {
        return mobileNumber;
    }

    public MutableLiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    public MutableLiveData<Resource> getUiState() {
        return uiState;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }
}
