/*
 * Runs the sign-in screen's network flows: login OTP, sign-up and verification OTP, social login,
 * Magento login, mask id fetch, cart merge, profile fetch and video banner fetch. Most public
 * actions first subscribe to loginRemoteUseCase.getNetworkState. They then run the request on the
 * io scheduler and observe it on the main thread. Every ApiResponse goes through handleResponse,
 * which branches on status and requestType to update uiState, videoBannerData and the progress
 * state. A successful SOCIAL_LOGIN copies emailInput into userEmail and chains into
 * checkSocialLoginStatus, which reads userEmail.
 */
package com.welriza.hob.signup.presentation.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.data.model.ItemContainer;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.domain.usecase.FormValidationUseCase;
import com.welriza.hob.signup.domain.usecase.LoginRemoteUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class SignInViewModel extends ViewModel {

    /**
     * Log tag used by the error logging in checkSocialLoginStatus and logError, and by the debug
     * line in onSocialLogin.
     */
    private static final String TAG = "SignInViewModel";

    // Core dependencies
    private final FormValidationUseCase loginUseCase;
    private final LoginRemoteUseCase loginRemoteUseCase;
    /**
     * Collects every subscription, including those added from inside network-state callbacks, so
     * they share one container.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    // UI state
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> progressText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    /**
     * Receives every outcome as a Resource. On success the payload is usually the whole
     * ApiResponse, and on errors it is a message string.
     */
    private MutableLiveData<Resource> uiState = new MutableLiveData<>();

    private MutableLiveData<String> userEmail = new MutableLiveData<>();
    private MutableLiveData<String> screenTitle = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    private MutableLiveData<Integer> otpVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> resendVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> otpLength = new MutableLiveData<>();
    private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private MutableLiveData<ItemContainer> videoBannerData = new MutableLiveData<>();
    private MutableLiveData<String> otpStatusText = new MutableLiveData<>();
    private MutableLiveData<String> otpHint = new MutableLiveData<>();

    // Session flags
    private boolean loginWithOtpClicked;
    private boolean magentoResponseReceived = false;

    // Public data
    public MutableLiveData<String> emailInput = new MutableLiveData<>();

    // Constructor
    public SignInViewModel(FormValidationUseCase loginUseCase,
                           LoginRemoteUseCase loginRemoteUsecase) {
        this.loginUseCase = loginUseCase;
        this.loginRemoteUseCase = loginRemoteUsecase;

        // Only these LiveData values are seeded. progressVisibility, progressText, buttonEnabled
        // and uiState have no value until showProgress runs or a response arrives. otpLength
        // starts at 4.
        loadingFlag.setValue(false);
        otpVisibility.setValue(View.GONE);
        resendVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.VISIBLE);
        otpLength.setValue(4);
    }

    /**
     * Reached after a successful social login. It reads userEmail, so that value must already be
     * set, which handleResponse does just before calling this. A successful reply goes back
     * through handleResponse, where a MAGENTO_LOGIN request type posts SUCCESS and hides progress.
     */
    public void checkSocialLoginStatus() {
        disposables.add(loginRemoteUseCase.getNetworkState()
                .subscribe(hasInternet -> {
                    if (hasInternet) {
                        disposables.add(loginRemoteUseCase.magentoLogin(userEmail.getValue())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(this::handleResponse, throwable -> {
                                    showProgress(false);
                                    uiState.setValue(new Resource(
                                            RequestType.FAIL,
                                            HobApp.getInstance().getString(R.string.default_error)));
                                    Log.e(TAG, Log.getStackTraceString(throwable));
                                }));
                    } else {
                        // When offline, this path posts FAIL with the internet_check text, whereas
                        // the other offline paths in this class post NO_INTERNET_CONNECTION.
                        showProgress(false);
                        uiState.setValue(new Resource(
                                RequestType.FAIL,
                                HobApp.getInstance().getString(R.string.internet_check)));
                    }
                }));
    }

    /**
     * Returns the flag stored by the last onLoginWithOtpClick call. It is false until that method
     * runs.
     */
    public boolean isLoginWithOtpClicked() {
        return loginWithOtpClicked;
    }

    public void setMagentoResponseReceived(boolean magentoResponseRecieved) {
        this.magentoResponseReceived = magentoResponseRecieved;
    }

    /* ===================== Internet-Aware Calls ===================== */

    private void fetchCustomerData(Boolean hasInternet) throws Exception {
        // Calls fetchMaskId. A successful reply with a FETCH_MASK_ID request type hides progress
        // in handleResponse, and errors hide it here, so the progress shown by
        // checkInternetForProfile is always cleared.
        if (hasInternet) {
            disposables.add(loginRemoteUseCase.fetchMaskId()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            this::handleResponse,
                            throwable -> {
                                showProgress(false);
                                uiState.setValue(new Resource(RequestType.FAIL,
                                        HobApp.getInstance().getString(R.string.default_error)));
                                logError(throwable);
                            }
                    ));
        } else {
            showProgress(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private static void logError(Throwable error) throws Exception {
        Log.e(TAG, Log.getStackTraceString(error));
    }

    /**
     * When online, this hands over to loginWithToken, which shows progress itself. The offline
     * branch only needs to clear it.
     */
    private void loginWithInternetCheck(JsonObject jsonObject, String customerToken, Boolean hasInternet) throws Exception {
        if (hasInternet) {
            loginWithToken(jsonObject, customerToken);
        } else {
            showProgress(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void fetchMagentoSession(Boolean hasInternet) throws Exception {
        if (hasInternet) {
            // This fetches the video banner. Progress is hidden before handleResponse because the
            // VIDEO_BANNER_DATA branch there never touches progress.
            disposables.add(loginRemoteUseCase.fetchVideoBanner()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResponse>() {
                        @Override
                        public void accept(ApiResponse responseApi) throws Exception {
                            showProgress(false);
                            handleResponse(responseApi);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            showProgress(false);
                            uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                        }
                    }));
        } else {
            showProgress(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void socialLoginIfOnline(SocialLoginRequest socialLoginRequest, Boolean hasInternet) throws Exception {
        if (hasInternet) {
            socialLogin(socialLoginRequest);
        } else {
            showProgress(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /* ===================== Response Handling ===================== */

    private void handleResponse(ApiResponse responseData) {
        // requestType must be non-null on SUCCESS, because equals is called on it. A SUCCESS with
        // a requestType not listed below changes nothing. The OTP, verification, forgot-password
        // and social-login branches leave progress as it is. MAGENTO_LOGIN, FETCH_PROFILE,
        // MERGE_CART and FETCH_MASK_ID hide it.
        switch (responseData.status) {
            case SUCCESS:
                // SUCCESS is posted first. Then emailInput is copied into userEmail, because
                // checkSocialLoginStatus reads userEmail for the Magento login it starts next.
                if (responseData.requestType.equals(RequestType.SOCIAL_LOGIN)) {
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                    userEmail.setValue(emailInput.getValue());
                    checkSocialLoginStatus();
                } else if (responseData.requestType.equals(RequestType.LOGIN_SEND_OTP)) {
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.SIGN_UP_SEND_OTP)) {
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP)
                        || responseData.requestType.equals(RequestType.FORGOT_PASSWORD)) {
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                    showProgress(false);
                } else if (responseData.requestType.equals(RequestType.FETCH_PROFILE)) {
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                    showProgress(false);
                } else if (responseData.requestType.equals(RequestType.MERGE_CART)) {
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                    showProgress(false);
                } else if (responseData.requestType.equals(RequestType.FETCH_MASK_ID)) {
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                    showProgress(false);
                } else if (responseData.requestType.equals(RequestType.VIDEO_BANNER_DATA)) {
                    // Expects data to be an ItemContainer for this request type. Any other type
                    // throws ClassCastException inside the subscriber.
                    ItemContainer container = (ItemContainer) responseData.data;
                    videoBannerData.setValue(container);
                    // Persists the container's value as the image URL in preferences, in addition
                    // to publishing the container through videoBannerData.
                    AppPreferences2.getInstance().setImageUrl(container.getValue());
                }
                break;
            case FAIL:
                // Unlike the error callbacks, a FAIL response posts the whole ApiResponse as the
                // payload, not a message string.
                showProgress(false);
                uiState.setValue(new Resource(RequestType.FAIL, responseData));
                break;
            default:
                // Any status other than SUCCESS or FAIL only hides progress and posts nothing to
                // uiState.
                showProgress(false);
                break;
        }
    }

    /* ===================== OTP ===================== */

    private void sendOtp() {
        // Sends to userEmail's current value, which must be set beforehand, for example through
        // the LiveData that getUserEmail returns.
        showProgress(true);
        disposables.add(loginRemoteUseCase.sendLoginOtp(
                        userEmail.getValue())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showProgress(false);
                        uiState.setValue(new Resource(RequestType.FAIL,
                                HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    private void socialLogin(SocialLoginRequest socialLoginRequest) {
        disposables.add(loginRemoteUseCase.socialLogin(socialLoginRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showProgress(false);
                        uiState.setValue(new Resource(RequestType.FAIL,
                                HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /* ===================== UI Helpers ===================== */

    public void showProgress(boolean displayProgress) {
        if (displayProgress) {
            progressVisibility.setValue(View.VISIBLE);
            progressText.setValue("");
            buttonEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            progressText.setValue(HobApp.getInstance().getString(R.string.continues));
            buttonEnabled.setValue(true);
        }
    }

    /* ===================== Public Actions ===================== */

    public void onLoginWithOtpClick(boolean isLoginWithOTPClick) {
        // The flag is stored and SINGIN_CLICK is posted before the request starts, so uiState
        // observers see the click before any OTP result.
        this.loginWithOtpClicked = isLoginWithOTPClick;
        uiState.setValue(new Resource(RequestType.SINGIN_CLICK, ""));
        sendOtp();
    }

    public void onSocialLogin(String email, String platForm, String serverAuthCode,
                              String first_name, String last_name, String id) {
        // A missing email becomes "", so neither emailInput nor the request carries null.
        if (email == null) email = "";
        emailInput.setValue(email);
        Log.d(TAG, "socialLogin");

        // The first constructor argument is always passed as an empty string from here.
        SocialLoginRequest socialLoginRequest = new SocialLoginRequest(
                "", email, platForm, serverAuthCode, first_name, last_name, id);

        // No progress is shown for social login. The offline branch in socialLoginIfOnline still
        // calls showProgress(false).
        disposables.add(loginRemoteUseCase.getNetworkState()
                .subscribe(hasInternet -> socialLoginIfOnline(socialLoginRequest, hasInternet)));
    }

    /**
     * A successful reply with a MERGE_CART request type hides progress in handleResponse, and
     * errors go to onLoginError, which also hides it.
     */
    public void loginWithToken(JsonObject jsonObject, String customerToken) {
        showProgress(true);
        disposables.add(loginRemoteUseCase.mergeCart(jsonObject, customerToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleResponse,
                        this::onLoginError
                ));
    }

    public void checkInternetForProfile() {
        // Progress is shown before the connectivity check, so both branches of fetchCustomerData
        // must hide it again, and they do.
        showProgress(true);
        disposables.add(loginRemoteUseCase.getNetworkState()
                .subscribe(hasInternet -> fetchCustomerData(hasInternet)));
    }

    private void onLoginError(Throwable error) throws Exception {
        showProgress(false);
        uiState.setValue(new Resource(RequestType.FAIL,
                HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * The argument is passed to the use case unchanged. A success with a
     * NEW_USER_VERIFY_MOBILE_SEND_OTP or FORGOT_PASSWORD request type leaves progress visible.
     */
    public void sendVerificationOtp(String newUserOrForgotPassword) {
        showProgress(true);
        disposables.add(loginRemoteUseCase.sendVerificationOtp(userEmail.getValue(), newUserOrForgotPassword)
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
                        showProgress(false);
                        uiState.setValue(new Resource(RequestType.FAIL,
                                HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    public void fetchDefaultData() {
        // Requests the profile with an empty argument and shows no progress. A FETCH_PROFILE
        // success and the error path both hide progress regardless.
        disposables.add(loginRemoteUseCase.fetchProfile("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showProgress(false);
                        uiState.setValue(new Resource(RequestType.FAIL,
                                HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Requests a sign-up OTP for the current userEmail. It does not show progress itself.
     */
    public void sendSignUpOtp() {
        // Reads userEmail at call time. A SIGN_UP_SEND_OTP success leaves the progress state
        // unchanged.
        disposables.add(loginRemoteUseCase.sendSignUpOtp(userEmail.getValue())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showProgress(false);
                        uiState.setValue(new Resource(RequestType.FAIL,
                                HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    public void loginWithCustomerIds(String customerId, String storeId, String customerToken) {
        // Builds the cart-merge body with two string properties, customerId and storeId. It is
        // sent as-is together with the token.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("customerId", customerId);
            jsonObject.addProperty("storeId", storeId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No progress is shown yet. loginWithToken shows it only when the network is available.
        disposables.add(loginRemoteUseCase.getNetworkState()
                .subscribe(hasInternet -> loginWithInternetCheck(jsonObject, customerToken, hasInternet)));
    }

    public void checkInternetForMagento() {
        // Leads to the video banner fetch in fetchMagentoSession, whose branches all hide the
        // progress shown here.
        showProgress(true);
        disposables.add(loginRemoteUseCase.getNetworkState()
                .subscribe(hasInternet -> fetchMagentoSession(hasInternet)));
    }

    /* ===================== Getters ===================== */

    public MutableLiveData<ItemContainer> getVideoBannerData() {
        // Updated only by the VIDEO_BANNER_DATA branch of handleResponse.
        return videoBannerData;
    }

    public MutableLiveData<Resource> getUiState() {
        return uiState;
    }

    public MutableLiveData<String> getUserEmail() {
        // Returns the same LiveData that sendOtp, sendVerificationOtp, sendSignUpOtp and
        // checkSocialLoginStatus read their email from.
        return userEmail;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getOtpLength() {
        return otpLength;
    }

    public MutableLiveData<Integer> getResendVisibility() {
        return resendVisibility;
    }
}
