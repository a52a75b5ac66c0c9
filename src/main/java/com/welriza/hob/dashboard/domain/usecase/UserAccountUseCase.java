/*
 * Runs the account, login, OTP, profile, cart and category network calls of the app through
 * DashboardRemoteData and turns each Retrofit response into an ApiResponse. Each public request
 * method builds its JSON body, passing any username through EncryptionHelper.encrypt, records a
 * RequestType, and returns a Single mapped through routed. The on...Response methods or inline
 * Functions null-check the response and pick a handleHttpResponse helper by body type, which then
 * branches on the status code. On 200, parseSuccessResponse reads the body with Gson according to
 * the shared requestType field; on failure the error builders tag the result with that same field.
 * A successful login or cart fetch also writes a token or quote id to AppPreferences2.
 */
package com.welriza.hob.dashboard.domain.usecase;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.BasketData;
import com.welriza.hob.cart.basket.data.model.CartResponse;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.dashboard.data.model.ItemContainer;
import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.model.response.ContactChangeResponse;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.Validator;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Response;

/**
 * Request methods build the JSON body and set requestType, then return a Single that maps the
 * Retrofit response into an ApiResponse. parseSuccessResponse, handleErrorResponse and
 * unauthorizedResult read requestType as a response is handled; each response is handled with it
 * set back to the type of its own request, so a request started meanwhile does not reroute it.
 */
public class UserAccountUseCase extends NetworkBase {

    /**
     * Source of the Single behind each request method; each of them calls exactly one of its
     * methods and maps the result.
     */
    private final DashboardRemoteData remoteData;
    /**
     * Gson instance created once and reused by most parseSuccessResponse cases; a few cases build
     * a fresh Gson instead, with the same result for these plain models.
     */
    private final Gson gson;
    /**
     * Chooses the branch taken by parseSuccessResponse, handleErrorResponse and
     * unauthorizedResult, and tags every ApiResponse built here. It is null until a request method
     * first runs, and a Java switch on a null enum throws NullPointerException, so those public
     * handlers need a request method called first.
     */
    private RequestType requestType;
    /**
     * Holds the fromClass of the latest resendOtp or verifyOtp call; it starts empty and nothing
     * else here writes it.
     */
    private String comingFrom = "";

    /**
     * Takes the remote data source; the Gson used for parsing is created here once per instance.
     */
    public UserAccountUseCase(DashboardRemoteData dashboardRemoteData) {

        this.remoteData = dashboardRemoteData;
        gson = new Gson();
    }


    /**
     * Handler for JSON-array bodies, used by the category list. A code of -1 gives the default
     * error, 200 parses, 400 builds the error text, 401 the unauthorized result and 404 the
     * not-found result. Any other code, such as 500, falls out of the switch and returns null.
     */
    private ApiResponse handleHttpResponseObject(Response<JsonArray> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case -1:
                return defaultErrorResource();
            case HttpURLConnection.HTTP_OK:
                return parseSuccessResponse(response);
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return handleErrorResponse(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return unauthorizedResult();
            case HttpURLConnection.HTTP_NOT_FOUND:
                return handleNotFoundError(response);
        }
        return null;
    }

    /**
     * Same status branching as handleHttpResponseObject, for the Boolean body of the merge-cart
     * response.
     */
    private ApiResponse handleHttpResponseBoolean(Response<Boolean> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case -1:
                return defaultErrorResource();
            case HttpURLConnection.HTTP_OK:
                return parseSuccessResponse(response);
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return handleErrorResponse(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return unauthorizedResult();
            case HttpURLConnection.HTTP_NOT_FOUND:
                return handleNotFoundError(response);
        }
        return null;
    }

    /**
     * Integer-body variant used by both cart-id requests. It has no 404 case, so a 404 here
     * returns null like any other unlisted code.
     */
    private ApiResponse handleHttpResponseInt(Response<Integer> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case -1:
                return defaultErrorResource();
            case HttpURLConnection.HTTP_OK:
                return parseSuccessResponse(response);
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return handleErrorResponse(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return unauthorizedResult();
        }
        return null;
    }

    /**
     * JsonObject-body variant; most request types in this class reach parseSuccessResponse through
     * it.
     */
    private ApiResponse handleHttpResponseJson(Response<JsonObject> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case -1:
                return defaultErrorResource();
            case HttpURLConnection.HTTP_OK:
                return parseSuccessResponse(response);
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return handleErrorResponse(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return unauthorizedResult();
            case HttpURLConnection.HTTP_NOT_FOUND:
                return handleNotFoundError(response);
        }
        return null;
    }

    /**
     * String-body variant, used only by the mask-id response.
     */
    private ApiResponse handleHttpResponseString(Response<String> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case -1:
                return defaultErrorResource();
            case HttpURLConnection.HTTP_OK:
                return parseSuccessResponse(response);
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return handleErrorResponse(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return unauthorizedResult();
            case HttpURLConnection.HTTP_NOT_FOUND:
                return handleNotFoundError(response);
        }
        return null;
    }

    /**
     * Delegates to ConnectivityChecker; this class keeps no connectivity state of its own.
     */
    public Single<Boolean> checkConnectivity() {

        return ConnectivityChecker.isConnected();
    }

    /**
     * Rejects null, empty, or any text containing the substring "null", so "12null" fails.
     * Anything else passes with SUCCESS, even letters, because no length or digit check is made
     * here.
     */
    private FieldValidateStatus validateOtp(String otp) {
        if (otp == null || otp.isEmpty() || otp.contains("null")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_otp), RequestType.OTP_ERROR);
        } else {
            return new FieldValidateStatus(true, "", RequestType.SUCCESS);
        }
    }

    /**
     * Checks the first number, then the confirmation, then that they match, and returns at the
     * first failure. Only all-digit input goes through Validator.isValidPhone, so a value with
     * letters or a leading + skips the format check. Both empty and invalid first numbers carry
     * EMPTY_ERROR_MOBILE_NUMBER and differ only in message.
     */
    private FieldValidateStatus validateMobileNumbers(String mobileNo, String confirmMobileNo) {
        if (mobileNo == null || mobileNo.contains("null") || mobileNo.isEmpty()) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_mobile_error), RequestType.EMPTY_ERROR_MOBILE_NUMBER);
        } else if (TextUtils.isDigitsOnly(mobileNo) && !Validator.isValidPhone(mobileNo, null)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.EMPTY_ERROR_MOBILE_NUMBER);
        } else {
            if (confirmMobileNo == null || confirmMobileNo.contains("null") || confirmMobileNo.isEmpty()) {
                return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_mobile_error), RequestType.EMPTY_ERROR_CONFIRM_MOBILE_NUMBER);
            } else if (TextUtils.isDigitsOnly(confirmMobileNo) && !Validator.isValidPhone(confirmMobileNo, null)) {
                return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.EMPTY_ERROR_CONFIRM_MOBILE_NUMBER);
            } else {
                // Reached only when both values passed the empty and format checks. The comparison
                // is exact text, so "09876543210" and "9876543210" count as different and give the
                // confirmation error.
                if (!confirmMobileNo.equals(mobileNo)) {
                    return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.confirm_mobile_and_mobile), RequestType.EMPTY_ERROR_MOBILE_NUMBER_CONFIRMATION);
                }
            }
        }

        return new FieldValidateStatus(true, "", RequestType.SUCCESS);
    }

    /**
     * The response handler of a request of that type: it runs with requestType set to that type, one
     * response at a time. The type is handed in, not read back, as a handler running meanwhile sets
     * requestType on its own thread.
     */
    private <T> Function<T, ApiResponse> routed(RequestType type, Function<T, ApiResponse> handler) {
        // The returned Function holds the fixed type, so the value handed to routed, not the field
        // at call time, decides how this response is parsed.
        return response -> {
            // Holding the instance lock from the assignment until the handler returns keeps
            // another routed handler from changing requestType while this one is parsing.
            synchronized (this) {
                // parseSuccessResponse and the error builders read this field, so it must be set
                // before the handler runs.
                requestType = type;
                return handler.apply(response);
            }
        };
    }

    /**
     * A 200 body parses as ProfileModel; 400 and 401 get the parsed message and the 401 result, as
     * FETCH_PROFILE is listed in both error builders.
     */
    public Single<ApiResponse> fetchProfile(String userId) {
        requestType = RequestType.FETCH_PROFILE;
        return remoteData.getAuthToken(null).map(routed(RequestType.FETCH_PROFILE, this::onFetchProfileResponse));
    }

    /**
     * The input must have at least four characters after trimming, or substring throws
     * StringIndexOutOfBoundsException before any request is made.
     */
    public Single<ApiResponse> sendSignUpOtp(String mobileNumber) {

        requestType = RequestType.SIGN_UP_SEND_OTP;

        JsonObject json = new JsonObject();

        // digits after the prefix are parsed as an Indian (+91) phone number
        if (TextUtils.isDigitsOnly(mobileNumber.trim().substring(4))) {

            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // Integer.parseInt accepts a leading plus, so "+91" gives 91 and the region is looked
            // up for that country code.
            String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));

            try {
                // Example: "+91 9876543210" trims to a string whose part after index 4 is
                // "9876543210", all digits, and parses to national number 9876543210, which
                // replaces the input. On NumberParseException the input is kept unchanged.
                mobileNumber = String.valueOf(phoneUtil.parse(mobileNumber, regionCode).getNationalNumber());

            } catch (NumberParseException e) {

            }
        }

        // Whatever form the number ended in, formatted or as typed, is what goes through
        // EncryptionHelper.encrypt.
        json.addProperty("username", EncryptionHelper.encrypt(mobileNumber));

        // Same null check and JsonObject handler as the on...Response methods; a 200 body parses
        // as SignupApiResponse.
        return remoteData.postSignUpOtp(json).map(routed(RequestType.SIGN_UP_SEND_OTP, new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
            }
        }));
    }

    /**
     * The request object is sent as given; a 200 body parses as SignupResponse under SOCIAL_LOGIN.
     */
    public Single<ApiResponse> socialLogin(SocialLoginRequest socialLoginRequest) {

        requestType = RequestType.SOCIAL_LOGIN;

        return remoteData.socialLogin(socialLoginRequest).map(routed(RequestType.SOCIAL_LOGIN, new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
            }
        }));
    }

    /**
     * A 200 body parses as BasketData, and its basket id is also saved as the quote id in
     * AppPreferences2.
     */
    public Single<ApiResponse> fetchCartList() {
        requestType = RequestType.FETCH_CART_LIST;
        return remoteData.getCartList().map(routed(RequestType.FETCH_CART_LIST, this::onFetchCartListResponse));
    }


    public Single<ApiResponse> fetchUpdatedCartList() {
        requestType = RequestType.FETCH_CART_LIST;
        return remoteData.getWishlist().map(routed(RequestType.FETCH_CART_LIST, this::onFetchUpdatedCartResponse));
    }

    /**
     * getCategory is called with null; a 200 array body becomes a List of CategoryCommonModel.
     */
    public Single<ApiResponse> fetchCategoryList() {
        requestType = RequestType.FETCH_CATEGORY_LIST;
        return remoteData.getCategory(null).map(routed(RequestType.FETCH_CATEGORY_LIST, this::onFetchCategoryResponse));
    }

    /**
     * The String body of a 200 response is reparsed by Gson into the id string returned as data.
     */
    public Single<ApiResponse> fetchMaskId() {
        requestType = RequestType.FETCH_MASK_ID;
        return remoteData.requestCartId().map(routed(RequestType.FETCH_MASK_ID, this::onFetchMaskIdResponse));
    }

    /**
     * The Integer body of a 200 response is returned as data without parsing.
     */
    public Single<ApiResponse> fetchCartId() {
        requestType = RequestType.FETCH_CART_ID;
        return remoteData.createCart().map(routed(RequestType.FETCH_CART_ID, this::onFetchCartIdResponse));
    }

    /**
     * Same path as fetchCartId through linkGuestCart, tagged FETCH_CART_ID_GUEST so callers can
     * tell the two apart.
     */
    public Single<ApiResponse> fetchGuestCartId() {
        requestType = RequestType.FETCH_CART_ID_GUEST;
        return remoteData.linkGuestCart().map(routed(RequestType.FETCH_CART_ID_GUEST, this::onFetchGuestCartIdResponse));
    }

    /**
     * Formats the number as sendSignUpOtp does. A 200 body parses as MagentoLoginResponse, and its
     * customer token is stored in AppPreferences2 with a "Bearer " prefix.
     */
    public Single<ApiResponse> magentoLogin(String mobileNo) {
        requestType = RequestType.MAGENTO_LOGIN;

        JsonObject json = new JsonObject();
        if (TextUtils.isDigitsOnly(mobileNo.trim().substring(4))) {

            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));

            try {
                mobileNo = String.valueOf(phoneUtil.parse(mobileNo, regionCode).getNationalNumber());

            } catch (NumberParseException e) {

            }

        }
        json.addProperty("username", EncryptionHelper.encrypt(mobileNo));
        return remoteData.magentoLogin(json).map(routed(RequestType.MAGENTO_LOGIN, this::onMagentoLoginResponse));
    }


    /**
     * Body and token go to remoteData as given. A 200 body of false becomes the default error, not
     * a success.
     */
    public Single<ApiResponse> mergeCart(JsonObject request, String token) {
        requestType = RequestType.MERGE_CART;
        return remoteData.mergeCart(request, token).map(routed(RequestType.MERGE_CART, this::onMergeCartResponse));
    }

    /**
     * Null or empty input leaves the body as an empty object. Otherwise a value whose part after
     * index 4 is all digits is formatted as in sendSignUpOtp and sent as mobileNumber with an
     * empty emailId, and anything else, such as an email address, is sent as emailId with an empty
     * mobileNumber. Unlike the other senders, nothing here is encrypted.
     */
    public Single<ApiResponse> sendNewUserOrForgotOtp(String mobileNumber, String requestTypeName) {

        JsonObject json = new JsonObject();

        if (mobileNumber != null && !mobileNumber.isEmpty()) {

            // Non-empty input shorter than four characters after trimming makes substring throw
            // here.
            if (TextUtils.isDigitsOnly(mobileNumber.trim().substring(4))) {

                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));

                try {
                    mobileNumber = String.valueOf(phoneUtil.parse(mobileNumber, regionCode).getNationalNumber());

                } catch (NumberParseException e) {

                }
                json.addProperty("mobileNumber", mobileNumber);
                json.addProperty("emailId", "");
            } else {

                json.addProperty("emailId", mobileNumber);
                json.addProperty("mobileNumber", "");
            }

        }

        // Only the exact text "newUserVerifyMobileSendOTP" selects the new-user endpoint; any
        // other value, including a different case, takes the forgot-password path. A null
        // requestTypeName throws here.
        if (requestTypeName.equals("newUserVerifyMobileSendOTP")) {
            requestType = RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP;

            return remoteData.postNewUserOtp(json).map(routed(RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP, this::onNewUserOtpResponse));
        } else {

            requestType = RequestType.FORGOT_PASSWORD;
            return remoteData.postForgotPassword(json).map(routed(RequestType.FORGOT_PASSWORD, this::onForgotPasswordResponse));

        }
    }

    /**
     * fromClass picks the endpoint by exact match: "signup" sends only referenceId, "login" and
     * "loginSignUp" add the encrypted mobileNo as username, and any other value uses the
     * forgot-resend endpoint. A null fromClass throws on the first equals.
     */
    public Single<ApiResponse> resendOtp(String mobileNo, String referenceId, String fromClass) {

        comingFrom = fromClass;
        JsonObject json = new JsonObject();
        json.addProperty("referenceId", referenceId);


        if (fromClass.equals("signup")) {
            requestType = RequestType.RESEND_OTP;

            return remoteData.postResendOtp(json).map(routed(RequestType.RESEND_OTP, this::onResendOtpResponse));
        } else if (fromClass.equals("login")) {

            requestType = RequestType.RESEND_LOGIN_OTP;
            json.addProperty("username", EncryptionHelper.encrypt(mobileNo));

            return remoteData.postResendLoginOtp(json).map(routed(RequestType.RESEND_LOGIN_OTP, this::onResendLoginOtpResponse));
        } else if (fromClass.equals("loginSignUp")) {

            requestType = RequestType.RESEND_LOGIN_SIGN_UP_OTP;
            json.addProperty("username", EncryptionHelper.encrypt(mobileNo));

            return remoteData.postResendLoginSignUpOtp(json).map(routed(RequestType.RESEND_LOGIN_SIGN_UP_OTP, this::onResendLoginSignUpOtpResponse));
        } else {

            // The forgot path builds its own body without referenceId and tests the whole trimmed
            // value rather than the part after index 4. Only an all-digit value such as
            // "9876543210" goes as mobileNumber; anything else, including a number with a leading
            // +, goes as emailId.
            JsonObject jsonForForgot = new JsonObject();

            requestType = RequestType.FORGOT_RESEND_OTP;

            if (TextUtils.isDigitsOnly(mobileNo.trim())) {

                jsonForForgot.addProperty("mobileNumber", mobileNo);
                jsonForForgot.addProperty("emailId", "");
            } else {

                jsonForForgot.addProperty("emailId", mobileNo);
                jsonForForgot.addProperty("mobileNumber", "");
            }

            return remoteData.postForgotResendOtp(jsonForForgot).map(routed(RequestType.FORGOT_RESEND_OTP, this::onForgotResendOtpResponse));

        }
    }

    /**
     * Called for 200 responses by the handleHttpResponse helpers. Most cases turn the Retrofit
     * body into JSON text with toString and read it back with Gson into the model for requestType.
     * The resend and verify OTP cases wrap the whole Retrofit Response instead, and the cart-id
     * cases pass the body on unparsed. Any type not listed gives the default error.
     */
    public ApiResponse parseSuccessResponse(Object response) {

        switch (requestType) {

            case FETCH_CATEGORY_LIST:

                Type category = new TypeToken<List<CategoryCommonModel>>() {
                }.getType();

                // On a JsonArray, toString yields its JSON text, which Gson reads back into the
                // typed list.
                List<CategoryCommonModel> categoryList = new Gson().fromJson(((Response) response).body().toString(), category);
                return ApiResponse.success(categoryList, RequestType.FETCH_CATEGORY_LIST);

            case FETCH_WISH_LIST:
                Type wish_list = new TypeToken<List<WishlistItem>>() {
                }.getType();

                List<WishlistItem> wishList = new Gson().fromJson(((Response) response).body().toString(), wish_list);
                return ApiResponse.success(wishList, RequestType.FETCH_WISH_LIST);

            case FETCH_MASK_ID:

                // Uses the TypeToken of com.google.common.reflect instead of Gson's; its getType
                // also yields a java.lang.reflect.Type that Gson accepts.
                String id = new Gson().fromJson(((Response) response).body().toString(),
                        new com.google.common.reflect.TypeToken<String>() {
                        }.getType());

                return ApiResponse.success(id, RequestType.FETCH_MASK_ID);
            case MAGENTO_LOGIN:

                Type loginType = new TypeToken<MagentoLoginResponse>() {
                }.getType();
                MagentoLoginResponse loginResponse = new Gson().fromJson(((Response) response).body().toString(),
                        loginType);

                // The token is saved with a prefix, so a token abc is stored as "Bearer abc".
                AppPreferences2.getInstance().setMagentoToken("Bearer " + loginResponse.getCustomerToken());

                return ApiResponse.success(loginResponse, RequestType.MAGENTO_LOGIN);


            case SKIP_MAGENTO_LOGIN:
                Type skipLoginType = new TypeToken<MagentoLoginResponse>() {
                }.getType();
                MagentoLoginResponse skipLoginResponse = gson.fromJson(((Response) response).body().toString(),
                        skipLoginType);

                return ApiResponse.success(skipLoginResponse, RequestType.SKIP_MAGENTO_LOGIN);

            case FETCH_CART_LIST:
                Type baseCart = new TypeToken<BasketData>() {
                }.getType();

                BasketData basketData = gson.fromJson(((Response) response).body().toString(), baseCart);

                // Runs on every successful cart fetch, so the stored quote id always follows the
                // latest basket returned.
                AppPreferences2.getInstance().setQuoteId(basketData.getBasketId().toString());
                return ApiResponse.success(basketData, RequestType.FETCH_CART_LIST);

            case MERGE_CART:
                // For a Boolean body, toString gives "true" or "false", which Gson reads back into
                // a Boolean.
                Boolean isMerged = gson.fromJson(((Response) response).body().toString(),
                        new com.google.common.reflect.TypeToken<Boolean>() {
                        }.getType());

                // Unboxes the parsed value, so a false merge result is reported as the default
                // error.
                if (isMerged) {
                    return ApiResponse.success(isMerged, RequestType.MERGE_CART);
                } else {
                    return defaultErrorResource();
                }

            case FETCH__UPDATE_CART_LIST:
                CartResponse cartResponse = gson.fromJson(((Response) response).body().toString(),
                        new com.google.common.reflect.TypeToken<CartResponse>() {
                        }.getType());

                return ApiResponse.success(cartResponse, RequestType.FETCH__UPDATE_CART_LIST);

            case FETCH_PROFILE:

                ProfileModel profileModel = gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<ProfileModel>() {
                        }.getType());
                return ApiResponse.success(profileModel, RequestType.FETCH_PROFILE);

            case LOGIN:

                SignupResponse login = gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<SignupResponse>() {
                        }.getType());
                return ApiResponse.success(login, RequestType.LOGIN);

            case SOCIAL_LOGIN:

                SignupResponse socialLogin = gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<SignupResponse>() {
                        }.getType());
                return ApiResponse.success(socialLogin, RequestType.SOCIAL_LOGIN);

            case LOGIN_SEND_OTP:
                SignupApiResponse apiResponse = gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<SignupApiResponse>() {
                        }.getType());
                return ApiResponse.success(apiResponse, RequestType.LOGIN_SEND_OTP);

            case SIGN_UP_SEND_OTP:
                SignupApiResponse signUpOtpResponse = gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<SignupApiResponse>() {
                        }.getType());
                return ApiResponse.success(signUpOtpResponse, RequestType.SIGN_UP_SEND_OTP);

            case NEW_USER_VERIFY_MOBILE_SEND_OTP:

                SignupResponse newUserVerifyOTP = gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<SignupResponse>() {
                        }.getType());
                return ApiResponse.success(newUserVerifyOTP, RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP);

            case FORGOT_PASSWORD:

                SignupResponse forgotPassword = gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<SignupResponse>() {
                        }.getType());

                return ApiResponse.success(forgotPassword, RequestType.FORGOT_PASSWORD);

            case Update_Contact:
                ContactChangeResponse updateContact = gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<ContactChangeResponse>() {
                        }.getType());

                return ApiResponse.success(updateContact, RequestType.Update_Contact);

            case RESEND_OTP:
                // These OTP cases do no parsing: the result data is the Retrofit Response itself,
                // and the body stays inside it.
                return ApiResponse.success(response, RequestType.RESEND_OTP);
            case VERIFY_OTP:
                return ApiResponse.success(response, RequestType.VERIFY_OTP);
            case VERIFY_LOGIN_SIGN_UP_OTP:
                return ApiResponse.success(response, RequestType.VERIFY_LOGIN_SIGN_UP_OTP);
            case VERIFY_LOGIN_OTP:
                return ApiResponse.success(response, RequestType.VERIFY_LOGIN_OTP);

            case FORGOT_VERIFY_OTP:
                return ApiResponse.success(response, RequestType.FORGOT_VERIFY_OTP);
            case RESEND_LOGIN_OTP:
                return ApiResponse.success(response, RequestType.RESEND_LOGIN_OTP);
            case RESEND_LOGIN_SIGN_UP_OTP:
                return ApiResponse.success(response, RequestType.RESEND_LOGIN_SIGN_UP_OTP);
            case FORGOT_RESEND_OTP:
                return ApiResponse.success(response, RequestType.FORGOT_RESEND_OTP);

            case VIDEO_BANNER_DATA:
                // The body is cast to JsonArray and only its first element is parsed as
                // ItemContainer; an empty array makes get(0) throw.
                JsonArray responseObject = (JsonArray) ((Response) response).body();

                Type items = new TypeToken<ItemContainer>() {
                }.getType();
                ItemContainer itemContainer = new Gson().fromJson(responseObject.get(0).toString(), items);

                // Only logs the stored image URL; it has no effect on the returned result.
                Log.d("imageUrl:", AppPreferences2.getInstance().getImageUrl());

                return ApiResponse.success(itemContainer, RequestType.VIDEO_BANNER_DATA);

            case FETCH_CART_ID:
                // The Integer body is returned as the result data without parsing.
                return ApiResponse.success(((Response) response).body(), RequestType.FETCH_CART_ID);
            case FETCH_CART_ID_GUEST:
                return ApiResponse.success(((Response) response).body(), RequestType.FETCH_CART_ID_GUEST);

            default:
                return defaultErrorResource();

        }

    }

    /**
     * Builds the 400 result. Only the listed request types get a parsed server message. Any
     * other type gets the generic default error text.
     */
    public ApiResponse handleErrorResponse(Object response) {
        switch (requestType) {
            case FETCH_PROFILE:
                // ApiErrorParser pulls the message out of the raw response; each listed case tags
                // it with the current requestType, which routed has set.
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case MAGENTO_LOGIN:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case SOCIAL_LOGIN:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case LOGIN:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case VERIFY_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case SIGN_UP_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case FORGOT_PASSWORD:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case LOGIN_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case NEW_USER_VERIFY_MOBILE_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case Update_Contact:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);

            default:
                return defaultErrorResource();
        }
    }

    /**
     * Builds the not-found result for any request type, unlike the 400 and 401 builders. The
     * cart-id responses never reach it, because the Integer handler has no 404 case.
     */
    public ApiResponse handleNotFoundError(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), requestType);
    }

    /**
     * Used for a -1 code, a null response, a false merge result and any unlisted request type. The
     * result is tagged with the current requestType, so the caller's type must already be set.
     */
    public ApiResponse defaultErrorResource() {
        return ApiResponse.defaultError(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    /**
     * Builds the 401 result for the listed request types. MAGENTO_LOGIN and VERIFY_OTP get a
     * server message on 400 but fall through to the default error here.
     */
    public ApiResponse unauthorizedResult() {

        switch (requestType) {
            case FETCH_PROFILE:
                // Each listed case carries the fixed code 401 instead of a parsed server message.
                return ApiResponse.unauthorized(401, requestType);
            case SOCIAL_LOGIN:
                return ApiResponse.unauthorized(401, requestType);
            case LOGIN:
                return ApiResponse.unauthorized(401, requestType);
            case SIGN_UP_SEND_OTP:
                return ApiResponse.unauthorized(401, requestType);
            case FORGOT_PASSWORD:
                return ApiResponse.unauthorized(401, requestType);
            case LOGIN_SEND_OTP:
                return ApiResponse.unauthorized(401, requestType);
            case NEW_USER_VERIFY_MOBILE_SEND_OTP:
                return ApiResponse.unauthorized(401, requestType);
            case Update_Contact:
                return ApiResponse.unauthorized(401, requestType);

            default:
                return defaultErrorResource();
        }
    }

    /**
     * Single.create defers the check until subscription and runs it again for each subscriber. The
     * Single always succeeds; a failed check is reported inside the FieldValidateStatus, not as an
     * error.
     */
    public Single<FieldValidateStatus> validateMobileAsync(final String mobile, final String confirmMobile) {
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> e) throws Exception {
                FieldValidateStatus status = validateMobileNumbers(mobile, confirmMobile);
                e.onSuccess(status);
            }
        });
    }

    /**
     * Same deferred pattern as validateMobileAsync; an empty OTP arrives as a successful emission
     * holding OTP_ERROR.
     */
    public Single<FieldValidateStatus> validateOtpAsync(final String otp) {
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> e) throws Exception {
                FieldValidateStatus status = validateOtp(otp);
                e.onSuccess(status);
            }
        });
    }

    /**
     * The first parameter is sent as the otp field, with referenceId beside it. fromClass routes
     * as in resendOtp: "signup" sends just these two fields, "login" and "loginSignUp" add the
     * encrypted passedInputText as username, and any other value goes to the forgot-verify
     * endpoint.
     */
    public Single<ApiResponse> verifyOtp(String mobileNo, String referenceId, String passedInputText, String fromClass) {

        comingFrom = fromClass;
        JsonObject json = new JsonObject();
        json.addProperty("otp", mobileNo);
        json.addProperty("referenceId", referenceId);


        if (fromClass.equals("signup")) {

            requestType = RequestType.VERIFY_OTP;

            return remoteData.postVerifyOtp(json).map(routed(RequestType.VERIFY_OTP, this::onVerifyOtpResponse));
        } else if (fromClass.equals("login")) {

            requestType = RequestType.VERIFY_LOGIN_OTP;
            json.addProperty("username", EncryptionHelper.encrypt(passedInputText));

            return remoteData.postVerifyLoginOtp(json).map(routed(RequestType.VERIFY_LOGIN_OTP, this::onVerifyLoginOtpResponse));
        } else if (fromClass.equals("loginSignUp")) {

            requestType = RequestType.VERIFY_LOGIN_SIGN_UP_OTP;
            json.addProperty("username", EncryptionHelper.encrypt(passedInputText));

            return remoteData.postVerifyLoginSignUpOtp(json).map(routed(RequestType.VERIFY_LOGIN_SIGN_UP_OTP, this::onVerifyLoginSignUpOtpResponse));
        } else {

            requestType = RequestType.FORGOT_VERIFY_OTP;


            return remoteData.postForgotVerifyOtp(json).map(routed(RequestType.FORGOT_VERIFY_OTP, this::onForgotVerifyOtpResponse));
        }
    }

    /**
     * Sends the three values unchanged; a 200 body parses as ContactChangeResponse, and 400 and
     * 401 get the parsed message and the 401 result.
     */
    public Single<ApiResponse> updateContact(String contactType, String oldValue, String newValue) {

        JsonObject json = new JsonObject();
        requestType = RequestType.Update_Contact;

        json.addProperty("contactType", contactType);
        json.addProperty("oldContactDetail", oldValue);
        json.addProperty("newContactDetail", newValue);

        return remoteData.postUpdateContact(json).map(routed(RequestType.Update_Contact, this::onUpdateContactResponse));

    }

    /**
     * Tagged VERIFY_OTP, so a 200 result wraps the whole Response and a 400 gets the parsed server
     * message.
     */
    public Single<ApiResponse> verifyContactOtp(String otp, String referenceId, String oldContact, String newContact, String contactType) {

        JsonObject json = new JsonObject();
        requestType = RequestType.VERIFY_OTP;


        json.addProperty("otp", otp);
        json.addProperty("referenceId", referenceId);

        // A + anywhere in newContact drops its first three characters, so "+919876543210" is sent
        // as "9876543210"; a value without + is sent unchanged.
        if (newContact.contains("+")) {
            json.addProperty("newContactDetail", newContact.substring(3));
        } else {
            json.addProperty("newContactDetail", newContact);

        }
        json.addProperty("oldContactDetail", oldContact);


        json.addProperty("contactType", contactType);

        return remoteData.postVerifyContactOtp(json).map(routed(RequestType.VERIFY_OTP, this::onVerifyContactOtpResponse));

    }

    /**
     * Formats and encrypts the number as sendSignUpOtp does; a 200 body parses as
     * SignupApiResponse under LOGIN_SEND_OTP.
     */
    public Single<ApiResponse> sendLoginOtp(String mobileNumber) {

        requestType = RequestType.LOGIN_SEND_OTP;

        JsonObject json = new JsonObject();

        if (TextUtils.isDigitsOnly(mobileNumber.trim().substring(4))) {

            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));

            try {
                mobileNumber = String.valueOf(phoneUtil.parse(mobileNumber, regionCode).getNationalNumber());

            } catch (NumberParseException e) {

            }
        }

        json.addProperty("username", EncryptionHelper.encrypt(mobileNumber));

        return remoteData.postLoginOtp(json).map(routed(RequestType.LOGIN_SEND_OTP, new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
            }
        }));
    }

    /**
     * Each on...Response method null-checks the Retrofit response and passes it to the helper for
     * its body type. The raw Response parameter lets one signature go to the typed helpers through
     * an unchecked conversion.
     */
    private ApiResponse onUpdateContactResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();

    }


    /**
     * Profile bodies are JSON objects, so this uses the JsonObject handler.
     */
    private ApiResponse onFetchProfileResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();

    }

    private ApiResponse onFetchCartListResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();

    }

    private ApiResponse onFetchUpdatedCartResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();

    }

    private ApiResponse onFetchCategoryResponse(Response response) throws Exception {

        // The category body is a JSON array, so this takes the array handler, whose 200 branch
        // parses a List.
        return response != null ? handleHttpResponseObject(response) : defaultErrorResource();
    }

    private ApiResponse onFetchMaskIdResponse(Response response) throws Exception {

        // The mask-id body is a String, handled by the String variant.
        return response != null ? handleHttpResponseString(response) : defaultErrorResource();
    }

    private ApiResponse onFetchCartIdResponse(Response response) throws Exception {

        // Cart-id bodies are Integers; the Integer helper has no 404 case.
        return response != null ? handleHttpResponseInt(response) : defaultErrorResource();
    }

    private ApiResponse onFetchGuestCartIdResponse(Response response) throws Exception {

        // Guest cart-id responses take the same Integer path as onFetchCartIdResponse.
        return response != null ? handleHttpResponseInt(response) : defaultErrorResource();
    }

    private ApiResponse onMagentoLoginResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    private ApiResponse onMergeCartResponse(Response response) throws Exception {

        // The merge body is a Boolean, so the Boolean helper is used; its 200 branch turns false
        // into the default error.
        return response != null ? handleHttpResponseBoolean(response) : defaultErrorResource();
    }

    private ApiResponse onNewUserOtpResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    private ApiResponse onForgotPasswordResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    private ApiResponse onResendOtpResponse(Response response) throws Exception {

        // A signup resend result wraps the whole Response on 200; a 400 gives the default error,
        // as RESEND_OTP is not in handleErrorResponse.
        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    private ApiResponse onResendLoginOtpResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    private ApiResponse onResendLoginSignUpOtpResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    private ApiResponse onForgotResendOtpResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    private ApiResponse onVerifyOtpResponse(Response response) throws Exception {

        // On 200 the result wraps the whole Response; a 401 here gives the default error, as
        // VERIFY_OTP is not in unauthorizedResult.
        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    private ApiResponse onVerifyLoginOtpResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    private ApiResponse onVerifyLoginSignUpOtpResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    private ApiResponse onForgotVerifyOtpResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }

    /**
     * Contact OTP responses are handled under VERIFY_OTP, the type routed set for them, so they
     * parse like signup verify results.
     */
    private ApiResponse onVerifyContactOtpResponse(Response response) throws Exception {

        return response != null ? handleHttpResponseJson(response) : defaultErrorResource();
    }


}
