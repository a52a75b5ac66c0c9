/*
 * Drives an OTP screen that confirms a change of email or phone contact. It holds the entered code
 * and the contact details as LiveData, checks the code, sends it for verification and limits
 * resends. setContactVerification must run first, because the verify and resend calls read the
 * contact type, reference id and both contacts from its fields. observeOtp validates the code
 * through the use case, then checks the network, then verifies. Each outcome lands in
 * resultLiveData as a Resource, while showProgress toggles the loader, the button text and the
 * verify flag. All subscriptions share one CompositeDisposable, which onCleared releases.
 */
package com.welriza.hob.profile.presentation.viewmodel;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.profile.data.model.response.ContactChangeResponse;
import com.welriza.hob.profile.domain.OtpVerificationUseCase;
import com.welriza.hob.util.EncryptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OtpViewModel extends ViewModel {

    private OtpVerificationUseCase otpUseCase;
    private MutableLiveData<String> otp = new MutableLiveData<>();
    private MutableLiveData<String> referenceId = new MutableLiveData<>();
    private MutableLiveData<String> contactType = new MutableLiveData<>();
    private MutableLiveData<String> oldContact = new MutableLiveData<>();
    private MutableLiveData<String> newContact = new MutableLiveData<>();
    private MutableLiveData<Integer> secondaryVisibility = new MutableLiveData<>();
    private MutableLiveData<String> hintText = new MutableLiveData<>();
    private MutableLiveData<String> message = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Single outlet for outcomes: each success, failure, validation error or count error is posted
     * here as a Resource tagged with a RequestType.
     */
    private MutableLiveData<Resource> resultLiveData = new MutableLiveData<>();
    /**
     * Number of resends already made; it starts at 0, and onResendClicked allows a resend only
     * while it is below 1.
     */
    private MutableLiveData<Integer> attemptCount = new MutableLiveData<>();

    /**
     * Resend button state; set to disabled once the resend limit is hit.
     */
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    private final MutableLiveData<Integer> buttonColor = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> buttonText = new MutableLiveData<>();
    /**
     * Verify flag, separate from the resend button; it is false while showProgress(true) is in
     * effect.
     */
    private final MutableLiveData<Boolean> verifyEnabled = new MutableLiveData<>();

    /**
     * Seeds the starting UI state: no resends used, resend enabled in black, secondary view
     * invisible, loader gone, verify label shown and enabled. Colours and strings come from the
     * application instance.
     */
    public OtpViewModel(OtpVerificationUseCase useCase) {
        this.otpUseCase = useCase;
        attemptCount.setValue(0);
        buttonEnabled.setValue(true);
        buttonColor.setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.black));
        secondaryVisibility.setValue(View.INVISIBLE);
        progressVisibility.setValue(View.GONE);
        buttonText.setValue(HobApp.getInstance().getString(R.string.verify));
        verifyEnabled.setValue(true);
    }

    /**
     * Requests a new code for the same contact change and routes the reply through
     * handleApiResponse; any stream error becomes the default FAIL message. The request runs on
     * the io scheduler and results return on the main thread, where LiveData.setValue has to be
     * called.
     */
    private void resendCode() {
        disposables.add(otpUseCase.resendOtp(contactType.getValue(), oldContact.getValue(), newContact.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        handleApiResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                })
        );
    }

    /**
     * Encrypts the entered code with EncryptionHelper before sending it, together with the
     * reference id and contacts stored by setContactVerification. Progress is shown before the
     * call and cleared in both callbacks, so the loader and verify flag are restored whether the
     * request succeeds or errors.
     */
    private void verifyCode() {

        showProgress(true);

        disposables.add(otpUseCase.verifyOtp(EncryptionHelper.encrypt(otp.getValue()),
                        referenceId.getValue(),
                        oldContact.getValue(),
                        newContact.getValue(),
                        contactType.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        showProgress(false);
                        handleApiResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showProgress(false);
                        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                })
        );
    }

    // Controls loader + button states
    private void showProgress(boolean display) {
        // While loading, the label is emptied and verifying is disabled; hiding the loader
        // restores the verify label from resources.
        if (display) {
            progressVisibility.setValue(View.VISIBLE);
            buttonText.setValue("");
            verifyEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            buttonText.setValue(HobApp.getInstance().getString(R.string.verify));
            verifyEnabled.setValue(true);
        }
    }

    /**
     * Last gate before verification: only a connected device reaches verifyCode; otherwise
     * NO_INTERNET_CONNECTION is posted and nothing is sent.
     */
    private void onNetworkChecked(Boolean isConnected) throws Exception {
        if (isConnected) {
            verifyCode();
        } else {
            resultLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Maps the use case's status to UI state. SUCCESS posts the whole ApiResponse, while AUTH_FAIL
     * and FAIL post only its data and are both reported as FAIL. Any other status falls back to
     * the default error. Every branch except LOADING hides the progress.
     */
    private void handleApiResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case LOADING:
                showProgress(true);
                break;
            case SUCCESS:
                showProgress(false);
                resultLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));
                break;
            case AUTH_FAIL:
                showProgress(false);
                resultLiveData.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case FAIL:
                showProgress(false);
                resultLiveData.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            default:
                showProgress(false);
                showDefaultError();
                break;
        }
    }

    /**
     * Second step after observeOtp: a valid code triggers a network check, and an invalid one
     * posts the validator's own request type and message so the screen can show the reason.
     */
    private void handleFieldValidation(FieldValidateStatus status) {
        if (status.isValid()) {
            Disposable subscription = otpUseCase.checkNetwork()
                    .subscribe(result -> onNetworkChecked(result), throwable -> {
                        showProgress(false);
                        showDefaultError();
                    });
            disposables.add(subscription);
        } else {
            resultLiveData.setValue(new Resource(status.getRequestType(), status.getMessage()));
        }
    }

    /**
     * Fills the fields that verifyCode and resendCode read. The contact type must be non-null,
     * since it is compared with "emailId". When a contact detail is null the current value is
     * kept. For a non-email contact the prefix "+91" is added; for example, a new detail 12345
     * becomes +9112345.
     */
    public void setContactVerification(ContactChangeResponse contactVerification) {
        contactType.setValue(contactVerification.getContactType());
        if (contactVerification.getContactType().equals("emailId")) {
            newContact.setValue(contactVerification.getNewContactDetail() != null ? contactVerification.getNewContactDetail() : getNewContact().getValue());
            message.setValue(HobApp.getInstance().getString(R.string.to_verify_your_identity_please_enter_the_otp_code_we_just_sent_to_your_email));
        } else {
            newContact.setValue(contactVerification.getNewContactDetail() != null ? "+91" + contactVerification.getNewContactDetail() : getNewContact().getValue());
            message.setValue(HobApp.getInstance().getString(R.string.to_verify_your_identity_please_enter_the_otp_code_we_just_sent_to_your_number));
        }
        referenceId.setValue(contactVerification.getReferenceId());
        oldContact.setValue(contactVerification.getOldContactDetail() != null ? contactVerification.getOldContactDetail() : getOldContact().getValue());
    }

    /**
     * Disposes every pending request so no callback writes to LiveData after the ViewModel is
     * cleared.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Allows exactly one resend. On the first click the count goes from 0 to 1 and a code is
     * requested. On the second click 1 is not below 1, so the button is disabled and greyed and
     * COUNT_ERROR is posted. A null count also takes the limit branch.
     */
    public void onResendClicked() {
        if (attemptCount.getValue() != null && attemptCount.getValue() < 1) {
            attemptCount.setValue((attemptCount.getValue() != null ? attemptCount.getValue() : 0) + 1);
            resendCode();
        } else {
            buttonEnabled.setValue(false);
            buttonColor.setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.grey_color));
            resultLiveData.setValue(new Resource(RequestType.COUNT_ERROR, HobApp.getInstance().getString(R.string.max_reached)));
        }
    }

    /**
     * Entry point for a submitted code. The value is stored first because verifyCode later reads
     * it from this field. A validation stream error posts DEFAULT_MSG with an empty message
     * instead of the default error text.
     */
    public void observeOtp(String otp) {
        this.otp.setValue(otp);
        disposables.add(otpUseCase.observeOtp(this.otp.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        handleFieldValidation(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        resultLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                })
        );
    }

    /**
     * Shared failure used when a status is unmatched or the network check errors.
     */
    private void showDefaultError() {
        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * These getters hand out the mutable LiveData objects themselves, for observing or binding.
     */
    public MutableLiveData<String> getButtonText() { return buttonText; }
    public MutableLiveData<Boolean> isVerifyEnabled() { return verifyEnabled; }
    public MutableLiveData<Boolean> isButtonEnabled() { return buttonEnabled; }
    public MutableLiveData<String> getNewContact() { return newContact; }
    public MutableLiveData<Resource> getResultLiveData() { return resultLiveData; }
    public MutableLiveData<String> getOldContact() { return oldContact; }
    public MutableLiveData<Integer> getAttemptCount() { return attemptCount; }
    public MutableLiveData<Integer> getButtonColor() { return buttonColor; }
    public MutableLiveData<Integer> getSecondaryVisibility() { return secondaryVisibility; }
    public MutableLiveData<Integer> getProgressVisibility() { return progressVisibility; }
    public MutableLiveData<String> getMessage() { return message; }
}
