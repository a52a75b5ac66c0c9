/*
 * Collects sign-up form input in LiveData, validates it through SignupUseCase, and drives the
 * sign-up, OTP, Magento login and cart-merge requests, reporting each outcome as a Resource on one
 * state stream. The usual path is: submitSignupForm splits the typed name and updates UserProfile,
 * then validateSignup feeds validateAndSubmit, which posts SUCCESS carrying a SignupReq. The
 * screen then calls signUpNormal, which either sends a mobile OTP or calls signUp, and a SIGNUP
 * success triggers checkInternetConnection and loginWithMagento. Network requests subscribe on the
 * io scheduler and are observed on the main thread, where setValue is used. handleResponse is the
 * shared router that hides progress and switches the visible sections.
 */
package com.welriza.hob.signup.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.domain.usecase.LoginRemoteUseCase;
import com.welriza.hob.signup.domain.usecase.SignupUseCase;
import com.welriza.hob.util.EncryptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the sign-up form fields and UI visibility flags as LiveData, and posts every request
 * outcome to the single state stream as a Resource. Every subscription started here is added to
 * disposables and released in onCleared.
 */
public class SignupFormViewModel extends ViewModel {

    private SignupUseCase signupUseCase;
    private LoginRemoteUseCase loginRemoteUseCase;
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Resource> state = new MutableLiveData<>();
    /**
     * Public and also returned by getters. Request methods read the current value at call time, so
     * resendOtp, requestOtpForFlow and requestMobileOtp send whatever mobile holds then.
     */
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> mobile = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Holds the whole typed name until submitSignupForm splits it into first and last name in
     * place.
     */
    private final MutableLiveData<String> firstName = new MutableLiveData<>();
    private final MutableLiveData<String> lastName = new MutableLiveData<>();
    private final MutableLiveData<String> referralCode = new MutableLiveData<>();
    /**
     * Passed to validateSignup as a Boolean and turned into "YES" or "NO" by validateAndSubmit.
     */
    private MutableLiveData<Boolean> emailSubscribe = new MutableLiveData<>();

    /**
     * These hold View visibility constants, VISIBLE or GONE, that handleResponse and
     * setProgressVisible switch.
     */
    private MutableLiveData<Integer> firstNameVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> emailVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> otpVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> overlayVisibility = new MutableLiveData<>();
    private MutableLiveData<String> emailError = new MutableLiveData<>();

    private MutableLiveData<Boolean> hasFullName = new MutableLiveData<>();
    private MutableLiveData<String> welcomeMessage = new MutableLiveData<>();
    /**
     * Only ever set to true, in populateFields, so it stays null until a generated-looking email
     * is seen.
     */
    private MutableLiveData<Boolean> generatedEmail = new MutableLiveData<>();
    private MutableLiveData<String> registeredFrom = new MutableLiveData<>();
    private MutableLiveData<String> storeId = new MutableLiveData<>();

    private MutableLiveData<String> customerId = new MutableLiveData<>();
    private MutableLiveData<String> customerToken = new MutableLiveData<>();

    private MutableLiveData<Integer> buttonVisibility = new MutableLiveData<>();

    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    /**
     * Shared by populateFields, which stores the caller's request, and validateAndSubmit, which
     * fills that same object or creates one when it is null.
     */
    private SignupReq signupReq;

    private MutableLiveData<Integer> resendVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> signupButtonVisibility = new MutableLiveData<>();

    /**
     * Initial screen: the OTP section is shown and name, email and progress are hidden. Email
     * subscription defaults to true. customerToken and customerId start as "", not null.
     * registeredFrom and storeId are the values signUpNormal copies into every request.
     */
    public SignupFormViewModel(SignupUseCase signupUseCase, LoginRemoteUseCase loginRemoteUsecase) {
        this.signupUseCase = signupUseCase;
        this.loginRemoteUseCase = loginRemoteUsecase;

        emailSubscribe.setValue(true);
        otpVisibility.setValue(View.VISIBLE);
        firstNameVisibility.setValue(View.GONE);
        emailVisibility.setValue(View.GONE);
        // overlayVisibility is not set here, so it holds null until the first setProgressVisible
        // call.
        progressVisibility.setValue(View.GONE);

        customerToken.setValue("");
        customerId.setValue("");
        registeredFrom.setValue("APP");
        storeId.setValue("111");

    }

    /**
     * The throwable's detail never reaches the UI; it always receives FAIL with the generic
     * default_error text.
     */
    private void handleLoginError(Throwable throwable) throws Exception {
        // Error path of loginWithToken's mergeCart stream.
        setProgressVisible(false);
        state.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Error path of signUp; as in handleLoginError, only the generic FAIL text is posted.
     */
    private void handleSignupError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        state.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Runs on each connectivity emission. When offline it posts NO_INTERNET_CONNECTION, whereas
     * sendOtpIfConnected posts FAIL with the same message.
     */
    private void loginWithInternetCheck(JsonObject requestData, String customerToken, Boolean isConnected) throws Exception {
        if (isConnected) {
            // Each connected emission starts a separate mergeCart request with the same JSON body
            // and token.
            loginWithToken(requestData, customerToken);
        } else {
            setProgressVisible(false);
            state.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Called for every emission of observeConnectivity, so each connected emission starts another
     * loginWithMagento call with the email held at that moment.
     */
    private void sendOtpIfConnected(Boolean isConnected) throws Exception {
        if (isConnected) {
            // Errors go to handleMagentoLoginError, which posts nothing to state. A success is
            // routed through handleResponse, where the response's own requestType picks the
            // branch.
            disposables.add(signupUseCase.loginWithMagento(email.getValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            responseData -> handleResponse(responseData),
                            error -> handleMagentoLoginError(error)
                    ));
        } else {
            setProgressVisible(false);
            state.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Runs for every connectivity emission from signUpNormal, so each connected emission calls
     * signUp again.
     */
    private void signUpIfConnected(SignupReq requestData, Boolean isConnected) throws Exception {
        if (isConnected) {
            signUp(requestData);
        } else {
                // Progress is not changed here; signUpNormal shows none before reaching this
                // point.
                state.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * RESPONSE HANDLING
     **/
    private void handleResponse(ApiResponse responseData) {
        // Routes by status first, then by requestType. Every branch hides progress except SIGNUP
        // success, which hands off to checkInternetConnection, and that shows progress again.
        switch (responseData.status) {
            case SUCCESS:
                // equals is called on the response's requestType, so responses reaching SUCCESS or
                // AUTH_FAIL must carry a non-null requestType.
                if (responseData.requestType.equals(RequestType.LOGIN_SEND_OTP)) {
                    setProgressVisible(false);
                    state.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.SIGN_UP_SEND_OTP)) {
                    setProgressVisible(false);
                    state.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP) || responseData.requestType.equals(RequestType.FORGOT_PASSWORD)) {
                    setProgressVisible(false);
                    state.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.SIGNUP)) {
                    // Signup success chains on: checkInternetConnection shows progress and logs in
                    // with the email that signUp stored.
                    state.setValue(new Resource(RequestType.SUCCESS, responseData));
                    checkInternetConnection();
                } else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    state.setValue(new Resource(RequestType.SUCCESS, responseData));
                    setProgressVisible(false);
                } else if (responseData.requestType.equals(RequestType.SIGN_UP_AT_MAGENTO)) {
                    state.setValue(new Resource(RequestType.SUCCESS, responseData));
                    setProgressVisible(false);
                } else if (responseData.requestType.equals(RequestType.MERGE_CART)) {
                    state.setValue(new Resource(RequestType.SUCCESS, responseData));
                    setProgressVisible(false);
                } else {
                    setProgressVisible(false);
                }
                // Runs after every branch, so an unlisted request type is also reported as SUCCESS
                // with the full response.
                state.setValue(new Resource(RequestType.SUCCESS, responseData));
                break;

            // A SIGNUP rejection reaches observers as FAIL carrying only the message. Magento
            // requests carry the whole response, so the observer can read more than the message
            // text.
            case AUTH_FAIL:
                setProgressVisible(false);
                if (responseData.requestType.equals(RequestType.SIGNUP)) {
                    state.setValue(new Resource(RequestType.FAIL, responseData.data));
                } else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    state.setValue(new Resource(RequestType.AUTH_FAIL, responseData));
                } else if (responseData.requestType.equals(RequestType.SIGN_UP_AT_MAGENTO)) {
                    state.setValue(new Resource(RequestType.AUTH_FAIL, responseData));
                } else {
                    // Other request types pass only responseData.data but keep AUTH_FAIL as the
                    // type, while SIGNUP becomes FAIL.
                    state.setValue(new Resource(RequestType.AUTH_FAIL, responseData.data));
                }
                break;
            // Any FAIL switches the screen to the name-entry step: OTP hidden, first name shown,
            // email hidden.
            case FAIL:
                setProgressVisible(false);

                otpVisibility.setValue(View.GONE);
                firstNameVisibility.setValue(View.VISIBLE);
                emailVisibility.setValue(View.GONE);

                state.setValue(new Resource(RequestType.FAIL, responseData.data));

                break;

            // Any other status gets the generic error text through showDefaultError.
            default:
                setProgressVisible(false);
                showDefaultError();
                break;
        }
    }

    /**
     * Only a valid form reaches the connectivity check. An invalid one posts the validator's own
     * request type and message.
     */
    private void validateAndSubmit(FieldValidateStatus fieldValidateStatus) {
        if (fieldValidateStatus.isValid()) {
            // Connectivity is read per emission, so each connected emission refills signupReq and
            // posts SUCCESS again.
            Disposable disposable = signupUseCase.observeConnectivity()
                    .subscribe(isConnected -> {
                        if (isConnected) {
                            // An existing request from populateFields is reused, so fields set
                            // there but not overwritten below are kept.
                            if (signupReq == null) {
                                signupReq = new SignupReq();
                            }
                            // The encrypted password fills both password arguments. emailSubscribe
                            // is unboxed, so a null value throws NullPointerException; the
                            // constructor sets it to true.
                            signupReq.setSignUpReq(firstName.getValue(), lastName.getValue(), email.getValue(),
                                    EncryptionHelper.encrypt(password.getValue()), EncryptionHelper.encrypt(password.getValue()),
                                   mobile.getValue(),emailSubscribe.getValue() ? "YES" : "NO");
                            // Here the Resource's data is the SignupReq itself rather than an
                            // ApiResponse, so the caller can pass it on to signUpNormal.
                            state.setValue(new Resource(RequestType.SUCCESS, signupReq));
                        } else {
                            state.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
                        }
                    });
            disposables.add(disposable);
        } else {
            state.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }
    }

    /**
     * Used by signUpNormal in email sign-up mode. The OTP goes to the current mobile value, not to
     * the one in the request.
     */
    private void requestMobileOtp() {
        setProgressVisible(true);

        // Uses sendLoginOtp, while resendOtp uses sendSignUpOtp. Both route the response through
        // handleResponse after hiding progress, and stream errors post the generic FAIL.
        disposables.add(signupUseCase.sendLoginOtp(mobile.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        setProgressVisible(false);
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setProgressVisible(false);
                        state.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * The email is copied from the request first because the loginWithMagento call that follows
     * SIGNUP success reads email.getValue().
     */
    private void signUp(SignupReq signupReq) {
        this.email.setValue(signupReq.getEmail());
        // Progress stays visible on SIGNUP success because handleResponse then calls
        // checkInternetConnection, which shows it again.
        setProgressVisible(true);

        disposables.add(signupUseCase.signUp(signupReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseData -> handleSignupResponse(responseData),
                        throwable -> handleSignupError(throwable)
                ));
    }

    /**
     * Progress and overlay always change together, so the overlay covers the screen exactly while
     * progress shows.
     */
    public void setProgressVisible(boolean displayProgress) {
        if (displayProgress) {
            progressVisibility.setValue(View.VISIBLE);
            overlayVisibility.setValue(View.VISIBLE);
        } else {
            progressVisibility.setValue(View.GONE);
            overlayVisibility.setValue(View.GONE);
        }
    }


    /**
     * Starts the post-signup Magento login by showing progress and subscribing to connectivity.
     * Each connected emission calls loginWithMagento through sendOtpIfConnected, so the email
     * LiveData must already hold the address, which signUp ensures.
     */
    public void checkInternetConnection() {
        setProgressVisible(true);

        Disposable connectivityDisposable = signupUseCase.observeConnectivity()
                .subscribe(isConnected -> sendOtpIfConnected(isConnected));
        disposables.add(connectivityDisposable);
    }


    /**
     * The profile is only written when AppPreferences2 has an instance. Validation runs either
     * way.
     */
    public void submitSignupForm() {
        if (AppPreferences2.getInstance() != null) {

            // The single name field is split on single spaces and only the first two parts are
            // kept. Example: "a b c" gives first "a", last "b". "a" gives last "". "a  b" (two
            // spaces) splits into ["a", "", "b"], so last becomes "". A leading space makes the
            // first name "".
            if(firstName.getValue()!=null && !firstName.getValue().isEmpty()) {
                String []name = firstName.getValue().split(" ");
                if(name.length>1) {
                    firstName.setValue(name[0]);
                    lastName.setValue(name[1]);
                } else {
                    firstName.setValue(name[0]);
                    lastName.setValue("");
                }
            }

            // The profile is written twice, through getInstance(true) and getInstance(false). Only
            // the second write also sets the phone and the combined name.
            UserProfile.getInstance(true)
                    .setFirstName(firstName.getValue() != null ? firstName.getValue() : "")
                    .setLastName(lastName.getValue() != null ? lastName.getValue() : "")
                    .setEmail(email.getValue() != null ? email.getValue() : "")
                    .setPhoneNo(mobile.getValue() != null ? mobile.getValue() : "")
                    .setIdentity(AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "")
                    .setUserId(AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "")
                    .setName(firstName.getValue() != null ? firstName.getValue() :
                            ("" + lastName.getValue() == null ? "" : lastName.getValue())
                    );

            // getInstance(false) is checked for null here before it is used.
            UserProfile userProfile = UserProfile.getInstance(false);
            if (userProfile != null) {
                userProfile.setFirstName(firstName.getValue() != null ? firstName.getValue() : "")
                        .setLastName(lastName.getValue() != null ? lastName.getValue() : "")
                        .setEmail(email.getValue() != null ? email.getValue() : "")
                        .setPhoneNo(mobile.getValue() != null ? mobile.getValue() : "")
                        .setIdentity(AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "")
                        .setUserId(AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "");

                // Phone and combined name are set only when all three values are non-null. After
                // the split above, first and last name are non-null whenever the name field was
                // non-empty.
                if(firstName.getValue()!=null && lastName.getValue()!=null && mobile.getValue()!=null) {
                    // The phone is the mobile with a fixed prefix. Example: mobile "9876543210"
                    // gives "+919876543210". First name "a" and last name "b" give "a b"; a last
                    // name of "" gives "a " with a trailing space.
                    userProfile.setPhone("+91"+mobile.getValue())
                            .setName(firstName.getValue()+" "+lastName.getValue());
                }
            }
        }

        // The validation result goes to validateAndSubmit. A validation error posts DEFAULT_MSG
        // with an empty message.
        io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus> signupDisposable = signupUseCase.validateSignup(
                        firstName.getValue(),
                        lastName.getValue(),
                        email.getValue(),
                        password.getValue(),
                        mobile.getValue(),
                        emailSubscribe.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        // onSuccess runs for valid and invalid forms alike; validateAndSubmit
                        // checks isValid.
                        validateAndSubmit(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        state.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                });
        // Kept in disposables so onCleared cancels a validation that has not finished. Without an
        // AppPreferences2 instance the name was not split, so validation receives the whole typed
        // name as the first name.
        disposables.add(signupDisposable);
    }


    /**
     * The request is stored on HobApp before any network call. comingFrom is not read; the request
     * always records "signUpNormal".
     */
    public void signUpNormal(SignupReq requestData, String comingFrom) {

        new com.google.gson.Gson();
        UserProfile userProfile = UserProfile.getInstance(false);
        // These profile fields are blanked and the platform tag is set on every call, before the
        // request is prepared.
        userProfile.setBirthday("")
                .setGender("")
                .setRelationshipStatus("")
                .setCity("")
                .setPlatform("app-android");


        // These blanks replace whatever validateAndSubmit or populateFields put in the request,
        // including the YES/NO email subscription.
        requestData.setAnniversary("");
        requestData.setBirthday("");
        requestData.setCityName("");
        requestData.setEmailSubscribe("");
        requestData.setGender("");

        requestData.setRelationshipStatus("");

        requestData.setRegistredFrom(registeredFrom.getValue());
        requestData.setStoreId(storeId.getValue());

        requestData.setComingFrom("signUpNormal");

        // Stored before either branch runs, so HobApp holds the request in both the email-OTP path
        // and the direct sign-up path.
        HobApp.getInstance().setSignupRequest(requestData);

        // In email sign-up mode no signup call is made here; an OTP is sent to the mobile number
        // instead.
        if(HobApp.getInstance().isSignUpEmail()) {
            requestMobileOtp();
        } else {
            // Each connected emission calls signUp, which copies the request email into the email
            // LiveData before the network call.
            Disposable connectivityDisposable = signupUseCase.observeConnectivity()
                    .subscribe(isConnected -> signUpIfConnected(requestData, isConnected));
            disposables.add(connectivityDisposable);
        }
    }

    /**
     * Null request fields become "", so these LiveData never hold null after this call.
     */
    public void populateFields(SignupReq signupReq, String comingFrom) {
        // Keeps a reference to the caller's object, not a copy, so validateAndSubmit later writes
        // into the same request.
        this.signupReq = signupReq;
        this.firstName.setValue(this.signupReq.getFname() != null ? this.signupReq.getFname() : "");
        this.lastName.setValue(this.signupReq.getLname() != null ? this.signupReq.getLname() : "");
        this.email.setValue(this.signupReq.getEmail() != null ? this.signupReq.getEmail() : "");
        this.mobile.setValue(this.signupReq.getMobile() != null ? this.signupReq.getMobile() : "");

        if ((this.mobile.getValue() + "@mail.example").equalsIgnoreCase(this.email.getValue())) {
            generatedEmail.setValue(true);
        }

        // The welcome text is built from the raw request values, so it is produced only when both
        // names were non-null.
        if (this.signupReq.getFname() != null && this.signupReq.getLname() != null) {
            this.hasFullName.setValue(true);
            this.welcomeMessage.setValue("Welcome " + this.signupReq.getFname() + " " + this.signupReq.getLname());
        } else {
            this.hasFullName.setValue(false);
        }
    }

    /**
     * Disposing cancels every pending request and connectivity subscription, so no callback
     * updates LiveData after the ViewModel is cleared. A disposed composite cannot accept new
     * subscriptions.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();

    }


    /**
     * Sends the request to mergeCart with the customer token. The response goes through
     * handleResponse, where MERGE_CART success hides progress.
     */
    public void loginWithToken(JsonObject request, String customerToken) {
        setProgressVisible(true);

        // Stream errors go to handleLoginError, which posts the generic FAIL; a response goes
        // through handleResponse by its requestType.
        disposables.add(signupUseCase.mergeCart(request, customerToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseData -> handleResponse(responseData),
                        throwable -> handleLoginError(throwable)

                ));
    }


    /**
     * The argument selects the OTP flow. handleResponse treats success of
     * NEW_USER_VERIFY_MOBILE_SEND_OTP and FORGOT_PASSWORD the same way.
     */
    public void requestOtpForFlow(String newUserOrForgotPassword) {
        setProgressVisible(true);
        // The current mobile value is sent as it is; this method does no null or empty check.
        disposables.add(signupUseCase.requestOtpOrResetPassword(mobile.getValue(), newUserOrForgotPassword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        setProgressVisible(false);
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setProgressVisible(false);
                        state.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Sends the sign-up OTP to the current mobile value. The response is routed like in
     * requestOtpForFlow: progress is hidden first, then handleResponse runs, and a stream error
     * posts the generic FAIL.
     */
    public void resendOtp() {
        setProgressVisible(true);
        disposables.add(signupUseCase.sendSignUpOtp(mobile.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        setProgressVisible(false);
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setProgressVisible(false);
                        state.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * customerId and storeId go into the JSON body, and the token is passed separately. Gson
     * stores a null argument as JSON null.
     */
    public void loginCustomer(String customerId, String storeId, String customerToken) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("customerId", customerId);
            jsonObject.addProperty("storeId", storeId);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The JSON object is built once and shared by every connected emission's mergeCart call,
        // together with the same token.
        Disposable connectivityDisposable = signupUseCase.observeConnectivity()
                .subscribe(isConnected -> loginWithInternetCheck(jsonObject, customerToken, isConnected));
        disposables.add(connectivityDisposable);

    }

    /**
     * Passes signup responses to handleResponse, where a SIGNUP success starts the Magento login.
     */
    private void handleSignupResponse(ApiResponse responseData) throws Exception {
        handleResponse(responseData);
    }

    /**
     * Clears only the progress indicators; nothing is posted to state.
     */
    private void handleMagentoLoginError(Throwable throwable) throws Exception {
        setProgressVisible(false);
    }


    /**
     * Used by handleResponse for unmatched statuses; it posts the same FAIL text as the
     * stream-error handlers.
     */
    private void showDefaultError() {
        state.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Nothing in this class sets message; it is only read through this getter.
     */
    public MutableLiveData<String> getMessage() {
        return message;
    }

    /**
     * Null until populateFields finds the mobile-based email pattern; it is never set false.
     */
    public MutableLiveData<Boolean> getGeneratedEmail() {
        return generatedEmail;
    }

    public MutableLiveData<String> getMobile() {
        return mobile;
    }

    /**
     * Starts GONE and turns VISIBLE on any FAIL response in handleResponse.
     */
    public MutableLiveData<Integer> getFirstNameVisibility() {
        return firstNameVisibility;
    }


    /**
     * Starts GONE and is set GONE again on FAIL; nothing in this class shows it.
     */
    public MutableLiveData<Integer> getEmailVisibility() {
        return emailVisibility;
    }

    /**
     * Returned as MutableLiveData, so callers can also set it.
     */
    public MutableLiveData<Resource> getState() {
        return state;
    }


    public MutableLiveData<String> getPassword() {
        return password;
    }


    /**
     * Changes only through setProgressVisible, always together with the overlay.
     */
    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    /**
     * Null until the first setProgressVisible call, then VISIBLE or GONE in step with progress.
     */
    public MutableLiveData<Integer> getOverlayVisibility() {
        return overlayVisibility;
    }

    /**
     * Starts VISIBLE and turns GONE on any FAIL response.
     */
    public MutableLiveData<Integer> getOtpVisibility() {
        return otpVisibility;
    }

    /**
     * Never set in this class, so it holds null unless a caller sets it.
     */
    public MutableLiveData<Integer> getSignupButtonVisibility() {
        return signupButtonVisibility;
    }


    /**
     * Never set in this class, so it holds null unless a caller sets it.
     */
    public MutableLiveData<Integer> getResendVisibility() {
        return resendVisibility;
    }

    /**
     * Never set in this class, so it holds null unless a caller sets it.
     */
    public MutableLiveData<Integer> getButtonVisibility() {
        return buttonVisibility;
    }

    /**
     * Set only by populateFields: true when the request had both names, false otherwise.
     */
    public MutableLiveData<Boolean> getHasFullName() {
        return hasFullName;
    }

    /**
     * Set only by populateFields, and only when both request names were non-null.
     */
    public MutableLiveData<String> getWelcomeMessage() {
        return welcomeMessage;
    }

    /**
     * Starts true. It must stay non-null because validateAndSubmit unboxes it.
     */
    public MutableLiveData<Boolean> getEmailSubscribe() {
        return emailSubscribe;
    }

    /**
     * Also overwritten by signUp from the request email and by populateFields.
     */
    public MutableLiveData<String> getEmail() {
        return email;
    }

    /**
     * Holds the whole typed name until submitSignupForm runs, then only the first space-separated
     * part.
     */
    public MutableLiveData<String> getFirstName() {
        return firstName;
    }


}
