/*
 * Builds the signup, login, OTP, profile and cart-merge requests, sends them through
 * SignupDataSource, and turns each Retrofit answer into an ApiResponse tagged with a RequestType.
 * A public method builds a JSON or model body and records the request kind. It then maps the data
 * source's Single through a null check, a status-code dispatch and a parser that picks the model
 * by the recorded kind. Failures carry the app's default_error string. OTP input validation is
 * exposed separately as a lazy Single, and so is a connectivity probe.
 */
package com.welriza.hob.signup.domain.usecase;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkContract;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest.HairTypeRequest;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.SignupCustomAttributes;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.Customer;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.NewSignupRequest;
import com.welriza.hob.signup.data.model.response.AuthResponseDetail;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/**
 * Use case for signup, OTP verify and resend, Magento login, profile fetch and cart merge. Each
 * public call first stores requestType, and the OTP calls also store comingFrom. The shared
 * handlers read these fields to pick the body type and tag the result, so one instance serves one
 * request at a time: a second call started before the first one answers changes how the first is
 * parsed and tagged.
 */
public class SignupOtpUseCase extends NetworkContract {
    /**
     * Supplies every network Single used here. This class only maps those Singles and never
     * subscribes to them, so nothing is sent until a caller subscribes.
     */
    private final SignupDataSource dataSource;
    /**
     * Injected parser used for the first OTP parse, for the profile body and for merge cart. The
     * SIGNUP, MAGENTO_LOGIN and Magento-signup branches build a new Gson instead, so settings on
     * this instance do not reach them.
     */
    private final Gson gson;

    /**
     * Both collaborators are stored exactly as passed, with no null check.
     */
    public SignupOtpUseCase(SignupDataSource dataSource, Gson gson) {
        this.dataSource = dataSource;
        this.gson = gson;
    }

    /**
     * Decides which body model parseJsonSuccessResponse fills. Only resendOtp and verifyOtp set
     * it, so every other call sees whatever the last OTP call left, or "" if none ran.
     */
    private String comingFrom = "";
    /**
     * Written by every public request method before its Single is built, and read only when the
     * answer is handled. It picks the parser and tags the success, error, unauthorized and
     * not-found results.
     */
    private RequestType requestType;

    /**
     * Static bridge that lets the anonymous Function in fetchProfile reach the private JSON
     * dispatch.
     */
    static ApiResponse dispatchJsonResponse(SignupOtpUseCase outer, Response response) {
        return outer.handleJsonResponse(response);
    }

    /**
     * Static bridge used by validateOtpSingle.
     */
    static FieldValidateStatus checkOtp(SignupOtpUseCase useCase, String otp) {
        return useCase.validateOtp(otp);
    }

    /**
     * Each handle*Response below turns a null Retrofit response into the default failure and
     * otherwise hands it to the status-code dispatch. They differ only in name.
     */
    private ApiResponse handleSignUpResponse(Response signupResponse) throws Exception {
        if (signupResponse != null) {
            return handleJsonResponse(signupResponse);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleSignUpAtMagentoResponse(Response signupResponse) throws Exception {
        if (signupResponse != null) {
            return handleJsonResponse(signupResponse);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleResendOtpResponse(Response resendOtpResponse) throws Exception {
        if (resendOtpResponse != null) {
            return handleJsonResponse(resendOtpResponse);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleForgotResendResponse(Response resendForgotOtpResponse) throws Exception {
        if (resendForgotOtpResponse != null) {
            return handleJsonResponse(resendForgotOtpResponse);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleVerifyOtpResponse(Response verifyOtpResponse) throws Exception {
        if (verifyOtpResponse != null) {
            return handleJsonResponse(verifyOtpResponse);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleForgotVerifyResponse(Response verifyForgotOtpResponse) throws Exception {
        if (verifyForgotOtpResponse != null) {
            return handleJsonResponse(verifyForgotOtpResponse);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleVerifyLoginResponse(Response verifyLoginResponse) throws Exception {
        if (verifyLoginResponse != null) {
            return handleJsonResponse(verifyLoginResponse);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleResendLoginResponse(Response resendLoginResponse) throws Exception {
        if (resendLoginResponse != null) {
            return handleJsonResponse(resendLoginResponse);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleVerifyLoginSignUpResponse(Response verifySignUpResponse) throws Exception {
        if (verifySignUpResponse != null) {
            return handleJsonResponse(verifySignUpResponse);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleResendLoginSignUpResponse(Response resendSignUpResponse) throws Exception {
        if (resendSignUpResponse != null) {
            return handleJsonResponse(resendSignUpResponse);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleMagentoLoginResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return defaultErrorResult();
        }
    }

    /**
     * Merge cart is the only flow here whose body is a Boolean, so it goes through
     * handleBooleanResponse and not the JSON dispatch.
     */
    private ApiResponse handleMergeCartResponse(Response response) throws Exception {
        if (response != null) {
            return handleBooleanResponse(response);
        } else {
            return defaultErrorResult();
        }
    }

    /**
     * Status dispatch for Boolean bodies. A code of -1 gives the default failure, and this is the
     * only dispatch that maps 404, to notFound with the parsed error text. Codes other than 200,
     * 400, 401 and 404 end as the default failure.
     */
    private ApiResponse handleBooleanResponse(Response<Boolean> response) {
        // The -1 branch and the fall-through after the switch give the same failure. For example,
        // a 500 matches no case and reaches the final return.
        int code = response.code();
        if (code != -1) {
            switch (code) {
                case HttpURLConnection.HTTP_OK:
                    // parseSuccessResponse switches on requestType, so a 200 here yields a Boolean
                    // result only while requestType is MERGE_CART. Any other type gives the
                    // default failure.
                    return parseSuccessResponse(response);
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    // The error text comes from ApiErrorParser applied to the whole response. It
                    // is tagged with requestType as it stands when the answer arrives.
                    return buildBadRequestResult(response);
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    return unauthorizedResult();
                case HttpURLConnection.HTTP_NOT_FOUND:
                    return notFoundResult(response);
            }
        } else {
            return defaultErrorResult();
        }
        return defaultErrorResult();
    }


    /**
     * Status dispatch for JSON bodies. 200 is parsed according to requestType, 400 carries the
     * parsed error text and 401 is unauthorized. Every other code, including 404 and 5xx, ends as
     * the default failure.
     */
    private ApiResponse handleJsonResponse(Response<JsonObject> response) {
        // Same shape as the Boolean dispatch, but it has no 404 case, so notFoundResult is never
        // reached from JSON flows.
        int code = response.code();
        if (code != -1) {
            switch (code) {
                case HttpURLConnection.HTTP_OK:
                    // For example, a 200 after verifyOtp with comingFrom "login" becomes a
                    // VERIFY_LOGIN_OTP success carrying a SignupApiResponse.
                    return parseJsonSuccessResponse(response);
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    return buildBadRequestJsonResult(response);
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    return unauthorizedResult();
            }
        } else {
            return defaultErrorResult();
        }
        return defaultErrorResult();
    }

    /**
     * getComingFrom must be non-null because equals is called on it. "signUpAtMagento" builds a
     * Magento customer request, and any other value sends signupReq unchanged to the plain signup
     * endpoint.
     */
    public Single<ApiResponse> signUp(SignupReq signupReq) {
        if ((signupReq.getComingFrom()).equals("signUpAtMagento")) {
            // Set before the body is built, so requestType has already changed even when
            // Long.parseLong throws further down. Any earlier answer still in flight is then
            // parsed and tagged as a Magento signup.
            requestType = RequestType.SIGN_UP_AT_MAGENTO;
            NewSignupRequest newSignupRequest = new NewSignupRequest();
            Customer customer = new Customer();
            // Starts empty, so a parse failure leaves the anniversary attribute as "" rather than
            // null.
            String date = "";
            try {
                // The anniversary is re-rendered from the dd/mm/yyyy pattern into mm/dd/yyyy. If
                // it does not parse, date stays "" and signup still proceeds, sending an empty
                // anniversary.
                DateFormat sdf = new SimpleDateFormat("dd/mm/yyyy");
                Date anniversary = sdf.parse(signupReq.getAnniversary());
                SimpleDateFormat outputFormat = new SimpleDateFormat("mm/dd/yyyy");
                date = outputFormat.format(anniversary);
            } catch (ParseException e) {
                // The failure is only printed. No error result is produced, and the request
                // continues.
                e.printStackTrace();
            }

            // Every setter returns the same attributes object, which is why the values below can
            // be chained in one statement.
            SignupCustomAttributes customAttributes = new SignupCustomAttributes();
            // The mobile is sent as a number. Long.parseLong throws for a null, empty or
            // non-numeric value, and that throw happens in signUp itself, before any Single is
            // returned.
            customAttributes.setAnniversaryDate(date).setBoddessCity(signupReq.getCityName()).setCustomGender(signupReq.getGender()).setDob(signupReq.getBirthday())
                    .setMobile(Long.parseLong(signupReq.getMobile())).setRelationshipStatus(signupReq.getRelationshipStatus());

            // Body-type attributes are set only when a body type is present, and any of its fields
            // that is null is passed on as null.
            if (null != signupReq.getBodyType()) {
                customAttributes.setAttrHairColor(null != signupReq.getBodyType().getHairColor() ? signupReq.getBodyType().getHairColor() : null)
                        .setAttrSkinTone(null != signupReq.getBodyType().getSkinTone() ? signupReq.getBodyType().getSkinTone() : null)
                        .setAttrSkinType(null != signupReq.getBodyType().getSkinType() ? signupReq.getBodyType().getSkinType() : null);
            }

            // Hair types go out as one comma-joined string; see joinHairTypes.
            if (null != signupReq.getHairTypes()) {
                customAttributes.setAttrHairType(null != signupReq.getHairTypes() ? joinHairTypes(signupReq.getHairTypes()) : null);
            }

            // The reference id and both tokens are set only when token details exist. The id
            // itself comes from getWelrizaId, not from the token details.
            if (signupReq.getAccessTokenDetails() != null) {
                customAttributes.setWelrizaReferenceId(signupReq.getWelrizaId());
                customAttributes.setWelrizaRefreshToken(signupReq.getAccessTokenDetails().getRefreshToken());
                customAttributes.setWelrizaAccessToken(signupReq.getAccessTokenDetails().getAccessToken());
            }

            customer.setEmail(signupReq.getEmail()).setFirstName(signupReq.getFname()).setLastName(signupReq.getLname()).setCustomAttributes(customAttributes);

            // Every Magento signup is sent flagged as a returning user.
            newSignupRequest.setIsReturningUser(true);
            // The unique key and password sit on the outer request, beside the customer and not
            // inside it.
            newSignupRequest.setUserUniqeKey(signupReq.getUserUniqeKey());
            newSignupRequest.setPassword(signupReq.getPassword());
            newSignupRequest.setCustomer(customer);

            // The Single is returned unsubscribed. A 200 then runs handleJsonResponse, then
            // parseJsonSuccessResponse, then parseSuccessResponse, which keeps only
            // extension_attributes.
            return dataSource.createCustomer(newSignupRequest).map((this::handleSignUpAtMagentoResponse));
        } else {
            // Plain signup sends signupReq itself. A 200 body is parsed whole into SignupResponse.
            requestType = RequestType.SIGNUP;
            return dataSource.signUp(signupReq)
                    .map((this::handleSignUpResponse));
        }

    }

    /**
     * Called for a 200 from handleBooleanResponse, and from parseJsonSuccessResponse for
     * SIGN_UP_AT_MAGENTO. A null response or body, or a requestType without a case here, gives the
     * default failure.
     */
    public ApiResponse parseSuccessResponse(Object obj) {
        // obj is cast to a Retrofit Response, so any other non-null object throws
        // ClassCastException here rather than giving the default failure.
        if (obj != null && ((Response) obj).body() != null) {
            // requestType is read now, when the answer is handled, not when the request was sent.
            switch (requestType) {
                case SIGN_UP_AT_MAGENTO:
                    // Only the extension_attributes member of the body is kept, parsed as
                    // AuthResponseDetail.
                    JsonElement jsonElement = ((JsonObject) ((Response) obj).body()).get("extension_attributes");
                    AuthResponseDetail authResponseDetail = new Gson().fromJson(jsonElement.toString(), new TypeToken<AuthResponseDetail>() {
                    }.getType());


                    // Tagged with requestType, which in this branch is SIGN_UP_AT_MAGENTO.
                    return ApiResponse.success(authResponseDetail, requestType);
                case MERGE_CART:
                    // The body's string form, such as "true", is parsed back into a Boolean before
                    // the true/false check.
                    Boolean mergeCartResponse = gson.fromJson(((Response) obj).body().toString(), new com.google.common.reflect.TypeToken<Boolean>() {
                    }.getType());
                    // A false body is reported as failure, so callers see success for merge cart
                    // only when the server answered true.
                    if (mergeCartResponse) {
                        return ApiResponse.success(mergeCartResponse, RequestType.MERGE_CART);
                    } else {
                        return defaultErrorResult();
                    }
                default:
                    return defaultErrorResult();
            }
        } else {
            return defaultErrorResult();
        }
    }

    /**
     * The body is read twice. First it goes into signupResponse or apiResponse, chosen by
     * comingFrom. It is parsed again per requestType for SIGNUP, MAGENTO_LOGIN and FETCH_PROFILE.
     * The OTP cases return whichever of the first two was filled and the other stays null, so
     * requestType and comingFrom must both come from the same OTP call.
     */
    public ApiResponse parseJsonSuccessResponse(Response<JsonObject> response) {
        // Both models start null and only one is filled below, chosen by comingFrom and not by
        // requestType.
        SignupResponse signupResponse = null;
        com.welriza.hob.signup.data.model.response.SignupApiResponse apiResponse = null;
        // Login flows answer with a different body than the signup and forgot-password flows
        if (("login".equals(comingFrom)) || ("loginSignUp".equals(comingFrom))) {
            // This first parse reads the JsonObject tree directly, while the per-type cases below
            // re-read the body's string form.
            apiResponse = gson.fromJson(response.body(), com.welriza.hob.signup.data.model.response.SignupApiResponse.class);
        } else {
            signupResponse = gson.fromJson(response.body(), SignupResponse.class);
        }

        switch (requestType) {
            case SIGNUP:
                // A second, independent parse of the same body. The signupResponse filled above is
                // not reused for SIGNUP.
                SignupResponse signupResult = new Gson().fromJson(response.body().toString(), new TypeToken<SignupResponse>() {
                }.getType());
                return ApiResponse.success(signupResult, RequestType.SIGNUP);
            case MAGENTO_LOGIN:
                // Only requestMagentoLogin sets MAGENTO_LOGIN. The first parse above still runs on
                // this body but its result is dropped.
                MagentoLoginResponse magentoLoginResponse = new Gson().fromJson(response.body().toString(), new TypeToken<MagentoLoginResponse>() {
                }.getType());
                return ApiResponse.success(magentoLoginResponse, RequestType.MAGENTO_LOGIN);

            // Signup and forgot-password OTP results carry signupResponse. It is filled only when
            // comingFrom is neither "login" nor "loginSignUp".
            case VERIFY_OTP:
                return ApiResponse.success(signupResponse, RequestType.VERIFY_OTP);

            case RESEND_OTP:
                return ApiResponse.success(signupResponse, RequestType.RESEND_OTP);

            case FORGOT_VERIFY_OTP:
                return ApiResponse.success(signupResponse, RequestType.FORGOT_VERIFY_OTP);

            case FORGOT_RESEND_OTP:
                return ApiResponse.success(signupResponse, RequestType.FORGOT_RESEND_OTP);

            // Login OTP results carry the login-flow apiResponse.
            case VERIFY_LOGIN_OTP:
                return ApiResponse.success(apiResponse, RequestType.VERIFY_LOGIN_OTP);

            case RESEND_LOGIN_OTP:
                return ApiResponse.success(apiResponse, RequestType.RESEND_LOGIN_OTP);

            case VERIFY_LOGIN_SIGN_UP_OTP:
                return ApiResponse.success(apiResponse, RequestType.VERIFY_LOGIN_SIGN_UP_OTP);


            case RESEND_LOGIN_SIGN_UP_OTP:

                return ApiResponse.success(apiResponse, RequestType.RESEND_LOGIN_SIGN_UP_OTP);

            case FETCH_PROFILE:

                // Uses the injected gson, unlike the SIGNUP and MAGENTO_LOGIN cases, which build
                // their own.
                ProfileModel profileResponse = gson.fromJson(response.body().toString(), new TypeToken<ProfileModel>() {
                }.getType());

                return ApiResponse.success(profileResponse, RequestType.FETCH_PROFILE);

            case SIGN_UP_AT_MAGENTO:
                // The whole Response is passed on. parseSuccessResponse checks the body for null
                // again and keeps only extension_attributes.
                return parseSuccessResponse(response);

            // MERGE_CART has no case here, so a 200 for it routed through this method ends as
            // the default failure.
            default:
                return defaultErrorResult();
        }
    }

    /**
     * Each entry's type is capitalized and an empty type becomes "NA", all joined with ",". An
     * empty list gives "", and two entries with the second empty give the first capitalized type
     * followed by ",NA". A null type throws on isEmpty.
     */
    private String joinHairTypes(List<HairTypeRequest> hairTypes) {
        List<String> hairTypesListResp = new ArrayList<>();
        for (HairTypeRequest hairTypeReq : hairTypes) {
            if (!hairTypeReq.getType().isEmpty()) {
                // Only non-empty types are capitalized, and StringUtils decides the casing. Order
                // in the list is kept in the output.
                hairTypesListResp.add(StringUtils.INSTANCE.capitalize(hairTypeReq.getType()));
            } else {
                hairTypesListResp.add("NA");
            }

        }
        // TextUtils.join puts the separator only between entries, so a single entry gives its type
        // with no comma.
        return TextUtils.join(",", hairTypesListResp);
    }

    /**
     * Setting FETCH_PROFILE makes a 200 body parse as ProfileModel. getCustomerProfile is called
     * with null.
     */
    public Single<ApiResponse> fetchProfile(String lastUpdate) {
        // Set before the request starts, so the answer, read later, reaches the ProfileModel case.
        requestType = RequestType.FETCH_PROFILE;
        return dataSource.getCustomerProfile(null)
                .map(new Function<Response<JsonObject>, ApiResponse>() {
                    @Override
                    public ApiResponse apply(Response<JsonObject> response) throws Exception {
                        if (response != null) {
                            return dispatchJsonResponse(SignupOtpUseCase.this, response);
                        } else {
                            return defaultErrorResult();
                        }
                    }
                });

    }

    /**
     * comingFrom must be non-null. "signup", "login" and "loginSignUp" each pick their own
     * endpoint and requestType, and any other value is handled as forgot-password. Only the two
     * login flows add the username, and they encrypt it.
     */
    public Single<ApiResponse> resendOtp(String emailId, String reqID, String comingFrom) {
        // Stored before branching. The later first parse then picks SignupApiResponse for "login"
        // and "loginSignUp", and SignupResponse for everything else, including "signup" and the
        // forgot flow.
        this.comingFrom = comingFrom;
        JsonObject jsonObject = new JsonObject();
        // The three non-forgot flows send this object. The forgot branch builds its own body
        // without referenceId.
        jsonObject.addProperty("referenceId", reqID);
        // equals is called on the argument, so a null comingFrom throws here, after the field has
        // already been set to null.
        if (comingFrom.equals("signup")) {
            requestType = RequestType.RESEND_OTP;
            return dataSource.resendOtp(jsonObject).map((this::handleResendOtpResponse));
        } else if (comingFrom.equals("login")) {
            requestType = RequestType.RESEND_LOGIN_OTP;
            // The encrypted form of emailId goes under username, never the plain value.
            jsonObject.addProperty("username", EncryptionHelper.encrypt(emailId));
            return dataSource.resendLoginOtp(jsonObject).map((this::handleResendLoginResponse));
        } else if (comingFrom.equals("loginSignUp")) {
            requestType = RequestType.RESEND_LOGIN_SIGN_UP_OTP;
            jsonObject.addProperty("username", EncryptionHelper.encrypt(emailId));
            // The login-signup flow uses resendRegisterOtp, and its answer is parsed as
            // SignupApiResponse.
            return dataSource.resendRegisterOtp(jsonObject).map((this::handleResendLoginSignUpResponse));
        } else {
            // The forgot flow drops reqID and sends a new body keyed by the identifier. A value
            // whose trimmed form is all digits, such as "9876543210", goes as mobileNumber, and
            // anything else goes as emailId. The other field is sent as "". TextUtils.isDigitsOnly
            // is true for "", so a blank identifier goes as mobileNumber, and the untrimmed value
            // is what is sent.
            requestType = RequestType.FORGOT_RESEND_OTP;
            JsonObject forgotBody = new JsonObject();
            if (TextUtils.isDigitsOnly(emailId.trim())) {
                forgotBody.addProperty("mobileNumber", emailId);
                forgotBody.addProperty("emailId", "");
            } else {
                forgotBody.addProperty("emailId", emailId);
                forgotBody.addProperty("mobileNumber", "");
            }
            // A 200 here is tagged FORGOT_RESEND_OTP and carries SignupResponse, because
            // comingFrom is none of the login values.
            return dataSource.resendForgotPasswordOtp(forgotBody).map((this::handleForgotResendResponse));
        }
    }

    /**
     * Routed by comingFrom exactly as in resendOtp. otp and referenceId are always sent, and the
     * username is added encrypted only for the two login flows.
     */
    public Single<ApiResponse> verifyOtp(String otp, String reqId, String username, String comingFrom) {
        // As in resendOtp, stored before branching. With "signup" a 200 gives VERIFY_OTP carrying
        // SignupResponse, and with "loginSignUp" it gives VERIFY_LOGIN_SIGN_UP_OTP carrying
        // SignupApiResponse.
        this.comingFrom = comingFrom;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("otp", otp);
        jsonObject.addProperty("referenceId", reqId);

        if (comingFrom.equals("signup")) {
            requestType = RequestType.VERIFY_OTP;
            return dataSource.verifyOtp(jsonObject)
                    .map((this::handleVerifyOtpResponse));
        } else if (comingFrom.equals("login")) {
            requestType = RequestType.VERIFY_LOGIN_OTP;
            // The separate username argument is encrypted here, whereas resendOtp encrypts its
            // emailId argument.
            jsonObject.addProperty("username", EncryptionHelper.encrypt(username));
            return dataSource.verifyLoginOtp(jsonObject)
                    .map((this::handleVerifyLoginResponse));
        } else if (comingFrom.equals("loginSignUp")) {
            requestType = RequestType.VERIFY_LOGIN_SIGN_UP_OTP;
            jsonObject.addProperty("username", EncryptionHelper.encrypt(username));
            return dataSource.verifyRegisterOtp(jsonObject)
                    .map((this::handleVerifyLoginSignUpResponse));
        } else {
            // Unlike the forgot resend, forgot verify keeps the common otp and referenceId body
            // and adds no username.
            requestType = RequestType.FORGOT_VERIFY_OTP;
            return dataSource.verifyForgotPasswordOtp(jsonObject)
                    .map((this::handleForgotVerifyResponse));
        }
    }

    /**
     * Setting MAGENTO_LOGIN makes a 200 body parse as MagentoLoginResponse. The username is sent
     * encrypted.
     */
    public Single<ApiResponse> requestMagentoLogin(String userName) {
        // comingFrom is left untouched, so the first parse in parseJsonSuccessResponse follows the
        // last OTP call. The returned result is still the MagentoLoginResponse parse.
        requestType = RequestType.MAGENTO_LOGIN;

        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("username", EncryptionHelper.encrypt(userName));

        // The answer goes through the JSON dispatch, so only 200, 400 and 401 are told apart.
        return dataSource.getSigninToken(requestObject)
                .map((this::handleMagentoLoginResponse));
    }

    /**
     * Setting MERGE_CART sends the answer through the Boolean dispatch and the true/false check in
     * parseSuccessResponse.
     */
    public Single<ApiResponse> mergeCart(JsonObject bodyObject, String bearerToken) {
        // bearerToken is passed to the data source as given, and this class adds nothing to it.
        requestType = RequestType.MERGE_CART;
        return dataSource.mergeCart(bodyObject, bearerToken)
                .map((this::handleMergeCartResponse));
    }


    /**
     * Used by the Boolean dispatch. ApiErrorParser receives the raw response object.
     */
    public ApiResponse buildBadRequestResult(Object obj) {
        return ApiResponse.error(ApiErrorParser.getErrorText(obj), requestType);
    }

    /**
     * The JSON-dispatch counterpart of buildBadRequestResult. Both tag the error with requestType
     * as it stands when the answer is handled.
     */
    public ApiResponse buildBadRequestJsonResult(Response<JsonObject> response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    /**
     * The status passed on is always 401, whatever the response held.
     */
    public ApiResponse unauthorizedResult() {
        return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);
    }


    /**
     * Reached only from the Boolean dispatch, so merge cart is the only flow here that can report
     * not-found.
     */
    public ApiResponse notFoundResult(Object obj) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(obj), requestType);
    }


    /**
     * Tagged with the current requestType, which is null until some request has been started.
     */
    public ApiResponse defaultErrorResult() {
        // The message is read from app resources through the HobApp singleton, so that instance
        // must exist whenever any failure is built.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    /**
     * Delegates to ConnectivityChecker. No request method in this class consults it before
     * sending.
     */
    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * The "null" check rejects text built from a null value. Any other non-empty otp passes, with
     * no length or digit check.
     */
    private FieldValidateStatus validateOtp(String otp) {
        // For example, "1234" and "abc" both pass, while "" and "12null" fail.
        if (otp == null || otp.isEmpty() || otp.contains("null")) {
            // The failed status carries the empty_error_otp message and OTP_ERROR, which callers
            // can tell apart from request types.
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_otp), RequestType.OTP_ERROR);
        } else {
            // A pass carries an empty message and RequestType.SUCCESS.
            return new FieldValidateStatus(true, "", RequestType.SUCCESS);
        }
    }

    /**
     * Validation runs when the Single is subscribed, not when this method is called.
     */
    public Single<FieldValidateStatus> validateOtpSingle(final String otp) {
        // Single.create defers the work, so each subscription runs the check again on the same
        // captured otp.
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                // The result always arrives through onSuccess, even for an invalid otp. Validity
                // is read from the status, never from onError.
                emitter.onSuccess(checkOtp(SignupOtpUseCase.this, otp));
            }
        });
    }

}
