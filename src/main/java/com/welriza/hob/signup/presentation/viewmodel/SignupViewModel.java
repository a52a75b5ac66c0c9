/*
 * Backs the signup and OTP screens: it holds LiveData that the view observes for button state and
 * progress, plus one resultState channel that carries every outcome as a Resource. Public entry
 * points call a use case on the io scheduler, observe on the main thread and pass each ApiResponse
 * to handleResponse; several of them first run a connectivity check through a *WhenOnline helper.
 * handleResponse branches on status and requestType. A MAGENTO_LOGIN success stores tokens in
 * AppPreferences2 and then chains to fetchCustomerToken, while AUTH_FAIL starts a token refresh
 * that retries fetchCustomerToken. Every subscription goes into one CompositeDisposable, which
 * onCleared disposes.
 */
package com.welriza.hob.signup.presentation.viewmodel;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserSessionEvent;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.domain.usecase.SignupOtpUseCase;
import com.welriza.hob.signup.domain.usecase.SignupUseCase;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * LiveData.setValue must run on the main thread, which is why every network result here is
 * observed on AndroidSchedulers.mainThread() before any field is updated.
 */
public class SignupViewModel extends ViewModel {
    public MutableLiveData<String> emailLiveData = new MutableLiveData<>();
    public MutableLiveData<String> referenceIdLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> visibilityLiveData = new MutableLiveData<>();
    /**
     * Each request is added here so that onCleared can cancel in-flight work; a
     * CompositeDisposable that is already disposed disposes anything added to it later.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SignupOtpUseCase otpUseCase;
    private final SignupUseCase signupUseCase;

    /**
     * Single outcome channel. Its Resource type is SUCCESS, FAIL, NO_INTERNET_CONNECTION,
     * AUTH_FAIL, DEFAULT_MSG or a validation type; SUCCESS wraps the whole ApiResponse, so
     * observers read its requestType to tell which call finished.
     */
    private final MutableLiveData<Resource> resultState = new MutableLiveData<>();
    private final MutableLiveData<Integer> retryCount = new MutableLiveData<>();
    private MutableLiveData<Boolean> resendOtpEnabled = new MutableLiveData<>();

    private final MutableLiveData<Integer> buttonColor = new MutableLiveData<>();

    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> buttonText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    private MutableLiveData<String> otpValue = new MutableLiveData<>();
    public MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    /**
     * Counts the sendOtp calls made during this ViewModel's lifetime.
     */
    private int resendCount = 0;


    /**
     * registeredFrom and storeId are fixed in the constructor and copied into every request that
     * submitSignup builds.
     */
    private MutableLiveData<String> registeredFrom = new MutableLiveData<>();
    private MutableLiveData<String> storeId = new MutableLiveData<>();



    /**
     * Defaults are set with setValue, so the ViewModel must be built on the main thread. Before
     * any request the view sees the verify text, an enabled black button, hidden progress and an
     * INVISIBLE visibilityLiveData.
     */
    public SignupViewModel(SignupOtpUseCase otpUseCase, SignupUseCase signupUseCase) {
        this.otpUseCase = otpUseCase;
        this.signupUseCase = signupUseCase;

        // Initialize defaults
        retryCount.setValue(0);
        resendOtpEnabled.setValue(true);
        buttonColor.setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.black));
        visibilityLiveData.setValue(View.INVISIBLE);
        progressVisibility.setValue(View.GONE);
        buttonText.setValue(HobApp.getInstance().getString(R.string.verify));
        buttonEnabled.setValue(true);

        registeredFrom.setValue("APP");
        storeId.setValue("111");
    }


    // Shows the progress indicator in place of the verify button text and disables the button while loading
    private void setLoading(boolean displayProgress) {
        if (displayProgress) {
            progressVisibility.setValue(View.VISIBLE);
            // The text is cleared so the progress indicator appears alone inside the disabled
            // button.
            buttonText.setValue("");
            buttonEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            buttonText.setValue(HobApp.getInstance().getString(R.string.verify));
            buttonEnabled.setValue(true);

        }
    }

    /**
     * Error consumer for signupUser. Any throwable becomes a FAIL with the generic default_error
     * text, and the throwable itself is not inspected.
     */
    private void handleError(Throwable throwable) throws Exception {
        setLoading(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    /**
     * Offline, this clears loading and posts NO_INTERNET_CONNECTION; online, it defers to
     * loginMagento, which turns loading on itself.
     */
    private void loginWhenOnline(JsonObject jsonObject, String token, Boolean isOnline) throws Exception {
        if (isOnline) {
            loginMagento(jsonObject, token);
        } else {
            setLoading(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));

        }
    }

    /**
     * Reads otpValue at the moment of the connectivity emission, so the view must have written the
     * code through getOtpValue first. Offline is reported as FAIL with the internet_check text,
     * and loading is left as it is.
     */
    private void checkOtpWhenOnline(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(otpUseCase.requestMagentoLogin(otpValue.getValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResponse, this::onOtpError));
        } else {
            resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Offline is reported before signupUser runs, so loading was never turned on and needs no
     * reset here.
     */
    private void signupWhenOnline(SignupReq requestData, Boolean isOnline) throws Exception {
        if (isOnline) {
            signupUser(requestData);
        } else {
            resultState.setValue(new Resource<>(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Arguments are forwarded by position: emailId reaches verifyOtp as otp, reference as
     * referenceId and browseResult as userName.
     */
    private void sendOtpWhenOnline(String emailId, String reference, String browseResult, String comingFrom, Boolean isOnline) throws Exception {
        if (isOnline) {
            verifyOtp(emailId, reference, browseResult, comingFrom);
        } else {
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Called when a response comes back AUTH_FAIL. The refresher shares this ViewModel's
     * disposables, and on success it reruns fetchCustomerToken whatever request originally failed;
     * on failure it clears loading and posts AUTH_FAIL.
     */
    private void refreshToken() {
        setLoading(true);
        new TokenRefresher(HobApp.getInstance(), RequestType.RECIPROCII_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                fetchCustomerToken();
            }

            @Override
            public void onFailure() {
                setLoading(false);
                resultState.setValue(new Resource(RequestType.AUTH_FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    /**
     * Example: a SUCCESS response of type MAGENTO_LOGIN with customer token abc and a null
     * customer id stores "Bearer abc" and an empty id, then fetches the profile. That later
     * response takes another SUCCESS branch and reaches resultState. A FAIL response forwards
     * responseData.data as the payload rather than a fixed message.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.SIGNUP)) {
                    resultState.setValue(new Resource<>(RequestType.SUCCESS, responseData));
                }
                else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    MagentoLoginResponse response = (MagentoLoginResponse) responseData.data;
                    // The token is stored with the Bearer prefix already attached; a null admin
                    // token or customer id is stored as an empty string instead of null.
                    AppPreferences2.getInstance().setMagentoToken("Bearer " + response.getCustomerToken());
                    AppPreferences2.getInstance().setCustomerId(response.getCustomerId() != null ? response.getCustomerId() : "");
                    AppPreferences2.getInstance().setMagentoAdminToken(response.getAdminToken() != null ? response.getAdminToken() : "");

                    // Loading is cleared and then set again straight away by fetchCustomerToken,
                    // so the button stays busy until the profile call ends.
                    setLoading(false);
                    fetchCustomerToken();
                }
                else if (responseData.requestType.equals(RequestType.SIGN_UP_AT_MAGENTO)) {
                    resultState.setValue(new Resource<>(RequestType.SUCCESS, responseData));
                    setLoading(false);
                }
                else if (responseData.requestType.equals(RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP)) {
                    resultState.setValue(new Resource<>(RequestType.SUCCESS, responseData));
                    setLoading(false);
                }
                else if (responseData.requestType.equals(RequestType.FETCH_PROFILE)) {
                    resultState.setValue(new Resource<>(RequestType.SUCCESS, responseData));
                    setLoading(false);
                }
                else {
                    setLoading(false);
                    resultState.setValue(new Resource<>(RequestType.SUCCESS, responseData));
                }
                break;
            // Loading is not cleared here; refreshToken keeps the progress shown until the refresh
            // or the retried profile call finishes.
            case AUTH_FAIL:
                refreshToken();
                break;

            case FAIL:
                setLoading(false);
                resultState.setValue(new Resource<>(RequestType.FAIL, responseData.data));
                break;

            // Any status other than SUCCESS, AUTH_FAIL or FAIL ends loading and shows the generic
            // error.
            default:
                setLoading(false);
                showDefaultError();
                break;
        }
    }

    /**
     * A failed validation posts the status's own request type and message, so the view can show a
     * field-specific error without any network call.
     */
    private void validateAndSendOtp(FieldValidateStatus fieldValidateStatus, String otp, String referenceId, String userName, String comingFrom) {
        if (fieldValidateStatus.isValid()) {
            Disposable disposable = otpUseCase.checkConnectivity().
                    subscribe(isOnline -> sendOtpWhenOnline(otp, referenceId, userName, comingFrom, isOnline));
            disposables.add(disposable);
        } else {
            resultState.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }
    }

    /**
     * Turns loading on before subscribing; both the success and the error paths end in a state
     * that clears it.
     */
    private void verifyOtp(String otp, String referenceId, String userName, String comingFrom) {
        setLoading(true);
        disposables.add(otpUseCase.verifyOtp(otp, referenceId, userName, comingFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setLoading(false);
                        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Blanks the optional profile fields on both the UserProfile singleton and the request, then
     * stamps the fixed origin values and sets comingFrom to "signUpNormal" whatever argument is
     * passed. The request is saved on HobApp before the connectivity check, so it is kept even
     * when the device is offline.
     */
    public void submitSignup(SignupReq requestData, String comingFrom) {
        Gson gson = new Gson();

        UserProfile.getInstance(false)
                .setBirthday("")
                .setGender("")
                .setRelationshipStatus("")
                .setCity("")
                .setPlatform("app-android");

        requestData.setAnniversary("");
        requestData.setBirthday("");
        requestData.setCityName("");
        requestData.setEmailSubscribe("");
        requestData.setGender("");
        requestData.setRelationshipStatus("");
        requestData.setRegistredFrom(registeredFrom.getValue());
        requestData.setStoreId(storeId.getValue());
        requestData.setComingFrom("signUpNormal");


        HobApp.getInstance().setSignupRequest(requestData);
        // Each value the connectivity stream emits is passed to signupWhenOnline.
        disposables.add(signupUseCase.observeConnectivity().subscribe(isOnline -> signupWhenOnline(requestData, isOnline)));

    }

    /**
     * The analytics event sets its email field to the literal "ANDROID", not to emailId. The OTP
     * request itself goes to resendOtp on the OTP use case.
     */
    public void sendOtp(String emailId, String referenceId, String comingFrom) {
        resendCount++;
        AnalyticsEvents.trackOtpRequest();

        Gson gson = new Gson();

        AnalyticsLogger.INSTANCE.logSignRequestOtp(gson.toJson(new UserSessionEvent().setEmail("ANDROID")));

        setLoading(true);
        disposables.add(otpUseCase.resendOtp(emailId, referenceId, comingFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setLoading(false);
                        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));


                    }
                }));
    }


    /**
     * No schedulers are applied, so validation runs wherever the Single emits. A validation error
     * posts DEFAULT_MSG and skips the connectivity check and the OTP request.
     */
    public void validateEmail(String emailId, String reference, String browseResult, String comingFrom) {
        disposables.add(otpUseCase.validateOtpSingle(emailId)
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        validateAndSendOtp(fieldValidateStatus, emailId, reference, browseResult, comingFrom);

                    }

                    @Override
                    public void onError(Throwable e) {
                        resultState.setValue(new Resource(RequestType.DEFAULT_MSG, ""));

                    }
                }));
    }

    /**
     * Sends the customer JSON and token to mergeCart; the response goes through the MAGENTO_LOGIN
     * branch or another branch of handleResponse, depending on its requestType.
     */
    public void loginMagento(JsonObject request, String customerToken) {
        setLoading(true);
        disposables.add(otpUseCase.mergeCart(request, customerToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, this::handleLoginError));


    }

    /**
     * Disposing here stops pending callbacks from writing LiveData after the owning screen is
     * gone.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }

        super.onCleared();
    }

    /**
     * Uses the current mobileNumber value. Loading is cleared before handleResponse, which may
     * turn it on again for an AUTH_FAIL refresh.
     */
    public void checkUserStatus(String newUserOrForgotPassword) {

        setLoading(true);
        disposables.add(signupUseCase.requestOtpOrResetPassword(mobileNumber.getValue(), newUserOrForgotPassword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        setLoading(false);
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setLoading(false);
                        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));

    }


    /**
     * Reached from a MAGENTO_LOGIN success and from a successful token refresh, as well as
     * directly by callers.
     */
    public void fetchCustomerToken() {
        setLoading(true);
        disposables.add(otpUseCase.fetchProfile("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setLoading(false);
                        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

                    }
                }));

    }


    /**
     * Sends the signup OTP to the current mobileNumber. As in checkUserStatus, loading is cleared
     * before the response is dispatched.
     */
    public void resendOtp() {
        setLoading(true);
        disposables.add(signupUseCase.sendSignUpOtp(mobileNumber.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        setLoading(false);
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setLoading(false);
                        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

                    }
                }));
    }


    /**
     * Success goes through onSignupResponse into handleResponse; failure goes to handleError.
     */
    public void signupUser(SignupReq signupReq) {
        setLoading(true);
        disposables.add(otpUseCase.signUp(signupReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSignupResponse, this::handleError));
    }


    /**
     * Builds a body such as {"customerId":"42","storeId":"111"}; Gson's addProperty turns a null
     * argument into JsonNull rather than throwing.
     */
    public void loginWithCustomer(String customerId, String storeId, String customerToken) {

        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("customerId", customerId);
            jsonObject.addProperty("storeId", storeId);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The token is captured now and used only if the connectivity check reports online.
        Disposable disposable = otpUseCase.checkConnectivity()
                .subscribe(isOnline -> loginWhenOnline(jsonObject, customerToken, isOnline));
        disposables.add(disposable);


    }


    /**
     * Error path for mergeCart: it clears loading and posts the generic FAIL.
     */
    private void handleLoginError(Throwable error) throws Exception {
        setLoading(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

    }


    private void onSignupResponse(ApiResponse response) throws Exception {

        handleResponse(response);


    }

    /**
     * Error path for the OTP login request made by checkOtpWhenOnline.
     */
    private void onOtpError(Throwable error) throws Exception {
        setLoading(false);
        showDefaultError();
    }

    /**
     * Every generic failure path posts this same FAIL resource with the default_error text.
     */
    private void showDefaultError() {
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

    }


    public MutableLiveData<Resource> getResultState() {
        return resultState;
    }

    public MutableLiveData<Integer> getRetryCount() {
        return retryCount;
    }


    public MutableLiveData<Integer> getButtonColor() {
        return buttonColor;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }


    /**
     * Starts the OTP login flow; otpValue must hold the entered code before this is called.
     */
    public void verifyOtpStatus() {
        disposables.add(otpUseCase.checkConnectivity()
                .subscribe(isOnline -> checkOtpWhenOnline(isOnline)));
    }

    /**
     * Set by the view to enable or disable resending; the OTP request methods here never change
     * it.
     */
    public void setResendOtpEnabled(boolean isResendOTPEnabled) {

        resendOtpEnabled.setValue(isResendOTPEnabled);
    }

    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }


    public MutableLiveData<String> getOtpValue() {
        return otpValue;
    }

    public MutableLiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }


    public MutableLiveData<Boolean> getResendOtpEnabled() {
        return resendOtpEnabled;
    }


    public MutableLiveData<String> getMobileNumber() {
        return mobileNumber;
    }


}
