/*
 * Builds sign-in, sign-up, OTP, profile, cart and banner requests, sends each through
 * SignupDataSource, and turns each Retrofit reply into an ApiResponse. Each request method stores
 * its RequestType in the shared requestType field before it returns the data source's Single,
 * mapped through a null check and a status-code switch. A 200 reply is parsed by the type held in
 * that field, and the 400, 401 and 404 builders read it too. The field must therefore still hold
 * the caller's type when the reply arrives. Identifiers whose part after the fourth character is
 * all digits are reduced to a national phone number before sending.
 */
package com.welriza.hob.signup.domain.usecase;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.dashboard.data.model.ItemContainer;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.EncryptionHelper;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import retrofit2.Response;

/**
 * An instance holds a single requestType, so each reply is read by the type of whichever request
 * method ran last on the same instance.
 */
public class LoginRemoteUseCase extends NetworkBase {

    /**
     * Source of every Single mapped here; this class adds request bodies and reply mapping around
     * it.
     */
    private final SignupDataSource signupDataSource;

    /**
     * Parses most 200 bodies; the FETCH_MASK_ID and VIDEO_BANNER_DATA cases build a fresh Gson
     * instead.
     */
    private final Gson gson;
    /**
     * Null until a request method runs, and switching on a null enum throws a
     * NullPointerException, so a reply must not be mapped before then.
     */
    private RequestType requestType;

    public LoginRemoteUseCase(SignupDataSource signupDataSource, Gson gson) {
        this.signupDataSource = signupDataSource;
        this.gson = gson;
    }

    /**
     * The four handlers share one status mapping. 200 parses by requestType; -1 gives the default
     * error, the same as a null response. 400, 401 and 404 get their own errors, and any other
     * code (201, 500, ...) gets the default error.
     */
    private ApiResponse handleJsonResponse(Response<JsonArray> response) {
        switch (response.code()) {
            case 200:
                return parseSuccessResponse(response);
            case -1:
                return defaultError();
            case 400:
                return badRequestError(response);
            case 401:
                return unauthorizedError();
            case 404:
                return notFoundError(response);

            default:
                return defaultError();
        }
    }

    /**
     * Same status mapping as handleJsonResponse, typed for Boolean bodies; only mergeCart reaches
     * it, through mapMergeCartResponse.
     */
    private ApiResponse handleBooleanResponse(Response<Boolean> response) {
        switch (response.code()) {
            case 200:
                return parseSuccessResponse(response);
            case -1:
                return defaultError();
            case 400:
                return badRequestError(response);
            case 401:
                return unauthorizedError();
            case 404:
                return notFoundError(response);

            default:
                return defaultError();
        }
    }


    /**
     * Same status mapping, typed for JsonObject bodies; login, the OTP flows, profile, social
     * login and the Magento token request all end here.
     */
    private ApiResponse handleObjectResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case 200:
                return parseSuccessResponse(response);
            case -1:
                return defaultError();
            case 400:
                return badRequestError(response);
            case 401:
                return unauthorizedError();
            case 404:
                return notFoundError(response);

            default:
                return defaultError();
        }
    }

    /**
     * Same status mapping, typed for String bodies; only fetchMaskId reaches it.
     */
    private ApiResponse handleStringResponse(Response<String> response) {
        switch (response.code()) {
            case 200:
                return parseSuccessResponse(response);
            case -1:
                return defaultError();
            case 400:
                return badRequestError(response);
            case 401:
                return unauthorizedError();
            case 404:
                return notFoundError(response);

            default:
                return defaultError();
        }
    }


    /**
     * Takes a raw Response so it fits as a method reference in map; a null reply gives the default
     * error, otherwise the JsonArray handler decides.
     */
    private ApiResponse mapBannerResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return defaultError();
        }
    }

    /**
     * Null check in front of the String handler for the guest-cart reply.
     */
    private ApiResponse mapMaskIdResponse(Response response) throws Exception {
        if (response != null) {
            return handleStringResponse(response);
        } else {
            return defaultError();
        }
    }


    /**
     * Null check in front of the JsonObject handler; the 200 body becomes a MagentoLoginResponse
     * because magentoLogin set MAGENTO_LOGIN.
     */
    private ApiResponse mapMagentoLoginResponse(Response response) throws Exception {
        if (response != null) {
            return handleObjectResponse(response);
        } else {
            return defaultError();
        }
    }

    /**
     * Null check in front of the Boolean handler for the merge-cart reply.
     */
    private ApiResponse mapMergeCartResponse(Response response) throws Exception {
        if (response != null) {
            return handleBooleanResponse(response);
        } else {
            return defaultError();
        }
    }

    /**
     * This and mapForgotPasswordResponse do the same thing; which model a 200 yields depends only
     * on the requestType that sendVerificationOtp stored.
     */
    private ApiResponse mapNewUserOtpResponse(Response response) throws Exception {
        if (response != null) {
            return handleObjectResponse(response);
        } else {
            return defaultError();
        }
    }

    private ApiResponse mapForgotPasswordResponse(Response response) throws Exception {
        if (response != null) {
            return handleObjectResponse(response);
        } else {
            return defaultError();
        }

    }

    /**
     * A 200 succeeds only when the body parses to true; false gives the default error, and so does
     * a 400, because badRequestError has no MERGE_CART case.
     */
    public Single<ApiResponse> mergeCart(JsonObject cartReq, String maskId) {
        requestType = RequestType.MERGE_CART;
        return signupDataSource.mergeCart(cartReq, maskId).map(this::mapMergeCartResponse);
    }

    public Single<ApiResponse> sendVerificationOtp(String value, String flow) {
        JsonObject obj = new JsonObject();

        // A null or empty value adds no fields, and the request goes out as an empty object.
        // Otherwise a trimmed value of fewer than four characters is sent as the emailId. With
        // exactly four, substring gives "", which isDigitsOnly accepts, so the value is sent as a
        // mobile number.
        if (value != null && !value.isEmpty()) {
            // Input whose part after the first four characters is all digits is treated as a mobile number
            if (value.trim().length() >= 4 && TextUtils.isDigitsOnly(value.trim().substring(4))) {
                // libphonenumber's shared PhoneNumberUtil instance; fetched here rather than held
                // in a field.
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                // Integer.parseInt accepts the leading plus sign, giving 91, so this asks for the
                // region of calling code 91; parse uses it for numbers written without a country
                // prefix.
                String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));
                try {
                    // For "+919876543210" the part after four characters is "876543210", all
                    // digits, so parsing yields the national number 9876543210 and the prefix is
                    // dropped; a plain "9876543210" gives the same value. A parse failure leaves
                    // the untrimmed input.
                    value = String.valueOf(phoneUtil.parse(value, regionCode).getNationalNumber());
                } catch (NumberParseException e) {
                    // keep the value as entered
                }
                // Both keys are always sent when a value was given, with the unused one set to an
                // empty string.
                obj.addProperty("mobileNumber", value);
                obj.addProperty("emailId", "");
            } else {
                obj.addProperty("emailId", value);
                obj.addProperty("mobileNumber", "");
            }
        }

        // flow must not be null; exactly "newUserVerifyMobileSendOTP" goes to verifyCustomer, and
        // every other string goes to forgotPassword.
        if (flow.equals("newUserVerifyMobileSendOTP")) {
            requestType = RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP;
            return signupDataSource.verifyCustomer(obj).map(this::mapNewUserOtpResponse);
        } else {
            requestType = RequestType.FORGOT_PASSWORD;
            return signupDataSource.forgotPassword(obj).map(this::mapForgotPasswordResponse);
        }
    }

    /**
     * Takes Object so all four typed handlers can share it, and casts it to a Retrofit Response.
     * Each case turns the body back into JSON text with toString and parses it into the model for
     * the current requestType. A null argument, a null body or a type with no case gives the
     * default error.
     */
    public ApiResponse parseSuccessResponse(Object object) {
        if (object != null) {
            Response response = (Response) object;

            if (response.body() != null) {
                // Reads the field at the moment the reply is mapped, not when the request was
                // made.
                switch (requestType) {
                    case SOCIAL_LOGIN: {
                        SignupResponse data = gson.fromJson(response.body().toString(), new TypeToken<SignupResponse>() {
                        }.getType());
                        return ApiResponse.success(data, RequestType.SOCIAL_LOGIN);
                    }
                    case LOGIN: {
                        SignupResponse data = gson.fromJson(response.body().toString(), new TypeToken<SignupResponse>() {
                        }.getType());
                        return ApiResponse.success(data, RequestType.LOGIN);
                    }
                    case SIGN_UP_SEND_OTP: {
                        SignupApiResponse data = gson.fromJson(response.body().toString(), new TypeToken<SignupApiResponse>() {
                        }.getType());
                        return ApiResponse.success(data, RequestType.SIGN_UP_SEND_OTP);
                    }
                    case LOGIN_SEND_OTP: {
                        SignupApiResponse resp = gson.fromJson(response.body().toString(), new TypeToken<SignupApiResponse>() {
                        }.getType());
                        return ApiResponse.success(resp, RequestType.LOGIN_SEND_OTP);
                    }
                    case NEW_USER_VERIFY_MOBILE_SEND_OTP: {
                        SignupResponse resp = gson.fromJson(response.body().toString(), new TypeToken<SignupResponse>() {
                        }.getType());
                        return ApiResponse.success(resp, RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP);
                    }
                    case FORGOT_PASSWORD: {
                        SignupResponse resp = gson.fromJson(response.body().toString(), new TypeToken<SignupResponse>() {
                        }.getType());
                        return ApiResponse.success(resp, RequestType.FORGOT_PASSWORD);
                    }
                    case FETCH_PROFILE: {
                        ProfileModel profile = gson.fromJson(response.body().toString(), new TypeToken<ProfileModel>() {
                        }.getType());
                        return ApiResponse.success(profile, RequestType.FETCH_PROFILE);
                    }
                    case MAGENTO_LOGIN: {
                        MagentoLoginResponse magentoLoginResponse = gson.fromJson(response.body().toString(), new TypeToken<MagentoLoginResponse>() {
                        }.getType());
                        return ApiResponse.success(magentoLoginResponse, RequestType.MAGENTO_LOGIN);
                    }

                    case FETCH_MASK_ID: {
                        // Guava's TypeToken supplies the Type here; Gson's fromJson accepts any
                        // java.lang.reflect.Type, so it works like Gson's own TypeToken.
                        final String mGuestCartId = new Gson().fromJson(response.body().toString(), new com.google.common.reflect.TypeToken<String>() {
                        }.getType());
                        return ApiResponse.success(mGuestCartId, RequestType.FETCH_MASK_ID);
                    }

                    case VIDEO_BANNER_DATA:
                        // The body is cast to JsonArray, and only element 0 is parsed; an empty
                        // array makes get(0) throw, which ends the Single with an error.
                        JsonArray banners = (JsonArray) response.body();
                        ItemContainer container = new Gson().fromJson(banners.get(0).toString(), new TypeToken<ItemContainer>() {
                        }.getType());
                        return ApiResponse.success(container, RequestType.VIDEO_BANNER_DATA);

                    case MERGE_CART:
                        Boolean mergeCart = gson.fromJson(response.body().toString(), new com.google.common.reflect.TypeToken<Boolean>() {
                        }.getType());
                        // The parsed Boolean is unboxed here, so true returns success carrying it,
                        // and false falls through to the default error.
                        if (mergeCart) {
                            return ApiResponse.success(mergeCart, RequestType.MERGE_CART);
                        } else {
                            return defaultError();
                        }

                    case FETCH_CART_ID: {
                        final Integer mCartId = gson.fromJson(response.body().toString(), new com.google.common.reflect.TypeToken<Integer>() {
                        }.getType());
                        return ApiResponse.success(mCartId, RequestType.FETCH_CART_ID);
                    }

                    default: {
                        return defaultError();
                    }
                }
            } else {
                return defaultError();
            }
        } else {
            return defaultError();
        }
    }

    /**
     * The listed types extract the server error text. Types not listed here (MERGE_CART,
     * FETCH_MASK_ID, VIDEO_BANNER_DATA, FETCH_CART_ID) get the default error.
     */
    public ApiResponse badRequestError(Object object) {
        switch (requestType) {
            // Only LOGIN asks the parser for field and description; the other listed types take
            // plain error text.
            case LOGIN:
                return ApiResponse.error(ApiErrorParser.getErrorFieldAndDescription(object), requestType);
            case SOCIAL_LOGIN:
                return ApiResponse.error(ApiErrorParser.getErrorText(object), requestType);
            case SIGN_UP_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(object), requestType);
            case LOGIN_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(object), requestType);
            case NEW_USER_VERIFY_MOBILE_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(object), requestType);
            case FETCH_PROFILE:
                return ApiResponse.error(ApiErrorParser.getErrorText(object), requestType);
            case MAGENTO_LOGIN:
                return ApiResponse.error(ApiErrorParser.getErrorText(object), requestType);
            case FORGOT_PASSWORD: {
                return ApiResponse.error(ApiErrorParser.getErrorText(object), requestType);
            }
        }
        return defaultError();
    }

    /**
     * The listed request types yield 401; any other gets the default error.
     */
    public ApiResponse unauthorizedError() {
        switch (requestType) {
            case LOGIN:
                return ApiResponse.unauthorized(401, requestType);
            case FETCH_PROFILE:
                return ApiResponse.unauthorized(401, requestType);
            case SOCIAL_LOGIN:
                return ApiResponse.unauthorized(401, requestType);
            case SIGN_UP_SEND_OTP:
                return ApiResponse.unauthorized(401, requestType);
            case FORGOT_PASSWORD:
                return ApiResponse.unauthorized(401, requestType);
            case LOGIN_SEND_OTP:
                return ApiResponse.unauthorized(401, requestType);
            case NEW_USER_VERIFY_MOBILE_SEND_OTP:
                return ApiResponse.unauthorized(401, requestType);
        }
        return defaultError();
    }

    /**
     * username must be non-null and at least four characters after trimming, or substring throws
     * before any request is built; unlike sendVerificationOtp there is no length guard. The
     * password goes in as given, and the terms flag is always "YES".
     */
    public Single<ApiResponse> login(String username, String password, boolean boolForSale) {
        requestType = RequestType.LOGIN;
        JsonObject obj = new JsonObject();
        obj.addProperty("password", password);

        if (TextUtils.isDigitsOnly(username.trim().substring(4))) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));
            try {
                username = String.valueOf(phoneUtil.parse(username, regionCode).getNationalNumber());
            } catch (NumberParseException e) {
                // keep the username as entered
            }
            obj.addProperty("mobileNumber", username);
            obj.addProperty("emailId", "");
        } else {
            obj.addProperty("emailId", username);
            obj.addProperty("mobileNumber", "");
        }

        obj.addProperty("termsAndConditionsAgreed", "YES");

        // Same null check as the map helpers; a 200 body is parsed into a SignupResponse under
        // LOGIN.
        return signupDataSource.signIn(obj).map(new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                if (response != null) {
                    return handleObjectResponse(response);
                } else {
                    return defaultError();
                }

            }
        });
    }

    /**
     * Same four-character precondition as login. Only phone-like input is rewritten; the value is
     * then passed through EncryptionHelper.encrypt and sent as one username field, not split into
     * email and mobile.
     */
    public Single<ApiResponse> sendLoginOtp(String username) {
        requestType = RequestType.LOGIN_SEND_OTP;
        JsonObject obj = new JsonObject();

        if (TextUtils.isDigitsOnly(username.trim().substring(4))) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));
            try {
                username = String.valueOf(phoneUtil.parse(username, regionCode).getNationalNumber());
            } catch (NumberParseException e) {
                // keep the username as entered
            }
        }

        // Encryption happens after normalisation, so the national number, not the entered form, is
        // what gets encrypted.
        obj.addProperty("username", EncryptionHelper.encrypt(username));

        return signupDataSource.sendLoginOtp(obj).map(new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                if (response != null) {
                    return handleObjectResponse(response);
                } else {
                    return defaultError();
                }
            }
        });
    }

    /**
     * Sends null to getCustomerProfile; a 200 body is parsed into a ProfileModel, and a 401 yields
     * the unauthorized result because FETCH_PROFILE is listed there.
     */
    public Single<ApiResponse> fetchProfile(String modifiedTime) {
        requestType = RequestType.FETCH_PROFILE;

        return signupDataSource.getCustomerProfile(null).map(new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                if (response != null) {
                    return handleObjectResponse(response);
                } else {
                    return defaultError();
                }
            }
        });
    }

    /**
     * Same normalisation and encryption as sendLoginOtp, sent to sendRegisterOtp; a 200 body
     * becomes a SignupApiResponse.
     */
    public Single<ApiResponse> sendSignUpOtp(String username) {
        requestType = RequestType.SIGN_UP_SEND_OTP;
        JsonObject obj = new JsonObject();
        if (TextUtils.isDigitsOnly(username.trim().substring(4))) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));
            try {
                username = String.valueOf(phoneUtil.parse(username, regionCode).getNationalNumber());
            } catch (NumberParseException e) {
                // keep the username as entered
            }
        }

        obj.addProperty("username", EncryptionHelper.encrypt(username));
        return signupDataSource.sendRegisterOtp(obj).map(new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                if (response != null) {
                    return handleObjectResponse(response);
                } else {
                    return defaultError();
                }
            }
        });
    }

    /**
     * The request object goes to the data source unchanged; a 200 body becomes a SignupResponse,
     * and a 400 takes the plain error text.
     */
    public Single<ApiResponse> socialLogin(SocialLoginRequest socialLoginRequest) {
        requestType = RequestType.SOCIAL_LOGIN;
        return signupDataSource.socialLogin(socialLoginRequest).map(new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                if (response != null) {
                    return handleObjectResponse(response);
                } else {
                    return defaultError();
                }
            }
        });
    }

    /**
     * The general-information reply is a JsonArray whose first element is parsed into an
     * ItemContainer.
     */
    public Single<ApiResponse> fetchVideoBanner() {
        requestType = RequestType.VIDEO_BANNER_DATA;
        // A 400 or 401 here gives the default error, since VIDEO_BANNER_DATA is in neither error
        // switch.
        return signupDataSource.getGeneralInformation().map(this::mapBannerResponse);
    }

    /**
     * Applies to every request type, unlike the 400 and 401 builders, which fall back to the
     * default error for types they do not list.
     */
    public ApiResponse notFoundError(Object object) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(object), requestType);
    }

    /**
     * Text comes from the app's string resources through the HobApp singleton, tagged with
     * whatever requestType holds now; it also covers null replies, status -1 and unlisted codes.
     */
    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    /**
     * Connectivity check only; it neither reads nor changes requestType.
     */
    public Single<Boolean> getNetworkState() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * The guest-cart reply has a String body, which the FETCH_MASK_ID case parses and returns as
     * the mask id.
     */
    public Single<ApiResponse> fetchMaskId() {
        requestType = RequestType.FETCH_MASK_ID;
        return signupDataSource.createGuestCart().map(this::mapMaskIdResponse);
    }

    /**
     * Same four-character precondition and normalisation as login, with the encrypted value sent
     * to getSigninToken. A 401 gives the default error because MAGENTO_LOGIN is not in
     * unauthorizedError.
     */
    public Single<ApiResponse> magentoLogin(String username) {
        requestType = RequestType.MAGENTO_LOGIN;
        JsonObject obj = new JsonObject();

        if (TextUtils.isDigitsOnly(username.trim().substring(4))) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));
            try {
                username = String.valueOf(phoneUtil.parse(username, regionCode).getNationalNumber());
            } catch (NumberParseException e) {
                // keep the username as entered
            }
        }

        obj.addProperty("username", EncryptionHelper.encrypt(username));

        return signupDataSource.getSigninToken(obj).map(this::mapMagentoLoginResponse);
    }

}
