/*
 * Backs the dashboard container screen with LiveData for visibility flags, cart totals, login and
 * OTP replies, and one shared status channel. Most public start methods first ask remoteUseCase
 * for connectivity. A private step then either sends the request or posts NO_INTERNET_CONNECTION,
 * and each reply is routed by status and request type to its LiveData. Category and wishlist lists
 * are mirrored in local storage through localUseCase: clear, insert, then read back. newContact,
 * oldContact and contactType are shared fields read at call time, so they must hold values before
 * the OTP and contact-update calls that use them.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.BasketData;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserSessionEvent;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.data.model.ItemContainer;
import com.welriza.hob.dashboard.data.model.home_response.Product;
import com.welriza.hob.dashboard.domain.usecase.DashboardProductsUseCase;
import com.welriza.hob.dashboard.domain.usecase.EmptyUseCase;
import com.welriza.hob.dashboard.domain.usecase.UserAccountUseCase;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.model.response.ContactChangeResponse;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Holds the dashboard UI state and drives the login, OTP, contact-change, cart and category flows.
 * Remote results all come back through handleApiResponse, and every subscription is kept in
 * disposables so onCleared can stop it.
 */
public class DashboardContainerViewModel extends ViewModel {
    /**
     * Log tag shared by the instance and static logging helpers below.
     */
    private static final String TAG = "q0";

    /**
     * Source of every network call and of the connectivity checks that gate most of them.
     */
    private final UserAccountUseCase remoteUseCase;
    /**
     * Reads and writes the stored categories and wishlist, and maps home products to
     * ProductsModel.
     */
    private final DashboardProductsUseCase localUseCase;
    /**
     * Total unit count of the cart as text. It is set from getItemsQty on each cart list success,
     * and trackBasketValue reads it for analytics.
     */
    public MutableLiveData<String> productCountText;
    /**
     * True when the last loaded cart holds at least one unit, false when it holds none.
     */
    public MutableLiveData<Boolean> hasProducts;
    /**
     * After any toggleSearchVisibility call it holds the opposite of searchVisibility: VISIBLE
     * while search is GONE, and GONE while search is VISIBLE.
     */
    public MutableLiveData<Integer> headerVisibility;
    /**
     * Email of the latest social login, never null after startSocialLogin. The SOCIAL_LOGIN
     * success reads it back for oldContact and for the profile lookup.
     */
    public MutableLiveData<String> socialLoginEmail;
    private final AppPreferences2 database;
    private boolean loginWithOtpClick;
    /**
     * Counts the calls to requestLoginOtp since this ViewModel was created. Nothing in this class
     * resets it.
     */
    private int otpRequestCount;
    /**
     * Owns every subscription started here, including the token refresh work, and onCleared
     * disposes them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Single channel for click events, validation errors, NO_INTERNET_CONNECTION and the SUCCESS
     * or FAIL of many requests. An observer that is inactive while several values are set receives
     * only the last one.
     */
    private final MutableLiveData<Resource> statusLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> statusEvents = new MutableLiveData<>();
    private final MutableLiveData<Integer> searchVisibility = new MutableLiveData<>();
    /**
     * Starts VISIBLE, and the cartVisibility() getter returns this same object.
     */
    public MutableLiveData<Integer> cartVisibility;
    /**
     * Set to View.VISIBLE in the constructor and not changed in this class. The cart's unit count
     * is kept in productCountText.
     */
    public MutableLiveData<Integer> cartCount;
    /**
     * Holds only VISIBLE or GONE, through setProgressVisibility. It is shown by refreshUserData
     * and hidden by the cart list reply.
     */
    private final MutableLiveData<Integer> progressVisibility;
    private MutableLiveData<Boolean> loginEnabled;
    /**
     * Null until the first cart list success. trackBasketValue does nothing while it is null.
     */
    private final MutableLiveData<Double> cartTotal = new MutableLiveData<>();
    /**
     * Contact that resendOtp sends to. In this class it is set only after a social login succeeds,
     * and screens can also set it through getOldContact.
     */
    private MutableLiveData<String> oldContact = new MutableLiveData<>();
    private boolean initialized = false;
    private MutableLiveData<Integer> logoVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> menuVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> toolbarVisibility = new MutableLiveData<>();

    /**
     * Initial state: search hidden and header shown, which toggleSearchVisibility keeps as a pair.
     * Logo is visible, toolbar hidden and menu INVISIBLE, login is enabled and progress is hidden.
     */
    public DashboardContainerViewModel(UserAccountUseCase dashboardContainerRemoteUsecase, DashboardProductsUseCase dashboardConatinerLocalUseCase, EmptyUseCase dashboardConatinerUseCase) {
        headerVisibility = new MutableLiveData<>();
        hasProducts = new MutableLiveData<>();
        productCountText = new MutableLiveData<>();
        socialLoginEmail = new MutableLiveData<>();
        cartVisibility = new MutableLiveData<>();
        cartCount = new MutableLiveData<>();
        progressVisibility = new MutableLiveData<>();
        loginEnabled = new MutableLiveData<>();
        this.otpRequestCount = 0;

        this.remoteUseCase = dashboardContainerRemoteUsecase;
        this.localUseCase = dashboardConatinerLocalUseCase;
        database = AppPreferences2.getInstance();
        searchVisibility.setValue(View.GONE);
        headerVisibility.setValue(View.VISIBLE);
        cartCount.setValue(View.VISIBLE);
        cartVisibility.setValue(View.VISIBLE);
        toolbarVisibility.setValue(View.GONE);
        logoVisibility.setValue(View.VISIBLE);
        menuVisibility.setValue(View.INVISIBLE);
        progressVisibility.setValue(View.GONE);
        loginEnabled.setValue(true);
    }

    /**
     * Returned as MutableLiveData, so callers can set it directly and break the pairing that
     * toggleSearchVisibility keeps with the header.
     */
    public MutableLiveData<Integer> getSearchVisibility() {
        return searchVisibility;
    }

    /**
     * Screens observe this for every Resource posted here. The Resource's first argument tells
     * which event or request outcome it is.
     */
    public MutableLiveData<Resource> getStatus() {
        return statusLiveData;
    }

    /**
     * Central dispatcher for every remote result. It switches first on the response status, then
     * on requestType. Each requestType casts data to its own model, so a payload of a different
     * class throws ClassCastException. Update_Contact is the only branch that catches it.
     */
    private void handleApiResponse(ApiResponse responseData) {

        // A null status throws from this switch, and a null requestType throws from its first
        // equals call.
        switch (responseData.status) {
            case SUCCESS:

                // On a category success the old table is cleared and the new list is inserted, but
                // only when data is non-null. The profile or customer-details fetch below starts
                // in both cases.
                if (responseData.requestType.equals(RequestType.FETCH_CATEGORY_LIST)) {

                    if (responseData.data != null) {
                        clearCategoryTable((List<CategoryCommonModel>) responseData.data);
                    }

                    // A logged-in user gets the profile fetch and a guest gets the
                    // customer-details fetch. Both first check connectivity.
                    if (AppPreferences2.getInstance().isLogin()) {
                        startFetchCustomerProfile();
                    } else {
                        startFetchCustomerDetails();
                    }


                } else if (responseData.requestType.equals(RequestType.FETCH_WISH_LIST)) {

                    // Replaces the stored wishlist with the received items through the same
                    // clear-then-insert steps used for categories.
                    fetchWishlist((List<WishlistItem>) responseData.data);

                } else if (responseData.requestType.equals(RequestType.FETCH_MASK_ID)) {

                    // The guest quote id is stored as the payload's toString(), so data must be
                    // non-null.
                    AppPreferences2.getInstance().setQuoteIdGuest(responseData.data.toString());

                } else if (responseData.requestType.equals(RequestType.FETCH_CART_LIST)) {

                    BasketData basketResponse = (BasketData) responseData.data;
                    // Assumes the cart payload is a BasketData. The basket id is stored as the
                    // quote id before anything else reads the cart.
                    AppPreferences2.getInstance().setQuoteId(String.valueOf(((BasketData) responseData.data).getBasketId()));

                    // Cart total is the sum of price times quantity over all items. For example,
                    // items of 100.0 x 2 and 50.0 x 1 give 250.0. getItems() must be non-null
                    // here, and an empty list gives 0.0.
                    Double amount = 0.0;
                    for (int i = 0; i < basketResponse.getItems().size(); i++) {
                        amount = amount + basketResponse.getItems().get(i).getPrice() * basketResponse.getItems().get(i).getQty();
                    }
                    cartTotal.setValue(amount);
                    // The count text and hasProducts both come from getItemsQty(), not from the
                    // list size, so they track total units. For example, one line with quantity 3
                    // shows "3".
                    productCountText.setValue(basketResponse.getItemsQty().toString());
                    hasProducts.setValue(basketResponse.getItemsQty() > 0);

                    // Progress is hidden only after the cart totals are set.
                    setProgressVisibility(false);


                } else if (responseData.requestType.equals(RequestType.MERGE_CART)) {

                    // Order matters here. The merged flag is persisted and SUCCESS and
                    // mergeCartDone are posted before the profile fetch starts, so observers see
                    // the merge complete first.
                    AppPreferences2.getInstance().setMerged(true);
                    statusLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));
                    mergeCartDone.setValue(Boolean.TRUE);

                    startFetchCustomerProfile();

                } else if (responseData.requestType.equals(RequestType.RESEND_LOGIN_OTP)) {
                    // For this request the data is the raw Retrofit Response. The body's
                    // toString() is parsed again by Gson into SignupApiResponse. This needs a
                    // non-null body whose toString() is JSON that Gson can read.
                    Response<?> response = (Response<?>) responseData.data;

                    Gson gson = new Gson();
                    SignupApiResponse res = gson.fromJson(response.body().toString(), new TypeToken<SignupApiResponse>() {
                    }.getType());

                    resendLoginOtpResponse.setValue(res);
                    statusLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));

                } else if (responseData.requestType.equals(RequestType.FETCH_PROFILE)) {
                    // Both the plain profile fetch and the fetch by email end here, so
                    // getProfileData holds whichever reply arrived last.
                    ProfileModel profileData = (ProfileModel) responseData.data;

                    this.profileData.setValue(profileData);

                } else if (responseData.requestType.equals(RequestType.SOCIAL_LOGIN)) {
                    SignupResponse mobileData = (SignupResponse) responseData.data;
                    socialLoginResponse.setValue(mobileData);
                    // oldContact takes the email captured in startSocialLogin. A profile fetch by
                    // that same email follows, so both see the same value.
                    oldContact.setValue(socialLoginEmail.getValue());
                    Log.d("apiCalled", "SOCIAL_LOGIN");
                    startSocialProfileFetch(socialLoginEmail.getValue());
                } else if (responseData.requestType.equals(RequestType.LOGIN_SEND_OTP)) {
                    // Reply to the OTP request sent by startLoginWithOtp through
                    // sendNewContactOtp.
                    SignupApiResponse mobileData = (SignupApiResponse) responseData.data;
                    loginOtpResponse.setValue(mobileData);
                } else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    // MAGENTO_LOGIN and SKIP_MAGENTO_LOGIN both publish to magentoLoginResponse,
                    // so its observers cannot tell which request produced a value.
                    MagentoLoginResponse mobileData = (MagentoLoginResponse) responseData.data;
                    magentoLoginResponse.setValue(mobileData);

                } else if (responseData.requestType.equals(RequestType.SKIP_MAGENTO_LOGIN)) {
                    MagentoLoginResponse mobileData = (MagentoLoginResponse) responseData.data;
                    magentoLoginResponse.setValue(mobileData);
                } else if (responseData.requestType.equals(RequestType.SIGN_UP_SEND_OTP)) {
                    // SIGN_UP_SEND_OTP has no LiveData of its own. Observers learn of it only from
                    // the SUCCESS resource, whose data is the whole ApiResponse.
                    statusLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP) || responseData.requestType.equals(RequestType.FORGOT_PASSWORD)) {
                    // Both request types share verifyMobileResponse, and the payload must be a
                    // SignupResponse.
                    SignupResponse mobileData = (SignupResponse) responseData.data;
                    verifyMobileResponse.setValue(mobileData);
                } else if (responseData.requestType.equals(RequestType.Update_Contact)) {
                    // A payload that is not a ContactChangeResponse is logged and dropped, and
                    // updateContactResponse keeps its previous value.
                    try {
                        ContactChangeResponse responseApi = (ContactChangeResponse) responseData.data;
                        updateContactResponse.setValue(responseApi);

                    } catch (ClassCastException e) {
                        Log.e("Exception", e.getLocalizedMessage());
                    }
                } else if (responseData.requestType.equals(RequestType.RESEND_OTP)) {
                    // Like SIGN_UP_SEND_OTP, a RESEND_OTP success is reported only through SUCCESS
                    // carrying the whole ApiResponse.
                    statusLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.VERIFY_OTP)) {
                    // otpVerified is set before SUCCESS is posted, so an observer reacting to
                    // SUCCESS can already read true from getOtpVerified.
                    otpVerified.setValue(true);
                    statusLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.VERIFY_LOGIN_SIGN_UP_OTP)) {
                    statusLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));

                } else if (responseData.requestType.equals(RequestType.VERIFY_LOGIN_OTP)) {
                    // Same re-parse as the resend path. A null body throws NullPointerException
                    // before verifyLoginOtpResponse is updated.
                    Response<?> response = (Response<?>) responseData.data;

                    Gson gson = new Gson();
                    SignupApiResponse res = gson.fromJson(response.body().toString(), new TypeToken<SignupApiResponse>() {
                    }.getType());
                    verifyLoginOtpResponse.setValue(res);
                } else if (responseData.requestType.equals(RequestType.VIDEO_BANNER_DATA)) {
                    // The payload must be an ItemContainer, which getVideoBannerData observers
                    // receive unchanged.
                    ItemContainer banners = (ItemContainer) responseData.data;
                    videoBannerData.setValue(banners);
                }
                // A SUCCESS for any request type not listed above leaves every LiveData unchanged.
                break;
            case FAIL:
                // A failed category fetch falls back to categories already stored locally.
                // Observers still get the FAIL status posted after the if-chain.
                if (responseData.requestType.equals(RequestType.FETCH_CATEGORY_LIST)) {
                    onFetchCategoryFail();
                    fetchCategoriesFromDb();
                } else if (responseData.requestType.equals(RequestType.FETCH_WISH_LIST)) {
                    onFetchCategoryFail();
                } else if (responseData.requestType.equals(RequestType.Update_Contact)) {
                    // data must be non-null here, because toString() is called on it directly. The
                    // same holds for VERIFY_OTP below.
                    updateContactError.setValue(responseData.data.toString());

                } else if (responseData.requestType.equals(RequestType.VERIFY_OTP)) {
                    otpErrorMessage.setValue(responseData.data.toString());
                    statusLiveData.setValue(new Resource(RequestType.FAIL, responseData.data));


                } else if (responseData.requestType.equals(RequestType.SOCIAL_LOGIN)) {
                    statusLiveData.setValue(new Resource(RequestType.FAIL, responseData.data));
                }

                // Every FAIL, whatever its requestType, ends by posting a FAIL resource carrying
                // the response data. Observers of statusLiveData therefore see FAIL last.
                statusLiveData.setValue(new Resource(RequestType.FAIL, responseData.data));

                break;
            // An auth failure hands off to a token refresh. Only cart-id requests are retried
            // after it.
            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;
            // NO_DATA is surfaced only for the cart list. NO_DATA for any other request posts
            // nothing.
            case NO_DATA:
                if (responseData.requestType.equals(RequestType.FETCH_CART_LIST)) {
                    statusLiveData.setValue(new Resource(RequestType.NO_DATA, responseData));
                }
                break;
            // Any other status is silent, except that a failed category fetch still falls back to
            // local data.
            default:
                if (responseData.requestType.equals(RequestType.FETCH_CATEGORY_LIST)) {
                    onFetchCategoryFail();
                    fetchCategoriesFromDb();
                } else if (responseData.requestType.equals(RequestType.FETCH_WISH_LIST)) {
                    onFetchCategoryFail();
                }
                break;
        }
    }

    /**
     * Entry point of the mobile-number chain: local validation, then connectivity, then the
     * contact update. An error in validation itself posts DEFAULT_MSG.
     */
    public void validateMobileNumber(String mobileNumber) {

        disposables.add(remoteUseCase
                .validateMobileAsync(mobileNumber, mobileNumber)
                .subscribeWith(new DisposableSingleObserver<FieldValidateStatus>() {

                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        handleMobileValidation(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure inside the validator itself posts DEFAULT_MSG with an empty
                        // string, not a field error.
                        statusLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                }));

    }
    /**
     * Second step of mobile validation. A valid number moves on to a connectivity check. An
     * invalid one posts the validator's own requestType and message so the screen can show the
     * field error.
     */
    private void handleMobileValidation(FieldValidateStatus fieldValidateStatus) {

        if (fieldValidateStatus.isValid()) {
            // No schedulers are set on this chain, so the connectivity result is handled on
            // whatever thread checkConnectivity emits on. The request it leads to then runs on io
            // and returns on the main thread.
            disposables.add(remoteUseCase.checkConnectivity()
                    .subscribe(isConnected -> onMobileValidated(isConnected)));
        } else {
            statusLiveData.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }

    }
    /**
     * OTP chain for the signup and verification screens. It ends in verifyOtp.
     */
    public void validateContactChange(String otp, String referenceId, String newContact, String comingFrom) {

        disposables.add(remoteUseCase
                .validateOtpAsync(otp)
                .subscribeWith(new DisposableSingleObserver<FieldValidateStatus>() {

                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        // The original OTP, reference id, contact and origin are captured here and
                        // reach verifyOtp unchanged once validation and connectivity pass.
                        handleOtpValidation(fieldValidateStatus, otp, referenceId, newContact, comingFrom);
                    }

                    @Override
                    public void onError(Throwable e) {
                        statusLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                }));
    }
    /**
     * Local OTP check, then connectivity, then the signup OTP verification. Each failing step
     * posts its own status and stops the chain.
     */
    private void handleOtpValidation(FieldValidateStatus fieldValidateStatus,
                                     String otpNumber,
                                     String referenceId,
                                     String contact,
                                     String comingFrom) {

        if (fieldValidateStatus.isValid()) {
            disposables.add(remoteUseCase.checkConnectivity()
                    .subscribe(isConnected -> onSignupOtpValidated(otpNumber, referenceId, contact, comingFrom, isConnected)));
        } else {
            statusLiveData.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }
    }
    /**
     * OTP chain for changing a contact from oldContact to newContact. It ends in the encrypted
     * verification.
     */
    public void validateNewContactChange(String otp, String referenceId, String oldContact, String newContact) {

        // The oldContact parameter shadows the oldContact field, so the value passed here, not the
        // field, is sent in the verification request.
        disposables.add(remoteUseCase
                .validateOtpAsync(otp)
                .subscribeWith(new DisposableSingleObserver<FieldValidateStatus>() {

                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        handleContactUpdateValidation(fieldValidateStatus, otp, referenceId, oldContact, newContact);
                    }

                    @Override
                    public void onError(Throwable e) {
                        statusLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                }));
    }
    /**
     * Same three steps for a contact change. The final request sends the OTP encrypted.
     */
    private void handleContactUpdateValidation(FieldValidateStatus fieldValidateStatus,
                                               String otp,
                                               String referenceId,
                                               String oldContact,
                                               String newContact) {
        if (fieldValidateStatus.isValid()) {
            disposables.add(remoteUseCase.checkConnectivity()
                    .subscribe(isConnected -> onContactOtpValidated(otp, referenceId, oldContact, newContact, isConnected)));
        } else {
            statusLiveData.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }
    }

    /**
     * Search and header are shown as opposites. Any value other than VISIBLE, including INVISIBLE,
     * hides search and shows the header.
     */
    public void toggleSearchVisibility(int visible) {
        if (visible == View.VISIBLE) {
            searchVisibility.setValue(View.VISIBLE);
            headerVisibility.setValue(View.GONE);
        } else {
            searchVisibility.setValue(View.GONE);
            headerVisibility.setValue(View.VISIBLE);
        }
    }

    /**
     * Starts the social login. A null email becomes the empty string, so socialLoginEmail, the
     * request and the later profile fetch never get null. The connectivity check runs before the
     * request is sent.
     */
    public void startSocialLogin(String email, String platForm, String serverAuthCode, String first_name, String last_name, String id) {
        String loginEmail = email == null ? "" : email;
        socialLoginEmail.setValue(loginEmail);
        Log.d(TAG, "socialLogin");
        SocialLoginRequest request = new SocialLoginRequest("", loginEmail, platForm, serverAuthCode, first_name, last_name, id);
        // The request object is built before connectivity is known, so an offline call still
        // stores the email in socialLoginEmail.
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(isConnected -> onSocialLoginValidated(request, isConnected)));
    }

    /**
     * After an insert succeeds or fails, categories are read back from the local store. Observers
     * therefore always get the stored data, never the raw network list.
     */
    private void insertCategoriesIntoDb(List<CategoryCommonModel> insertData) {
        Log.d(TAG, "insertUpdateDataIntoDb");


        // Storage runs on the io scheduler and results come back on the main thread, where
        // LiveData.setValue must be called.
        disposables.add(localUseCase.saveCategories(insertData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> onInsertCategorySuccess(success), this::onInsertCategoryError));

    }


    /**
     * The outcome is only logged, and nothing is posted to the screen either way.
     */
    private void insertWishlistIntoDb(List<WishlistItem> data) {
        disposables.add(localUseCase.saveWishlist(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> logWishlistInserted(result), error -> logInsertError(error)));
    }

    /**
     * The flag is stored and SINGIN_CLICK is posted before the OTP request is sent, so the screen
     * reacts to the click first. The OTP goes to the current newContact value.
     */
    public void startLoginWithOtp(boolean loginWithOtp) {
        loginWithOtpClick = loginWithOtp;
        statusLiveData.setValue(new Resource(RequestType.SINGIN_CLICK, ""));
        sendNewContactOtp();
    }

    /**
     * The reply goes through handleApiResponse, where its request type decides which
     * Update_Contact or other branch handles it.
     */
    private void updateContact(String type, String oldContact, String contact) {


        disposables.add(remoteUseCase.updateContact(type, oldContact, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                               @Override
                               public void accept(ApiResponse responseApi) throws Exception {
                                   handleApiResponse(responseApi);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // An error in the stream, as opposed to a FAIL reply, posts FAIL
                                // with the localized default_error string as data instead of the
                                // response.
                                statusLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }
                        }));
    }

    /**
     * res is the connectivity result. false posts NO_INTERNET_CONNECTION with the internet_check
     * text. The same rule holds for the other fetch methods that take a Boolean.
     */
    private void fetchCartIdRegistered(Boolean res) throws Exception {
        if (res) {
            disposables.add(remoteUseCase.fetchCartId()

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleApiResponse(response), error -> ignoreLoginError(error)));
        } else {
            statusLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }

    }

    /**
     * Does nothing until a cart list has loaded, because cartTotal is set only there. Logs the
     * total and count text, then posts BASKET.
     */
    public void trackBasketValue() {
        if (cartTotal.getValue() != null) {
            AnalyticsLogger.INSTANCE.logViewCartClick(cartTotal.getValue(), productCountText.getValue());
            HashMap<String, Object> params = new HashMap<>();
            params.put("value", cartTotal.getValue());
            params.put("products_count", productCountText.getValue());
            params.put("Usertype", "registered");
            statusLiveData.setValue(new Resource(RequestType.BASKET, ""));
        }
    }

    private void sendMobileOtpIfNeeded() {
        // contactType must hold a value, or requireNonNull throws. The update uses the current
        // oldContact and newContact values, not parameters.
        if (Objects.requireNonNull(contactType.getValue()).equals("mobileNumber")) {
            updateContact(contactType.getValue(), oldContact.getValue(), newContact.getValue());
        }
    }

    /**
     * Guest counterpart of fetchCartIdRegistered. Stream errors are dropped by ignoreOtpError.
     */
    private void fetchCartIdGuest(Boolean res) throws Exception {
        if (res) {
            disposables.add(remoteUseCase.fetchGuestCartId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleApiResponse(response), error -> ignoreOtpError(error)));
        } else {
            statusLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Starts the category load. Online or offline, every path ends with fetchCategoriesFromDb
     * posting stored categories as SUCCESS, except a SUCCESS reply whose data is null.
     */
    public void fetchAllCategories() {
        Log.d(TAG, "getAllCategories");
        disposables.add(remoteUseCase
                .checkConnectivity()
                .subscribe(res -> fetchCategoriesOrDb(res)));
    }

    /**
     * Clears the table before inserting, so stale categories are not merged with new ones. If the
     * clear fails, the existing local data is emitted instead.
     */
    private void clearCategoryTable(List<CategoryCommonModel> insertData) {
        Log.d(TAG, "clearCategoryTableFromDb");
        // Whichever Boolean hasHomeData emits, onCategoryTableCleared goes on to insert the new
        // list.
        disposables.add(localUseCase.hasHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean cleared) -> onCategoryTableCleared(insertData, cleared), this::fetchCategoriesAfterError));
    }

    private void fetchCustomerProfile(Boolean res) throws Exception {
        if (res) {
            // Passes an empty string where fetchProfileForEmail passes the email, and the reply is
            // handled as FETCH_PROFILE or by its request type.
            disposables.add(remoteUseCase.fetchProfile("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleApiResponse(response), error -> ignoreProfileError(error)));
        } else {
            statusLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void fetchCustomerDetails(Boolean res) throws Exception {
        if (res) {
            // Reached after a category success for users who are not logged in. It requests
            // fetchUpdatedCartList and drops stream errors.
            disposables.add(remoteUseCase.fetchUpdatedCartList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleApiResponse(response), error -> ignoreCartError(error)));
        } else {
            statusLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }

    }

    /**
     * Click events share the request status channel and carry an empty string as data.
     * onHumburgerClicked and onSearchClicked follow the same rule.
     */
    public void onHomeLogoClicked() {
        statusLiveData.setValue(new Resource(RequestType.HOME_LOGO, ""));
    }

    public void onHumburgerClicked(){
        statusLiveData.setValue(new Resource(RequestType.HUMBURGER, ""));
    }

    /**
     * Cart list errors are logged and the progress indicator is hidden, as it is on success.
     */
    private void fetchCartList(Boolean res) throws Exception {
        if (res) {
            disposables.add(remoteUseCase.fetchCartList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleApiResponse(response), error -> {
                        logErrorTrace(error);
                        setProgressVisibility(false);
                    }));
        } else {
            statusLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * The cleared flag is not checked, so the insert runs whenever the preceding step emits.
     */
    private void onCategoryTableCleared(List<CategoryCommonModel> insertData, Boolean cleared) throws Exception {
        insertCategoriesIntoDb(insertData);
    }

    /**
     * If the step before the insert fails, the new list is not stored and the categories already
     * in storage are posted instead.
     */
    private void fetchCategoriesAfterError(Throwable error) throws Exception {
        fetchCategoriesFromDb();
    }

    /**
     * Called by the SOCIAL_LOGIN success with the captured email. Offline, the lookup is skipped
     * without a status.
     */
    public void startSocialProfileFetch(String email) {
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(result -> fetchProfileForEmail(email, result)));
    }

    /**
     * Builds the customerId and storeId body before the connectivity check. The body and token are
     * then used for the cart merge.
     */
    public void updateCustomerInfo(String customerId, String storeId, String customerToken) {
        JsonObject body = new JsonObject();

        try {

            body.addProperty("customerId", customerId);
            body.addProperty("storeId", storeId);
        } catch (Exception e) {
            e.printStackTrace();
        }


        disposables.add(remoteUseCase
                .checkConnectivity()
                .subscribe(result -> mergeCartWithToken(body, customerToken, result)));
    }

    /**
     * Despite its name, this sends the merge-cart request. A success sets the merged flag and
     * starts the profile fetch, and an error posts the generic default_error FAIL.
     */
    public void loginWithMagento(JsonObject body, String token) {
        disposables.add(remoteUseCase
                .mergeCart(body, token)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleApiResponse(response), error -> showFetchError(error)));
    }

    /**
     * The body built in updateCustomerInfo is sent only when connected. Offline, no merge is
     * attempted and the merged flag stays as it was.
     */
    private void mergeCartWithToken(JsonObject body, String customerToken, Boolean res) throws Exception {
        if (res) {
            loginWithMagento(body, customerToken);
        } else {
            statusLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Sends to the current newContact value with the given argument. A success arrives as
     * NEW_USER_VERIFY_MOBILE_SEND_OTP or FORGOT_PASSWORD in verifyMobileResponse.
     */
    public void sendOtpForNewUserOrForgot(String string) {
        disposables.add(
                remoteUseCase.sendNewUserOrForgotOtp(newContact.getValue(), string)


                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiResponse>() {
                                       @Override
                                       public void accept(ApiResponse responseApi) throws Exception {
                                           handleApiResponse(responseApi);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        statusLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                                    }
                                }));

    }

    /**
     * Resends to the current oldContact value, not to newContact.
     */
    public void resendOtp(String referenceId, String fromClass) {


        disposables.add(remoteUseCase.resendOtp(oldContact.getValue(), referenceId, fromClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                               @Override
                               public void accept(ApiResponse responseData) throws Exception {
                                   handleApiResponse(responseData);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                statusLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }
                        }));


    }

    /**
     * Online, categories come from the server, and a request error falls back to local data.
     * Offline, local data is used at once and no NO_INTERNET_CONNECTION status is posted.
     */
    private void fetchCategoriesOrDb(Boolean res) throws Exception {
        if (res) {
            disposables.add(remoteUseCase.fetchCategoryList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleApiResponse(response), error -> fetchCategoriesOnError(error)));
        } else {
            fetchCategoriesFromDb();
        }
    }

    /**
     * The reply is handled like a full category fetch, so a success also clears and refills the
     * stored categories and starts a profile or customer-details fetch.
     */
    public void refreshCategoriesSince(String since) {
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(result -> refreshCategoriesIfConfirmed(since, result)));
    }

    /**
     * Offline, the modified-categories refresh is skipped with no status.
     */
    private void refreshCategoriesIfConfirmed(String since, Boolean res) throws Exception {
        if (res) {
            fetchCategoriesModified(since);
        }
    }

    /**
     * Unlike fetchCategoriesOrDb, a stream error here posts FAIL with default_error instead of
     * falling back to stored categories.
     */
    private void fetchCategoriesModified(String since) {


        disposables.add(remoteUseCase.fetchCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                               @Override
                               public void accept(ApiResponse responseData) throws Exception {
                                   handleApiResponse(responseData);
                               }
                           },

                        error -> showDefaultError(error)));
    }


    /**
     * Uses whatever newContact holds at call time. A success arrives as LOGIN_SEND_OTP in
     * loginOtpResponse.
     */
    private void sendNewContactOtp() {
        disposables.add(remoteUseCase.sendLoginOtp(newContact.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                               @Override
                               public void accept(ApiResponse responseData) throws Exception {
                                   handleApiResponse(responseData);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                statusLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }
                        }));
    }

    /**
     * otpRequestCount and the analytics events are updated before the request is made, so they
     * count attempts whether or not the request succeeds.
     */
    public void requestLoginOtp(String emailId, String referenceId, String comingFrom) {

        otpRequestCount++;
        AnalyticsEvents.trackOtpRequest();
        // The logged payload is the JSON of a UserSessionEvent in which only the platform,
        // ANDROID, is set here.
        AnalyticsLogger.INSTANCE.logSignRequestOtp(new Gson().toJson(new UserSessionEvent()
                .setPlatform("ANDROID")));

        // Uses the same resendOtp call as resendOtp, but sends to the given emailId instead of the
        // oldContact field.
        disposables.add(remoteUseCase.resendOtp(emailId, referenceId, comingFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                               @Override
                               public void accept(ApiResponse responseApi) throws Exception {
                                   handleApiResponse(responseApi);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                statusLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }
                        }));
    }

    /**
     * Wishlist refresh follows the same pattern: clear the local wishlist, then insert the new
     * items. The insert result is only logged.
     */
    private void fetchWishlist(List<WishlistItem> data) {
        disposables.add(localUseCase.clearWishlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean cleared) -> onWishlistCleared(data, cleared), this::onWishlistError));
    }

    /**
     * Called only from onSocialLoginValidated, so connectivity has already been confirmed when the
     * request is sent.
     */
    private void socialLogin(SocialLoginRequest socialLoginRequest) {
        disposables.add(remoteUseCase.socialLogin(socialLoginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                               @Override
                               public void accept(ApiResponse responseData) throws Exception {
                                   handleApiResponse(responseData);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                statusLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }
                        }));
    }

    private void updateContactWithOtp(String otp, String referenceId, String oldContactValue, String newContactValue) {
        // The OTP is passed through EncryptionHelper.encrypt before sending. The contact type
        // comes from contactType, so it must be set before this runs.
        disposables.add(remoteUseCase.verifyContactOtp(EncryptionHelper.encrypt(otp), referenceId, oldContactValue, newContactValue, contactType.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                               @Override
                               public void accept(ApiResponse responseApi) throws Exception {
                                   handleApiResponse(responseApi);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                statusLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }
                        }));
    }

    /**
     * Sends the OTP as given, with userName as the contact the code was sent to. A success sets
     * otpVerified, and a failure fills otpErrorMessage.
     */
    public void verifyOtp(String otp, String referenceId, String userName, String comingFrom) {
        disposables.add(remoteUseCase.verifyOtp(otp, referenceId, userName, comingFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                               @Override
                               public void accept(ApiResponse responseApi) throws Exception {
                                   handleApiResponse(responseApi);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                statusLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }
                        }));

    }

    /**
     * Shared error handler. The Throwable is dropped, and observers get FAIL with the
     * default_error text. showDefaultError posts the same resource.
     */
    private void showFetchError(Throwable error) throws Exception {
        statusLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Disposing cancels all pending requests and local operations. Any chain added after this
     * point is disposed as soon as it is added, so no callbacks reach the LiveData fields.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Hidden means GONE, so the indicator takes no layout space.
     */
    public void setProgressVisibility(boolean visibility) {
        if (visibility) {
            progressVisibility.setValue(View.VISIBLE);
        } else {
            progressVisibility.setValue(View.GONE);
        }
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    /**
     * Posts SEARCH without changing searchVisibility. The screen decides whether to call
     * toggleSearchVisibility.
     */
    public void onSearchClicked() {
        statusLiveData.setValue(new Resource(RequestType.SEARCH, ""));
    }

    private MutableLiveData<Boolean> sessionFlag = new MutableLiveData<>();

    /**
     * Set true on a VERIFY_OTP success. Nothing in this class sets it back to false, so a later
     * failure leaves it true.
     */
    private MutableLiveData<Boolean> otpVerified = new MutableLiveData<>();
    /**
     * Latest profile from either profile fetch.
     */
    private MutableLiveData<ProfileModel> profileData = new MutableLiveData<>();
    private MutableLiveData<String> pendingValue = new MutableLiveData<>();
    /**
     * Read by sendNewContactOtp, sendOtpForNewUserOrForgot, sendLoginSignupOtp and the mobile
     * contact update. It is set only from outside, through getNewContact.
     */
    private MutableLiveData<String> newContact = new MutableLiveData<>();
    /**
     * Set only in onMobileValidated, and read by sendMobileOtpIfNeeded and updateContactWithOtp.
     */
    private MutableLiveData<String> contactType = new MutableLiveData<>();
    /**
     * Holds the toString() of a VERIFY_OTP failure payload.
     */
    private MutableLiveData<String> otpErrorMessage = new MutableLiveData<>();
    /**
     * Holds the toString() of an Update_Contact failure payload.
     */
    private MutableLiveData<String> updateContactError = new MutableLiveData<>();
    private MutableLiveData<ContactChangeResponse> updateContactResponse = new MutableLiveData<>();
    private MutableLiveData<SignupResponse> socialLoginResponse = new MutableLiveData<>();
    /**
     * Profile fetch errors are dropped with no status posted. The other empty ignore handlers
     * below behave the same way for their requests.
     */
    private static void ignoreProfileError(Throwable error) throws Exception {
    }

    private static void ignoreCartError(Throwable error) throws Exception {
    }


    private void fetchCategoriesOnError(Throwable error) throws Exception {
        fetchCategoriesFromDb();
    }

    /**
     * Emits stored categories as a SUCCESS status. Errors reading the local store are dropped
     * without a status.
     */
    private void fetchCategoriesFromDb() {
        Log.d(TAG, "fetchCategoriesFromDb");
        disposables.add(localUseCase.getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories -> onCategoriesFetched(categories), error -> ignoreCategoriesError(error)));
    }

    private static void ignoreCategoriesError(Throwable error) throws Exception {
    }

    /**
     * Local categories reuse the SUCCESS request type, so observers tell them apart only by the
     * payload.
     */
    private void onCategoriesFetched(ApiResponse categories) throws Exception {
        statusLiveData.setValue(new Resource(RequestType.SUCCESS, categories.data));
    }

    /**
     * Has no body. For categories, the recovery is the local read that each caller starts right
     * after this call.
     */
    private void onFetchCategoryFail() {
    }

    private void onWishlistError(Throwable error) throws Exception {
        localUseCase.clearWishlist();
    }

    private void onInsertCategorySuccess(Boolean success) throws Exception {
        fetchCategoriesFromDb();
    }

    private void onInsertCategoryError(Throwable throwable) throws Exception {
        fetchCategoriesFromDb();
    }



    /**
     * The cleared flag is not checked, so the insert follows any emission from clearWishlist.
     */
    private void onWishlistCleared(List<WishlistItem> data, Boolean cleared) throws Exception {
        insertWishlistIntoDb(data);
    }

    private static void logWishlistInserted(Boolean result) throws Exception {
        Log.e(TAG, "wishlist data inserted");
    }

    /**
     * Logs the full stack trace at error level, and no status is posted.
     */
    private static void logInsertError(Throwable error) throws Exception {
        Log.e(TAG, Log.getStackTraceString(error));
    }

    private static void logFetchError(Throwable error) throws Exception {
        Log.e(TAG, Log.getStackTraceString(error));
    }

    private static void logErrorTrace(Throwable error) throws Exception {
        Log.e(TAG, Log.getStackTraceString(error));
    }

    private static void ignoreLoginError(Throwable error) throws Exception {
    }

    private static void ignoreOtpError(Throwable error) throws Exception {
    }

    /**
     * Refreshes the token of type MAGENTO_TOKEN using this ViewModel's disposables. On success
     * only FETCH_CART_ID and FETCH_CART_ID_GUEST are re-issued. Every other requestType, and a
     * refresh failure, leaves the original request without a retry or a status.
     */
    private void handleAuthFailure(ApiResponse apiResponse) {
        new TokenRefresher(
                HobApp.getInstance(),
                RequestType.MAGENTO_TOKEN,
                disposables,
                new RefreshCallback() {
                    @Override
                    public void onSuccess() {
                        // Retries go through the start methods, so connectivity is checked again
                        // before the cart-id request is sent.
                        switch (apiResponse.requestType) {
                            case FETCH_CART_ID:
                                startCartIdRegistered();
                                break;
                            case FETCH_CART_ID_GUEST:
                                startCartIdGuest();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                }
        );
    }

    private void showDefaultError(Throwable error) throws Exception {
        statusLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Started after a category success for logged-in users and after a cart merge succeeds.
     */
    public void startFetchCustomerProfile(){
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(result -> fetchCustomerProfile(result)));

    }

    /**
     * Also re-issued by handleAuthFailure after a successful token refresh, with connectivity
     * checked again.
     */
    public void startCartIdRegistered(){
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(result -> fetchCartIdRegistered(result)));

    }
    public void startCartIdGuest(){
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(result -> fetchCartIdGuest(result)));

    }
    /**
     * Offline, only NO_INTERNET_CONNECTION is posted, and progressVisibility keeps whatever value
     * refreshUserData gave it.
     */
    public void startFetchCartList(){
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(result -> fetchCartList(result)));

    }
    /**
     * Started after a category success for users who are not logged in.
     */
    public void startFetchCustomerDetails(){
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(result -> fetchCustomerDetails(result)));

    }

    /**
     * Maps home product items through the local use case with no other change.
     */
    public List<ProductsModel> mapProductsToModels(List<Product> product) {
        return localUseCase.mapProducts(product);
    }

    private MutableLiveData<MagentoLoginResponse> magentoLoginResponse = new MutableLiveData<>();
    /**
     * Filled from the re-parsed body of a VERIFY_LOGIN_OTP reply.
     */
    private MutableLiveData<SignupApiResponse> verifyLoginOtpResponse = new MutableLiveData<>();
    /**
     * contact is passed on as verifyOtp's userName, the contact the code was sent to.
     */
    private void onSignupOtpValidated(String otpNumber,
                                      String referenceId,
                                      String contact,
                                      String comingFrom,
                                      Boolean isConnected) throws Exception {

        if (isConnected) {
            verifyOtp(otpNumber, referenceId, contact, comingFrom);
        } else {
            statusLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onContactOtpValidated(String otp,
                                       String referenceId,
                                       String oldContact,
                                       String newContact,
                                       Boolean isConnected) throws Exception {
        if (isConnected) {
            updateContactWithOtp(otp, referenceId, oldContact, newContact);
        } else {
            statusLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    private void onSocialLoginValidated(SocialLoginRequest socialLoginRequest,
                                        Boolean isConnected) throws Exception {
        if (isConnected) {
            socialLogin(socialLoginRequest);
        } else {
            statusLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * contactType is set to "mobileNumber" first, because sendMobileOtpIfNeeded compares against
     * it. Calling that method without this step can throw from requireNonNull when contactType has
     * no value.
     */
    private void onMobileValidated(Boolean isConnected) throws Exception {
        if (isConnected) {
            contactType.setValue("mobileNumber");
            sendMobileOtpIfNeeded();
        } else {
            statusLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    public MutableLiveData<ProfileModel> getProfileData() {
        return profileData;
    }

    /**
     * Offline, the profile lookup by email is skipped with no status. Request errors are only
     * logged.
     */
    private void fetchProfileForEmail(String email, Boolean res) throws Exception {
        if (res) {
            disposables.add(remoteUseCase.fetchProfile(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleApiResponse(response), error -> logFetchError(error)));
        }
    }

    public MutableLiveData<Boolean> getLoginEnabled() {
        return loginEnabled;
    }

    private MutableLiveData<SignupApiResponse> loginOtpResponse = new MutableLiveData<>();
    /**
     * Filled from the re-parsed body of a RESEND_LOGIN_OTP reply, and SUCCESS is posted after it.
     */
    private MutableLiveData<SignupApiResponse> resendLoginOtpResponse = new MutableLiveData<>();
    private MutableLiveData<SignupApiResponse> sendOtpResponse = new MutableLiveData<>();
    private MutableLiveData<SignupResponse> verifyMobileResponse = new MutableLiveData<>();

    public MutableLiveData<SignupApiResponse> getLoginOtpResponse() {
        return loginOtpResponse;
    }

    public MutableLiveData<SignupApiResponse> getVerifyLoginOtpResponse() {
        return verifyLoginOtpResponse;
    }
    public MutableLiveData<SignupApiResponse> getResendLoginOtpResponse() {
        return resendLoginOtpResponse;
    }
    public MutableLiveData<MagentoLoginResponse> getMagentoLoginResponse() {
        return magentoLoginResponse;
    }

    private MutableLiveData<ItemContainer>videoBannerData = new MutableLiveData<>();
    private MutableLiveData<Boolean>searchEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> getSearchEnabled() {
        return searchEnabled;
    }

    public MutableLiveData<ItemContainer> getVideoBannerData() {
        return videoBannerData;
    }

    public MutableLiveData<Boolean> getOtpVerified() {
        return otpVerified;
    }

    /**
     * Set true on a MERGE_CART success before the profile fetch starts. This class never sets it
     * to false.
     */
    private MutableLiveData<Boolean>mergeCartDone = new MutableLiveData<>();

    public MutableLiveData<Boolean> getMergeCartDone() {
        return mergeCartDone;
    }

    public MutableLiveData<String> getUpdateContactError() {
        return updateContactError;
    }
    public MutableLiveData<String> getOldContact() {
        return oldContact;
    }
    public MutableLiveData<String> getNewContact() {
        return newContact;
    }
    public MutableLiveData<ContactChangeResponse> getUpdateContactResponse() {
        return updateContactResponse;
    }

    public MutableLiveData<SignupResponse> getSocialLoginResponse() {
        return socialLoginResponse;
    }
    /**
     * Returns the same object as the public cartVisibility field.
     */
    public MutableLiveData<Integer> cartVisibility() {
        return cartVisibility;
    }
    public MutableLiveData<Integer> getHeaderVisibility() {
        return headerVisibility;
    }

    public MutableLiveData<Integer> getLogoVisibility() {
        return logoVisibility;
    }

    public MutableLiveData<Integer> getMenuVisibility() {
        return menuVisibility;
    }
    public MutableLiveData<Integer> getToolbarVisibility() {
        return toolbarVisibility;
    }
    public MutableLiveData<SignupResponse> getVerifyMobileResponse() {
        return verifyMobileResponse;
    }

    public MutableLiveData<String> getOtpErrorMessage() {
        return otpErrorMessage;
    }

    /**
     * Code 200 of the login OTP check: the Magento customer token for this contact is requested.
     * Its MAGENTO_LOGIN reply opens the reference OTP dialog.
     */
    public void sendLoginOtp(String mobileNumber) {
        disposables.add(remoteUseCase.magentoLogin(mobileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleApiResponse(response), error -> showFetchError(error)));
    }

    /**
     * Code 202 of the login OTP check: the signup OTP is sent to the current newContact value.
     */
    public void sendLoginSignupOtp() {
        disposables.add(remoteUseCase.sendSignUpOtp(newContact.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleApiResponse(response), error -> showFetchError(error)));
    }

    /**
     * Reloads the signed-in user's cart, which refreshes the cart count and total. The flag shows
     * the progress indicator until the cart list arrives.
     */
    public void refreshUserData(boolean showProgress) {
        setProgressVisibility(showProgress);
        startFetchCartList();
    }

    /**
     * A success stores the guest quote id through handleApiResponse. Errors are only logged.
     */
    public void fetchMaskId() {
        // Unlike the start methods, this is not gated by a connectivity check.
        disposables.add(remoteUseCase.fetchMaskId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleApiResponse(response), error -> logErrorTrace(error)));
    }

    /**
     * These login form LiveData start with no value, and only their getters are defined here.
     */
    private final MutableLiveData<Integer> passwordVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> loginButtonVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> otpVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resendEnabled = new MutableLiveData<>();

    public MutableLiveData<Integer> getPasswordVisibility() {
        return passwordVisibility;
    }

    public MutableLiveData<Integer> getLoginButtonVisibility() {
        return loginButtonVisibility;
    }

    public MutableLiveData<Integer> getOtpVisibility() {
        return otpVisibility;
    }

    public MutableLiveData<Boolean> getResendEnabled() {
        return resendEnabled;
    }
}
