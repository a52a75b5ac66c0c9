/*
 * Drives a login screen: onLoginClick either checks the e-mail and password itself or passes the
 * fields to FormValidationUseCase, and after a network check sends a password login or a login OTP
 * through LoginRemoteUseCase. Every remote result goes to handleResponse, which stores tokens,
 * starts follow-up requests and publishes a Resource on the events LiveData. A successful LOGIN
 * starts the magentoLogin call. An AUTH_FAIL starts a token refresh followed by a profile fetch.
 * setLoading changes three LiveData values together so the progress indicator and the confirm
 * button stay in step. All subscriptions go into one CompositeDisposable, which onCleared
 * disposes.
 */
package com.welriza.hob.signup.presentation.viewmodel;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.welriza.hob.core.common.RequestType.DEFAULT_MSG;
import static com.welriza.hob.core.common.RequestType.EMAIL_ERROR;
import static com.welriza.hob.core.common.RequestType.FAIL;
import static com.welriza.hob.core.common.RequestType.NO_INTERNET_CONNECTION;
import static com.welriza.hob.core.common.RequestType.SINGIN_CLICK;
import static com.welriza.hob.core.common.RequestType.SUCCESS;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.domain.usecase.FormValidationUseCase;
import com.welriza.hob.signup.domain.usecase.LoginRemoteUseCase;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ViewModel for the login screen.
 * Validates the entered credentials, runs the login requests and exposes
 * their results together with the state of the ui components.
 */
public class LoginViewModel extends ViewModel {
    /**
     * Collects every Rx subscription made here, including ones created inside network-state
     * callbacks, so onCleared can cancel them all at once.
     */
    private final CompositeDisposable disposables;
    private static final String TAG = "p";
    /**
     * Overwritten by each onLoginClick call and read later by onInternetChecked and
     * validateLoginFields, so it holds the mode of the most recent click.
     */
    private boolean loginWithOtp;
    private final FormValidationUseCase loginUseCase;
    private final LoginRemoteUseCase remoteLoginUseCase;
    /**
     * Channel for one-off outcomes; each Resource pairs a RequestType such as SUCCESS, FAIL,
     * EMAIL_ERROR or SINGIN_CLICK with a message string or the raw ApiResponse.
     */
    private final MutableLiveData<Resource> events = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isEmailValid = new MutableLiveData<>();
    private final MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>();
    /**
     * Holds View visibility constants; setLoading writes 0 or 8, which are the values of
     * View.VISIBLE and View.GONE.
     */
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> buttonText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    /**
     * Exposed both as a public field and through a getter; the login and OTP methods read its
     * value at the moment they run.
     */
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();

    public MutableLiveData<String> getPassword() {
        return password;
    }

    private MutableLiveData<Boolean> otpRequired = new MutableLiveData<>();
    /**
     * Starts as GONE and becomes VISIBLE when a LOGIN failure names termsAndConditionsAgreed; its
     * current value is passed into validateLogin.
     */
    private MutableLiveData<Integer> termsStatus = new MutableLiveData<>();

    /**
     * Holds GONE or VISIBLE; the e-mail flow of onLoginClick compares against both to choose
     * between the OTP route and the password-required route.
     */
    private MutableLiveData<Integer> loginType = new MutableLiveData<>();
    private final MutableLiveData<Integer> forgotPasswordVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> showPasswordVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> otpLength = new MutableLiveData<>();
    private MutableLiveData<Integer> resendCount = new MutableLiveData<>();

    /**
     * Has no initial value; onLoginClick and onInternetChecked unbox it, so it must be set before
     * the first login click.
     */
    private MutableLiveData<Boolean> emailLogin = new MutableLiveData<>();
    /**
     * When true, a successful MAGENTO_LOGIN response leaves the loading state on; it is changed
     * only through setMagentoResponseReceived.
     */
    private boolean magentoResponseReceived = false;

    /**
     * Package-private, so only code in the same package can construct it. Seeds the LiveData that
     * the screen reads, so it starts with a hidden progress bar and an enabled confirm button,
     * resendCount 0 and otpLength 4.
     */
    LoginViewModel(FormValidationUseCase loginUseCase, LoginRemoteUseCase loginRemoteUsecase) {
        this.disposables = new CompositeDisposable();


        this.loginUseCase = loginUseCase;
        this.remoteLoginUseCase = loginRemoteUsecase;
        otpRequired.setValue(false);
        progressVisibility.setValue(GONE);
        // Read through HobApp.getInstance() because this plain ViewModel has no Context;
        // setLoading restores this same string when loading ends.
        buttonText.setValue(HobApp.getInstance().getString(R.string.confirm));
        buttonEnabled.setValue(true);
        termsStatus.setValue(GONE);
        loginType.setValue(GONE);
        resendCount.setValue(0);
        otpLength.setValue(4);
    }

    /**
     * Checks whether the given text looks like an e-mail address (case-insensitive).
     */
    public static boolean isValidEmail(String email) {
        String EMAIL_PATTERN = "[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?";
        Pattern patter = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        Matcher matcher = patter.matcher(email);
        return matcher.matches();
    }

    /**
     * When the network is up it hands the request and token to loginWithRequest, which submits the
     * cart merge; otherwise it clears loading and emits NO_INTERNET_CONNECTION with the
     * internet_check text.
     */
    private void handleInternetForOtp(JsonObject request, String customerToken, Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            loginWithRequest(request, customerToken);
        } else {
            setLoading(false);
            events.setValue(new Resource(NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Reached after field validation succeeds. Without OTP mode, or in OTP mode with emailLogin
     * true, it logs in with the password; OTP mode with emailLogin false sends a login OTP.
     * validateLoginFields has already turned loading on, so only the offline branch turns it off
     * here.
     */
    private void onInternetChecked(Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            if (!loginWithOtp) {
                loginWithPassword();
            } else if (loginWithOtp) {
                if (emailLogin.getValue()) {
                    loginWithPassword();
                } else {
                    sendLoginOtp();
                }
            }
        } else {
            setLoading(false);
            events.setValue(new Resource(NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Called for an AUTH_FAIL response. Loading stays on while TokenRefresher runs. On success it
     * calls requestGuestToken, whose FETCH_PROFILE result clears loading in handleResponse; on
     * failure it clears loading directly. The request that failed is not sent again.
     */
    private void refreshAuthToken() {
        setLoading(true);
        new TokenRefresher(HobApp.getInstance(), RequestType.RECIPROCII_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                requestGuestToken();
            }

            @Override
            public void onFailure() {
                setLoading(false);
            }
        });
    }

    /**
     * Runs on the main thread because every remote chain feeding it observes on
     * AndroidSchedulers.mainThread(), which MutableLiveData.setValue requires. It branches first
     * on status, then on requestType.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.LOGIN)) {
                    SignupResponse signupResponse = (SignupResponse) responseData.data;
                    // The token type and refresh token are stored as empty strings when the
                    // response has none, so later reads get "" rather than null; the access token
                    // is stored as given.
                    AppPreferences2.getInstance().setAccessToken(signupResponse.getAccessToken());
                    AppPreferences2.getInstance().setTokenType(signupResponse.getTokenType() != null ? signupResponse.getTokenType() : "");
                    AppPreferences2.getInstance().setRefreshToken(signupResponse.getRefreshToken() != null ? signupResponse.getRefreshToken() : "");
                    events.setValue(new Resource(SUCCESS, responseData));
                    // SUCCESS is emitted first so the view can react to the login;
                    // checkCustomerExists then turns loading on for the magentoLogin call, so the
                    // button stays disabled across both requests.
                    checkCustomerExists();
                } else if (responseData.requestType.equals(RequestType.LOGIN_SEND_OTP)) {
                    events.setValue(new Resource(SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.SIGN_UP_SEND_OTP)) {
                    events.setValue(new Resource(SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP)) {
                    events.setValue(new Resource(SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.FORGOT_PASSWORD)) {
                    events.setValue(new Resource(SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    events.setValue(new Resource(SUCCESS, responseData));
                    // Example: after setMagentoResponseReceived(true), a MAGENTO_LOGIN success
                    // leaves the spinner showing; with the default false it is hidden here.
                    if (!magentoResponseReceived) {
                        setLoading(false);
                    }
                } else if (responseData.requestType.equals(RequestType.FETCH_PROFILE)) {

                    events.setValue(new Resource(SUCCESS, responseData));
                    setLoading(false);
                } else if (responseData.requestType.equals(RequestType.MERGE_CART)) {

                    // The merged flag is stored before the event is emitted, so observers reacting
                    // to the event already see it set.
                    AppPreferences2.getInstance().setMerged(true);
                    events.setValue(new Resource(SUCCESS, responseData));
                    setLoading(false);

                }
                break;
            case FAIL:
                // Loading is cleared before branching, so every FAIL re-enables the button,
                // including request types with no branch below.
                setLoading(false);
                if (responseData.requestType.equals(RequestType.LOGIN)) {
                    // For LOGIN failures the data is a list whose first element is a field key and
                    // whose second is a message. Example: ["termsAndConditionsAgreed", "msg"]
                    // makes the terms row VISIBLE and emits FAIL with "msg"; an empty list emits
                    // the whole ApiResponse instead.
                    List<Object> listData = (List<Object>) responseData.data;
                    if (listData.size() > 0) {
                        if ((((String) listData.get(0)).equalsIgnoreCase("termsAndConditionsAgreed"))) {
                            termsStatus.setValue(View.VISIBLE);
                        }
                        events.setValue(new Resource(FAIL, listData.get(1)));
                    } else {
                        events.setValue(new Resource(FAIL, responseData));
                    }
                } else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    trackLoginStatus("Fail", " ");
                    events.setValue(new Resource(FAIL, responseData.data));
                } else if (responseData.requestType.equals(RequestType.LOGIN_SEND_OTP)) {
                    trackLoginStatus("Fail", " ");
                    events.setValue(new Resource(FAIL, responseData.data));
                } else if (responseData.requestType.equals(RequestType.SIGN_UP_SEND_OTP)) {
                    trackLoginStatus("Fail", " ");
                    events.setValue(new Resource(FAIL, responseData.data));
                } else if (responseData.requestType.equals(RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP)) {
                    trackLoginStatus("Fail", " ");
                    events.setValue(new Resource(FAIL, responseData.data));
                } else if (responseData.requestType.equals(RequestType.FORGOT_PASSWORD)) {
                    trackLoginStatus("Fail", " ");
                    events.setValue(new Resource(FAIL, responseData.data));
                } else if (responseData.requestType.equals(RequestType.FETCH_PROFILE)) {
                    events.setValue(new Resource(FAIL, responseData.data));
                }
                break;

            // Loading is left unchanged here; refreshAuthToken turns it on and its callbacks turn
            // it off.
            case AUTH_FAIL:
                refreshAuthToken();
                break;

            default:
                setLoading(false);
                showDefaultError();
                break;
        }
    }

    public void trackLoginStatus(String loginStatus, String identifier) {
    }

    /**
     * A valid form leads to a network check whose result goes to onInternetChecked. An invalid one
     * clears loading and emits the request type and message carried by the status, so the view can
     * tell which field failed.
     */
    private void handleFieldValidation(FieldValidateStatus fieldValidateStatus) {


        if (fieldValidateStatus.isValid()) {

            disposables.add(

                    remoteLoginUseCase.getNetworkState()
                            .subscribe(this::onInternetChecked)
            );

        } else {
            setLoading(false);
            events.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }
    }

    /**
     * The password passes through EncryptionHelper.encrypt before it reaches the use case,
     * together with the current otpRequired flag. Normal results, successful or failed, go to
     * handleResponse; a thrown error clears loading and emits FAIL with default_error.
     */
    private void loginWithPassword() {

        setLoading(true);
        disposables.add(
                remoteLoginUseCase.login(email.getValue(), EncryptionHelper.encrypt(password.getValue()), otpRequired.getValue())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResponse,
                                throwable -> {
                                    setLoading(false);
                                    events.setValue(new Resource(FAIL,
                                            HobApp.getInstance().getString(R.string.default_error)));
                                })
        );
    }


    /**
     * Does not turn loading on itself; on the validation path validateLoginFields has already done
     * so, and in the e-mail flow of onLoginClick the button state is left as it was.
     */
    private void sendLoginOtp() {
        disposables.add(
                remoteLoginUseCase.sendLoginOtp(email.getValue())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResponse,
                                throwable -> {
                                    setLoading(false);
                                    events.setValue(new Resource(FAIL,
                                            HobApp.getInstance().getString(R.string.default_error)));
                                })
        );
    }

    /**
     * Loading is turned on before validation so the button stays disabled while the use case
     * checks the fields. The current email, password, otpRequired, termsStatus and loginType
     * values and the loginWithOtp flag are all passed in. A thrown error emits DEFAULT_MSG with
     * default_error.
     */
    private void validateLoginFields() {
        setLoading(true);
        disposables.add(
                loginUseCase.validateLogin(email.getValue(), password.getValue(), otpRequired.getValue(), termsStatus.getValue(), loginType.getValue(), loginWithOtp)
                        .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                            @Override
                            public void onError(Throwable e) {
                                setLoading(false);
                                events.setValue(new Resource(DEFAULT_MSG, HobApp.getInstance().getString(R.string.default_error)));
                            }

                            @Override
                            public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                                handleFieldValidation(fieldValidateStatus);
                            }
                        })
        );
    }

    /**
     * Keeps progressVisibility, buttonText and buttonEnabled in step. true shows the progress (0),
     * blanks the label and disables the button; false hides it (8), restores the confirm label and
     * enables the button.
     */
    public void setLoading(boolean displayProgress) {

        if (displayProgress) {
            progressVisibility.setValue(0);
            buttonText.setValue("");
            buttonEnabled.setValue(false);

        } else {
            progressVisibility.setValue(8);
            buttonText.setValue(HobApp.getInstance().getString(R.string.confirm));
            buttonEnabled.setValue(true);

        }
    }

    /**
     * Handles the login button click.
     */
    public void onLoginClick(boolean isLoginWithOTPClick) {


        // Stored first so that onInternetChecked, which runs later after validation, sees the mode
        // of this click.
        loginWithOtp = isLoginWithOTPClick;


        // When emailLogin is true the fields are checked here without the validation use case;
        // otherwise SINGIN_CLICK is emitted and validateLoginFields runs.
        if (emailLogin.getValue()) {
            // Proceeds when either field has text. Example: email "ab" with any password fails the
            // length check below, because e-mails shorter than 5 characters are rejected before
            // the pattern is tried.
            if ((email.getValue() != null && !email.getValue().isEmpty()) || (password.getValue() != null && !password.getValue().isEmpty())) {


                if (email.getValue() == null || email.getValue().length() < 5) {
                    events.setValue(new Resource(EMAIL_ERROR, HobApp.getInstance().getString(R.string.error_valid_email)));

                } else if (!isValidEmail(email.getValue())) {
                    events.setValue(new Resource(EMAIL_ERROR, HobApp.getInstance().getString(R.string.error_valid_email)));

                } else if (email.getValue() == null && password.getValue() == null) {
                    events.setValue(new Resource(EMAIL_ERROR, HobApp.getInstance().getString(R.string.error_valid_email)));

                } else if (isValidEmail(email.getValue()) && loginType.getValue().equals(GONE)) {
                    // With loginType GONE, a null password sends a login OTP and a non-empty one
                    // logs in with it; an empty string emits SINGIN_CLICK but starts neither
                    // request.
                    events.setValue(new Resource(SINGIN_CLICK, ""));
                    if (password.getValue() == null) {
                        sendLoginOtp();
                    } else if (password.getValue() != null && !password.getValue().isEmpty()) {
                        loginWithPassword();
                    }

                } else if (isValidEmail(email.getValue()) && loginType.getValue().equals(VISIBLE)) {


                    // With loginType VISIBLE a password is required: null gives the
                    // empty_error_password message, and any other value, even an empty string,
                    // goes to loginWithPassword.
                    if (password.getValue() == null) {
                        events.setValue(new Resource(EMAIL_ERROR, HobApp.getInstance().getString(R.string.empty_error_password)));
                    } else {
                        events.setValue(new Resource(SINGIN_CLICK, ""));
                        loginWithPassword();
                    }

                }
            } else {
                // Reached when both email and password are null or empty.
                events.setValue(new Resource(EMAIL_ERROR, HobApp.getInstance().getString(R.string.error_valid_email)));
            }

        } else {

            // SINGIN_CLICK is emitted before validation starts, so the view sees the click even if
            // validation later reports an error.
            events.setValue(new Resource(SINGIN_CLICK, ""));
            validateLoginFields();
        }
    }

    /**
     * After a successful login, runs the Magento login for the entered e-mail
     * when the network is available.
     */
    public void checkCustomerExists() {
        // Called from handleResponse after a LOGIN success; it sends the entered e-mail to
        // magentoLogin once the network check reports a connection. The inner subscription goes
        // into the same CompositeDisposable, so onCleared cancels it too, and its errors are also
        // written to the log under TAG.
        setLoading(true);
        disposables.add(
                remoteLoginUseCase.getNetworkState().subscribe(hasInternet -> {
                    if (hasInternet) {

                        disposables.add(remoteLoginUseCase.magentoLogin(email.getValue())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::handleResponse,
                                        throwable -> {
                                            setLoading(false);
                                            events.setValue(new Resource(FAIL,
                                                    HobApp.getInstance().getString(R.string.default_error)));
                                            Log.e(TAG, Log.getStackTraceString(throwable));
                                        })
                        );
                    } else {
                        // Offline result: emits FAIL with the internet_check text.
                        events.setValue(new Resource(FAIL,
                                HobApp.getInstance().getString(R.string.internet_check)));
                    }

                })
        );
    }

    /**
     * Posts the customer/store request and token to mergeCart. A MERGE_CART success sets the
     * merged flag and clears loading in handleResponse; a thrown error goes to handleLoginError.
     */
    public void loginWithRequest(JsonObject request, String customerToken) {
        setLoading(true);

        disposables.add(
                remoteLoginUseCase.mergeCart(request, customerToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResponse,
                                throwable -> handleLoginError(throwable)
                        )
        );
    }

    /**
     * The throws clause fits the Rx Consumer lambda that calls it, whose accept may throw. It
     * clears loading and emits FAIL with default_error.
     */
    private void handleLoginError(Throwable throwable) throws Exception {
        setLoading(false);
        events.setValue(new Resource(FAIL,
                HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Sends a verification OTP for the entered e-mail. The string argument goes to
     * sendVerificationOtp unchanged, and the response is handled by handleResponse.
     */
    public void requestOtp(String newUserOrForgotPassword) {
        setLoading(true);
        disposables.add(
                remoteLoginUseCase.sendVerificationOtp(email.getValue(), newUserOrForgotPassword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResponse,
                                throwable -> {
                                    setLoading(false);
                                    events.setValue(new Resource(FAIL,
                                            HobApp.getInstance().getString(R.string.default_error)));

                                })
        );
    }


    /**
     * Runs after a successful token refresh. fetchProfile is called with an empty string, and its
     * FETCH_PROFILE result clears loading in handleResponse on both success and failure.
     */
    public void requestGuestToken() {
        disposables.add(
                remoteLoginUseCase.fetchProfile("").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResponse,
                                throwable -> {
                                    setLoading(false);
                                    events.setValue(new Resource(FAIL,
                                            HobApp.getInstance().getString(R.string.default_error)));
                                })
        );
    }

    /**
     * Used by the default branch of handleResponse, that is, for any status other than SUCCESS,
     * FAIL or AUTH_FAIL.
     */
    private void showDefaultError() {
        events.setValue(new Resource(FAIL,
                HobApp.getInstance().getString(R.string.default_error)));
    }

    @Override
    public void onCleared() {
        // Disposing cancels pending network calls so their callbacks stop writing to LiveData
        // after the ViewModel is cleared; anything added to a disposed CompositeDisposable is
        // disposed at once.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Resends a sign-up OTP for the entered e-mail. Unlike requestOtp it does not turn loading on
     * first, but its error path still clears it.
     */
    public void resendOtp() {
        disposables.add(
                remoteLoginUseCase.sendSignUpOtp(email.getValue())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResponse,
                                throwable -> {
                                    setLoading(false);
                                    events.setValue(new Resource(FAIL,
                                            HobApp.getInstance().getString(R.string.default_error)));
                                })
        );

    }

    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    public MutableLiveData<Boolean> getOtpRequired() {
        return otpRequired;
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public MutableLiveData<Boolean> getPasswordVisible() {
        return passwordVisible;
    }

    public MutableLiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    public MutableLiveData<Resource> getEvents() {
        return events;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    /**
     * Builds the customer/store request and, when the network is available,
     * submits it with the given customer token.
     */
    public void loginWithCustomerData(String customerId, String storeId, String customerToken) {

        // The try block wraps only the two addProperty calls; the network check and submission
        // below run either way.
        JsonObject request = new JsonObject();
        try {
            request.addProperty("customerId", customerId);
            request.addProperty("storeId", storeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The network check chooses between submitting the request and emitting
        // NO_INTERNET_CONNECTION; see handleInternetForOtp.
        disposables.add(

                remoteLoginUseCase.getNetworkState()
                        .subscribe(isNetworkAvailable -> handleInternetForOtp(request, customerToken, isNetworkAvailable))
        );
    }

    public MutableLiveData<Integer> getTermsStatus() {
        return termsStatus;
    }


    /**
     * The parameter spelling differs from the field; this sets the flag that handleResponse checks
     * on a MAGENTO_LOGIN success.
     */
    public void setMagentoResponseReceived(boolean magentoResponseRecieved) {
        this.magentoResponseReceived = magentoResponseRecieved;
    }

    public MutableLiveData<Integer> getResendCount() {
        return resendCount;
    }

    public MutableLiveData<Integer> getOtpLength() {
        return otpLength;
    }

    public MutableLiveData<Integer> getLoginType() {
        return loginType;
    }

    public MutableLiveData<Integer> getForgotPasswordVisibility() {
        return forgotPasswordVisibility;
    }

    public MutableLiveData<Integer> getShowPasswordVisibility() {
        return showPasswordVisibility;
    }

    /**
     * Returns the mode of the latest onLoginClick call, and false before any click.
     */
    public boolean isLoginWithOtp() {
        return loginWithOtp;
    }

    public MutableLiveData<Boolean> getEmailLogin() {
        return emailLogin;
    }
}
