/*
 * Drives a forgot-password screen: validates the entered email, checks connectivity, sends the
 * reset request, and reports the outcome through LiveData. A call to validateEmail starts a chain
 * that runs through validateAndSend, onInternetChecked, sendResetLink and handleResponse, and each
 * of those steps can end the chain early. Every branch that ends the chain first calls
 * setLoading(false) and then posts exactly one Resource to result. The button's visibility, label
 * and enabled state always change together in setLoading. All subscriptions go into one
 * CompositeDisposable, which onCleared disposes.
 */
package com.welriza.hob.signup.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.signup.domain.usecase.ForgotPasswordUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ForgotPasswordViewModel extends ViewModel {

    /**
     * Read twice: once for validation, and again in sendResetLink. The address sent is whatever
     * this holds when the connectivity check succeeds.
     */
    public MutableLiveData<String> email = new MutableLiveData<>();

    private ForgotPasswordUseCase forgotPasswordUseCase;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Single outcome channel for the screen. Each Resource pairs a RequestType with either a
     * message string or the full ApiResponse.
     */
    private MutableLiveData<Resource> result = new MutableLiveData<>();
    private final MutableLiveData<Integer> buttonVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> buttonLabel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();

    /**
     * Starts in the same idle state that setLoading(false) produces: hidden, confirm label,
     * enabled.
     */
    public ForgotPasswordViewModel(ForgotPasswordUseCase forgotPasswordUseCase) {
        this.forgotPasswordUseCase = forgotPasswordUseCase;
        buttonVisibility.setValue(View.GONE);
        buttonLabel.setValue(HobApp.getInstance().getString(R.string.confirm));
        buttonEnabled.setValue(true);
    }

    /**
     * subscribeOn moves the network call to the IO scheduler. observeOn returns results to the
     * main thread, which LiveData.setValue requires.
     */
    private void sendResetLink() {
        this.disposables.add(this.forgotPasswordUseCase.sendForgotPassword(email.getValue())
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
                        // A thrown error gets the same generic message that showDefaultError posts
                        // for an unknown status.
                        setLoading(false);
                        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * While loading, the label is cleared and the button is disabled, so it cannot start a second
     * request. The GONE/VISIBLE value is exposed separately for the view to bind.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            buttonVisibility.setValue(View.VISIBLE);
            buttonLabel.setValue("");
            buttonEnabled.setValue(false);
        } else {
            buttonVisibility.setValue(View.GONE);
            buttonLabel.setValue(HobApp.getInstance().getString(R.string.confirm));
            buttonEnabled.setValue(true);
        }
    }

    /**
     * Declared to throw Exception so it can serve as the body of the RxJava Consumer lambda in
     * validateAndSend.
     */
    private void onInternetChecked(Boolean isInternetAvailable) throws Exception {
        if (isInternetAvailable) {
            sendResetLink();
        } else {
            setLoading(false);
            result.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * SUCCESS posts the whole ApiResponse. FAIL and AUTH_FAIL both map to RequestType.FAIL
     * carrying responseData.data, so observers cannot tell them apart. Any other status falls back
     * to the default error string.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                setLoading(false);
                result.setValue(new Resource(RequestType.SUCCESS, responseData));
                break;

            case FAIL:
                setLoading(false);

                result.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case AUTH_FAIL:
                setLoading(false);
                result.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            default:
                setLoading(false);
                showDefaultError();
                break;
        }

    }

    /**
     * When the status is invalid, its own RequestType and message are forwarded unchanged, so the
     * view receives the validator's reason rather than a generic failure.
     */
    private void validateAndSend(FieldValidateStatus fieldValidateStatus) {
        if (fieldValidateStatus.isValid()) {
            Disposable disposable = this.forgotPasswordUseCase
                    .checkConnectivity()
                    .subscribe(isConnected -> onInternetChecked(isConnected));

            this.disposables.add(disposable);
        } else {
            setLoading(false);
            result.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }
    }

    /**
     * Entry point for the view. Loading is switched on before validation, so the button is
     * disabled for the whole chain, including the connectivity check.
     */
    public void validateEmail() {
        setLoading(true);

        this.disposables.add(this.forgotPasswordUseCase
                .validateEmailSingle(email.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        // A validation error is reported as DEFAULT_MSG with an empty message, not
                        // as FAIL.
                        result.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }

                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        validateAndSend(fieldValidateStatus);
                    }
                }));
    }

    public MutableLiveData<String> getButtonLabel() {
        return buttonLabel;
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public MutableLiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    public MutableLiveData<Resource> getResult() {
        return result;
    }

    public MutableLiveData<Integer> getButtonVisibility() {
        return buttonVisibility;
    }

    /**
     * The null and isDisposed checks make a repeated clear a no-op.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    private void showDefaultError() {
        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


}
