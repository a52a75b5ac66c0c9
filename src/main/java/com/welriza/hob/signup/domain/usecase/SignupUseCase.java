/*
 * Validates sign-up input and turns each sign-up, login, OTP, password-reset and cart-merge
 * request into a Single<ApiResponse>. Each public request method first stores a RequestType in the
 * shared requestType field, builds the request body, calls SignupDataSource, and maps the Retrofit
 * Response through a null check and an HTTP-status switch. The status switch then hands off to a
 * parse, error or unauthorized method that switches on requestType again to pick the Gson target
 * or error shape. Because that mapping reads the field when the reply arrives, the type set by the
 * latest call decides how any pending reply is parsed.
 */
package com.welriza.hob.signup.domain.usecase;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest.HairTypeRequest;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.SignupCustomAttributes;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.Customer;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.NewSignupRequest;
import com.welriza.hob.signup.data.model.response.AuthResponseDetail;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.Validator;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class SignupUseCase extends NetworkBase {
    private final SignupDataSource dataSource;
    /**
     * Injected Gson, used for the OTP and forgot-password replies; the other success cases build a
     * new Gson each time.
     */
    private final Gson gson;
    /**
     * Written by every public request method before it calls the data source and read later by the
     * parse and error methods; it is null until one of them runs.
     */
    private RequestType requestType;

    public SignupUseCase(SignupDataSource dataSource, Gson gson) {
        this.dataSource = dataSource;
        this.gson = gson;
    }

    /**
     * Runs the checks on subscription and succeeds with a status; a failed check arrives as a
     * FieldValidateStatus with false, not as an error.
     */
    public Single<FieldValidateStatus> validateSignup(String firstName, String lastName, String email, String password, String mobileNumber, Boolean isTermsAndConditionsAccepted) {

        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                emitter.onSuccess(validateSignupFields(firstName, lastName, email, password, mobileNumber, isTermsAndConditionsAccepted));
            }
        });
    }

    /**
     * Checks in a fixed order and returns only the first failure: first name, last name, email,
     * password, mobile, then terms. Each text field is rejected as empty when null or when it
     * contains the four letters null in a row anywhere, not only when it equals them.
     */
    private FieldValidateStatus validateSignupFields(String firstName, String lastName, String email, String password, String mobileNumber, Boolean isTermsAndConditionsAccepted) {
        if (firstName == null || (firstName.contains("null"))) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_fname), RequestType.EMPTY_FIRST_NAME);
        } else if (!Validator.isValidLocalizedName(firstName, "EN")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.validate_first), RequestType.EMPTY_FIRST_NAME);
        } else if (firstName.length() < 2) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.minimum_first), RequestType.EMPTY_FIRST_NAME);
        } else if (lastName == null || lastName.contains("null")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_lname), RequestType.EMPTY_LAST_NAME);
        } else if (!Validator.isValidLocalizedName(lastName, "EN")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.validate_last), RequestType.EMPTY_LAST_NAME);
        } else if (lastName.length() < 2) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.minimum_last), RequestType.EMPTY_LAST_NAME);
        } else if (email == null || email.contains("null")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_email), RequestType.EMAIL_ERROR);
        } else if (!Validator.isValidEmail(email)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_valid_email), RequestType.EMAIL_ERROR);
        } else if (password == null || password.contains("null") || password.isEmpty()) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_password), RequestType.PASSWORD_ERROR);
        } else if (!Validator.isValidPassword(password)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_regix_password), RequestType.PASSWORD_ERROR);
        } else if (mobileNumber == null || mobileNumber.contains("null") || mobileNumber.isEmpty()) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_mobile_error), RequestType.MOBILE_ERROR);
        } else if (!Validator.isValidPhone(mobileNumber, null)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.MOBILE_ERROR);
        } else if (!isTermsAndConditionsAccepted) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.terms_error), RequestType.TERMS_ERROR);
        }
        // Reached only when every check passes; the message is empty and the type is SUCCESS.
        return new FieldValidateStatus(true, "", RequestType.SUCCESS);
    }

    /**
     * Only comingFrom equal to "signUpAtMagento" builds a NewSignupRequest for createCustomer; any
     * other value sends the SignupReq unchanged to dataSource.signUp. comingFrom must not be null.
     */
    public Single<ApiResponse> signUp(SignupReq signupReq) {
        if ((signupReq.getComingFrom().equals("signUpAtMagento"))) {

            requestType = RequestType.SIGN_UP_AT_MAGENTO;

            NewSignupRequest newSignupRequest = new NewSignupRequest();

            Customer customer = new Customer();

            // Initialize date variables
            DateFormat originalFormat;
            DateFormat targetFormat;
            String formattedDate = "";
            // On a ParseException the trace is printed and formattedDate stays empty, so sign-up
            // still proceeds with an empty anniversary date.
            try {
                originalFormat = new SimpleDateFormat("dd/mm/yyyy");
                targetFormat = new SimpleDateFormat("mm/dd/yyyy");
                Date date = originalFormat.parse(signupReq.getAnniversary());
                formattedDate = targetFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Initialize custom attributes with body type
            SignupCustomAttributes customAttributes = new SignupCustomAttributes();
            // Long.parseLong throws NumberFormatException synchronously, before any Single exists,
            // when the mobile text is not a plain decimal number, for example one containing
            // spaces.
            customAttributes.setAnniversaryDate(formattedDate)
                    .setBoddessCity(signupReq.getCityName())
                    .setCustomGender(signupReq.getGender())
                    .setDob(signupReq.getBirthday())
                    .setMobile(Long.parseLong(signupReq.getMobile()))
                    .setRelationshipStatus(signupReq.getRelationshipStatus());

            // Body-type attributes are set only when a body type exists; each inner conditional
            // passes a null value through unchanged.
            if (signupReq.getBodyType() != null) {
                customAttributes.setAttrHairColor(signupReq.getBodyType().getHairColor() != null ? signupReq.getBodyType().getHairColor() : null)
                        .setAttrSkinTone(signupReq.getBodyType().getSkinTone() != null ? signupReq.getBodyType().getSkinTone() : null)
                        .setAttrSkinType(signupReq.getBodyType().getSkinType() != null ? signupReq.getBodyType().getSkinType() : null);
            }

            // Hair types are sent as one comma-joined string built by joinHairTypes.
            if (signupReq.getHairTypes() != null) {
                customAttributes.setAttrHairType(signupReq.getHairTypes() != null ? joinHairTypes(signupReq.getHairTypes()) : null);
            }

            // Check if accessTokenDetails are present
            if (signupReq.getAccessTokenDetails() != null) {
                // The reference id comes from getWelrizaId while both tokens come from the
                // access-token details; without those details none of the three is set.
                customAttributes.setWelrizaReferenceId(signupReq.getWelrizaId());
                customAttributes.setWelrizaRefreshToken(signupReq.getAccessTokenDetails().getRefreshToken()); // refresh token
                customAttributes.setWelrizaAccessToken(signupReq.getAccessTokenDetails().getAccessToken()); // access token
            }

            // Initialize top-level fields and build the newSignupRequest object
            customer.setEmail(signupReq.getEmail())
                    .setFirstName(signupReq.getFname())
                    .setLastName(signupReq.getLname())
                    .setCustomAttributes(customAttributes);

            // isReturningUser is sent as true on every create-customer request.
            newSignupRequest.setIsReturningUser(true);
            newSignupRequest.setUserUniqeKey(signupReq.getUserUniqeKey());
            newSignupRequest.setPassword(signupReq.getPassword());
            newSignupRequest.setCustomer(customer);

            // A 200 reply becomes an AuthResponseDetail read from extension_attributes in
            // parseSuccessResponse.
            return dataSource.createCustomer(newSignupRequest)
                    .map(response -> handleSignUpAtMagentoResponse(response));
        } else {
            requestType = RequestType.SIGNUP;
            return dataSource.signUp(signupReq)
                    .map(response -> handleSignUpResponse(response));
        }

    }

    /**
     * Keeps input order and count: each type becomes its capitalized text, or NA when empty,
     * joined by commas without spaces, so three entries with an empty middle one give
     * first,NA,third. An empty list gives an empty string.
     */
    private String joinHairTypes(List<HairTypeRequest> hairTypes) {
        List<String> hairTypeNames = new ArrayList<>();
        for (HairTypeRequest hairType : hairTypes) {
            if (!hairType.getType().isEmpty()) {
                hairTypeNames.add(StringUtils.INSTANCE.capitalize(hairType.getType()));
            } else {
                hairTypeNames.add("NA");
            }
        }
        return TextUtils.join(",", hairTypeNames);
    }

    /**
     * The username is encrypted before it is posted to the sign-in token endpoint; a 200 reply is
     * parsed into MagentoLoginResponse.
     */
    public Single<ApiResponse> loginWithMagento(String username) {

        requestType = RequestType.MAGENTO_LOGIN;

        JsonObject params = new JsonObject();
        params.addProperty("username", EncryptionHelper.encrypt(username));

        return dataSource.getSigninToken(params)
                .map(response -> handleMagentoLoginResponse(response));
    }

    /**
     * Unlike the other calls the reply is a Boolean, so it goes through mapBooleanResponse, where
     * a 404 gets a not-found result.
     */
    public Single<ApiResponse> mergeCart(JsonObject cartRequest, String customerToken) {

        requestType = RequestType.MERGE_CART;

        return dataSource.mergeCart(cartRequest, customerToken)
                .map(response -> handleMergeCartResponse(response));
    }

    public Single<ApiResponse> requestOtpOrResetPassword(String mobileOrEmail, String newUserOrForgotPassword) {
        JsonObject payload = new JsonObject();
        // A null or empty value skips classification and sends an empty JSON object.
        if (mobileOrEmail != null && !mobileOrEmail.isEmpty()) {
            if (!TextUtils.isDigitsOnly(mobileOrEmail.trim().substring(4))) {
                payload.addProperty("emailId", mobileOrEmail);
                payload.addProperty("mobileNumber", "");
            } else {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                // Integer.parseInt accepts the leading plus and gives 91; the region for that
                // calling code is the default when the number carries no plus prefix.
                String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));
                try {
                    // Keeps only the national number, e.g. 9876543210 from "+919876543210"; if
                    // parsing fails the original text is sent unchanged.
                    mobileOrEmail = String.valueOf(phoneUtil.parse(mobileOrEmail, regionCode).getNationalNumber());
                } catch (NumberParseException e) {
                    // Do nothing
                }
                payload.addProperty("mobileNumber", mobileOrEmail);
                payload.addProperty("emailId", "");
            }
        }
        // newUserOrForgotPassword must not be null. Only the exact value
        // "newUserVerifyMobileSendOTP" takes the verifyCustomer route. Every other value
        // goes through forgotPassword as FORGOT_PASSWORD.
        if (newUserOrForgotPassword.equals("newUserVerifyMobileSendOTP")) {
            // This type makes a 200 reply parse as SignupResponse, and a 400 or 401 keep their
            // specific error shapes.
            requestType = RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP;
            return dataSource.verifyCustomer(payload)
                    .map(response -> handleNewUserOtpResponse(response));
        } else {
            requestType = RequestType.FORGOT_PASSWORD;
            return dataSource.forgotPassword(payload)
                    .map(response -> handleForgotPasswordResponse(response));
        }
    }


    /**
     * Classifies the username as requestOtpOrResetPassword does, but both branches send one
     * encrypted username field; only the phone branch first reduces it to its national number.
     */
    public Single<ApiResponse> sendLoginOtp(String username) {
        requestType = RequestType.LOGIN_SEND_OTP;
        JsonObject jsonBody = new JsonObject();
        if (!TextUtils.isDigitsOnly(username.trim().substring(4))) {
            jsonBody.addProperty("username", EncryptionHelper.encrypt(username));
        } else {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            String region = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));
            try {
                username = String.valueOf(phoneUtil.parse(username, region).getNationalNumber());
            } catch (NumberParseException e) {
                //do nothing
            }
            jsonBody.addProperty("username", EncryptionHelper.encrypt(username));
        }

        // A 200 reply is parsed as SignupApiResponse under LOGIN_SEND_OTP.
        return dataSource.sendLoginOtp(jsonBody)
                .map(new Function<Response<JsonObject>, ApiResponse>() {
                    @Override
                    public ApiResponse apply(Response<JsonObject> response) throws Exception {
                        if (response != null) {
                            return mapJsonResponse(response);
                        } else {
                            return defaultError();
                        }
                    }
                });
    }

    /**
     * Matches sendLoginOtp except for the request type and the register endpoint, so username
     * handling changed in one should be changed in the other.
     */
    public Single<ApiResponse> sendSignUpOtp(String username) {
        requestType = RequestType.SIGN_UP_SEND_OTP;
        JsonObject jsonBody = new JsonObject();
        if (!TextUtils.isDigitsOnly(username.trim().substring(4))) {
            jsonBody.addProperty("username", EncryptionHelper.encrypt(username));
        } else {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            String region = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));
            try {
                username = String.valueOf(phoneUtil.parse(username, region).getNationalNumber());
            } catch (NumberParseException e) {
                //do nothing
            }
            jsonBody.addProperty("username", EncryptionHelper.encrypt(username));
        }

        return dataSource.sendRegisterOtp(jsonBody)
                .map(new Function<Response<JsonObject>, ApiResponse>() {
                    @Override
                    public ApiResponse apply(Response<JsonObject> response) throws Exception {
                        if (response != null) {
                            return mapJsonResponse(response);
                        } else {
                            return defaultError();
                        }
                    }
                });
    }

    /**
     * These handlers all turn a null Response into defaultError; all but the merge-cart one hand
     * the rest to mapJsonResponse.
     */
    private ApiResponse handleSignUpResponse(Response response) throws Exception {
        if (response != null) {
            return mapJsonResponse(response);
        } else {
            return defaultError();
        }
    }

    private ApiResponse handleSignUpAtMagentoResponse(Response response) throws Exception {
        if (response != null) {
            return mapJsonResponse(response);
        } else {
            return defaultError();
        }
    }

    private ApiResponse handleMagentoLoginResponse(Response response) throws Exception {
        if (response != null) {
            return mapJsonResponse(response);
        } else {
            return defaultError();
        }
    }


    /**
     * Merge-cart replies go to mapBooleanResponse, the only mapper with a 404 branch.
     */
    private ApiResponse handleMergeCartResponse(Response response) throws Exception {
        if (response != null) {
            return mapBooleanResponse(response);
        } else {
            return defaultError();
        }
    }

    private ApiResponse handleNewUserOtpResponse(Response response) throws Exception {
        if (response != null) {
            return mapJsonResponse(response);
        } else {
            return defaultError();
        }
    }

    private ApiResponse handleForgotPasswordResponse(Response response) throws Exception {
        if (response != null) {
            return mapJsonResponse(response);
        } else {
            return defaultError();
        }
    }

    /**
     * Maps by HTTP status: 200 parses, 400 reads the error text, 401 gives the unauthorized
     * result, and every other status, 404 included, gives defaultError.
     */
    private ApiResponse mapJsonResponse(Response<JsonObject> response) {
        int code = response.code();
        switch (code) {
            case 200:
                return parseSuccessResponse(response);
            case 400:
                return parseErrorResponse(response);
            case 401:
                return unauthorizedError();
            case -1:
                return defaultError();
            case 404:
            default:
                return defaultError(); // Unhandled error
        }
    }

    /**
     * Same as mapJsonResponse except that 404 goes to handleNotFound.
     */
    private ApiResponse mapBooleanResponse(Response<Boolean> response) {
        int code = response.code();
        switch (code) {
            case 200:
                return parseSuccessResponse(response);
            case 400:
                return parseErrorResponse(response);
            case 404:
                return handleNotFound(response);
            case 401:
                return unauthorizedError();
            case -1:
                return defaultError();

            default:
                return defaultError(); // Unhandled error
        }
    }

    /**
     * Delegates to ConnectivityChecker and leaves requestType untouched.
     */
    public Single<Boolean> observeConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * Re-serializes the Retrofit body with toString and parses that text into the type the current
     * requestType needs.
     */
    public ApiResponse parseSuccessResponse(Object response) {
        switch (requestType) {
            case SIGNUP:
                // SIGNUP, MAGENTO_LOGIN and SIGN_UP_AT_MAGENTO parse with a new Gson rather than
                // the injected one.
                SignupResponse signupResponse = (new Gson())
                        .fromJson(((Response) response).body().toString(),
                                new TypeToken<SignupResponse>() {
                                }.getType());
                return ApiResponse.success(signupResponse, requestType);
            case MAGENTO_LOGIN:
                MagentoLoginResponse magentoLoginResponse = (new Gson())
                        .fromJson(((Response) response).body().toString(),
                                new TypeToken<MagentoLoginResponse>() {
                                }.getType());
                return ApiResponse.success(magentoLoginResponse, requestType);
            case SIGN_UP_AT_MAGENTO:
                // Only the extension_attributes member of the created customer is kept; the rest
                // of the body is not passed on.
                JsonElement customerJsonTree = ((JsonObject)((Response) response).body()).get("extension_attributes");
                AuthResponseDetail authResponseDetail= (new Gson())
                        .fromJson(customerJsonTree.toString(),
                                new TypeToken<AuthResponseDetail>() {
                                }.getType());
                return ApiResponse.success(authResponseDetail, requestType);
            case MERGE_CART:
                // Boolean.valueOf yields true only for the text true in any letter case; a 200
                // whose body is false is reported as defaultError.
                Boolean aBoolean = Boolean.valueOf(((Response) response).body().toString());
                if (aBoolean)
                    return ApiResponse.success(aBoolean, RequestType.MERGE_CART);
                else
                    return defaultError();

            // Both OTP-send types parse into SignupApiResponse, while the verify-customer and
            // forgot-password types below parse into SignupResponse.
            case LOGIN_SEND_OTP:
                SignupApiResponse loginOtpResponse = (gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<SignupApiResponse>() {
                        }.getType()));
                return ApiResponse.success(loginOtpResponse, RequestType.LOGIN_SEND_OTP);
            case SIGN_UP_SEND_OTP:
                SignupApiResponse signUpResponse = (gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<SignupApiResponse>() {
                        }.getType()));
                return ApiResponse.success(signUpResponse, RequestType.SIGN_UP_SEND_OTP);
            case NEW_USER_VERIFY_MOBILE_SEND_OTP:
                SignupResponse newSignupResponse = (gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<SignupResponse>() {
                        }.getType()));
                return ApiResponse.success(newSignupResponse, RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP);
            case FORGOT_PASSWORD:
                SignupResponse forgotPsswrdResponse = (gson.fromJson(((Response) response).body().toString(),
                        new TypeToken<SignupResponse>() {
                        }.getType()));
                return ApiResponse.success(forgotPsswrdResponse, RequestType.FORGOT_PASSWORD);
            // Request types not listed here get defaultError even on a 200.
            default:
                return defaultError();
        }
    }

    /**
     * Only the four OTP and password types carry the server's error text; a 400 for sign-up, login
     * or cart merge becomes defaultError.
     */
    public ApiResponse parseErrorResponse(Object response) {
        switch (requestType) {
            case LOGIN_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case SIGN_UP_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case NEW_USER_VERIFY_MOBILE_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case FORGOT_PASSWORD:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            default:
                return defaultError();
        }
    }

    /**
     * Reached from mapBooleanResponse on a 404, passing the error text with the current
     * requestType.
     */
    public ApiResponse handleNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), requestType);
    }

    /**
     * Reports code 401 for the same four types; other request types fall back to defaultError.
     */
    public ApiResponse unauthorizedError() {
        switch (requestType) {
            case LOGIN_SEND_OTP:
                return ApiResponse.unauthorized(401, requestType);
            case SIGN_UP_SEND_OTP:
                return ApiResponse.unauthorized(401, requestType);
            case NEW_USER_VERIFY_MOBILE_SEND_OTP:
                return ApiResponse.unauthorized(401, requestType);
            case FORGOT_PASSWORD:
                return ApiResponse.unauthorized(401, requestType);
            default:
                return defaultError();
        }
    }

    /**
     * Localized default_error text tagged with the current requestType, which is null if no
     * request method has run yet.
     */
    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

}
