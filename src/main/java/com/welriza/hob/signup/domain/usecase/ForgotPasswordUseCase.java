/*
 * Validates a forgot-password identifier that may be either an email address or a mobile number,
 * sends the reset request through SignupDataSource, and turns the HTTP reply into an ApiResponse.
 * Callers run validateEmailSingle first and then sendForgotPassword. Both use the same test to
 * pick the mobile path: whether the input, or everything after its first four characters, is all
 * digits. Replies are routed from handleResponse to handleJsonResponse, which picks a result by
 * status code.
 */
package com.welriza.hob.signup.domain.usecase;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkContract;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.Validator;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.net.HttpURLConnection;

import retrofit2.Response;

public class ForgotPasswordUseCase extends NetworkContract {

    public ForgotPasswordUseCase(SignupDataSource dataSource, Gson gson) {
        this.dataSource = dataSource;
        this.gson = gson;
    }

    /**
     * Both fields are set only by the constructor; gson converts the body of a 200 reply into
     * SignupResponse.
     */
    private SignupDataSource dataSource;
    private Gson gson;

    /**
     * The raw Response from the data source is treated as Response<JsonObject>, and a null reply
     * becomes the default error before code() could be called on it.
     */
    private ApiResponse handleResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return defaultErrorResult();
        }
    }


    /**
     * A 200 reply parses the body, a 400 reply takes the server's error text, and a 401 reply
     * builds an unauthorized result carrying 401. A code of -1, or any other code such as 500,
     * falls back to the default error string.
     */
    private ApiResponse handleJsonResponse(Response<JsonObject> response) {
        int code = response.code();
        if (code != -1) {
            switch (code) {
                case HttpURLConnection.HTTP_OK:
                    return parseSuccessResponse(response);
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    return buildBadRequestResult(response);
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    return unauthorizedResult();
            }
        } else {
            return defaultErrorResult();
        }
        return defaultErrorResult();
    }

    /**
     * Gson converts the JsonObject body straight into SignupResponse; no request type is attached,
     * so the second argument is null.
     */
    public ApiResponse parseSuccessResponse(Response<JsonObject> response) {
        return ApiResponse.success(gson.fromJson(response.body(), SignupResponse.class), null);
    }

    public ApiResponse buildBadRequestResult(Response<JsonObject> response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), null);
    }


    public ApiResponse unauthorizedResult() {
        return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, null);
    }

    
    public ApiResponse defaultErrorResult() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), null);
    }

    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * Static bridge to the private validator, used by the anonymous subscriber in
     * validateEmailSingle.
     */
    static FieldValidateStatus validateEmailStatic(ForgotPasswordUseCase forgotPasswordUseCase, String email) {
        return forgotPasswordUseCase.validateEmail(email);
    }

    private FieldValidateStatus validateEmail(String email) {
        // This check runs first, and its minimum length of five keeps the substring(4) calls below
        // in range. Any input that contains the text null is also treated as empty.
        if (email == null || email.isEmpty() || email.contains("null") || email.length() < 5) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_email_number), RequestType.EMAIL_ERROR);
        } else if ((TextUtils.isDigitsOnly(email) ||
                (TextUtils.isDigitsOnly(email.substring(4))))
                && !Validator.isValidPhone(email, null)) {
            // Reached when the whole input, or its tail after four characters, is digits and
            // Validator rejects it as a phone number. A digit form that passes is accepted without
            // the email check.
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.MOBILE_ERROR);
        } else if (!TextUtils.isDigitsOnly(email) &&
                !(TextUtils.isDigitsOnly(email.substring(4))) && !Validator.isValidEmail(email)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_valid_email), RequestType.EMAIL_ERROR);
        } else {
            return new FieldValidateStatus(true, "", RequestType.SUCCESS);
        }
    }


    /**
     * Builds a body in which exactly one of mobileNumber and emailId is filled and the other is
     * empty. It uses the same after-four-characters digit test as validateEmail, so the trimmed
     * input must have at least four characters.
     */
    public Single<ApiResponse> sendForgotPassword(String email) {
        JsonObject jsonObject = new JsonObject();
        if (TextUtils.isDigitsOnly((email.trim()).substring(4))) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // Integer.parseInt accepts the leading plus sign, so this asks the library for the
            // region mapped to calling code 91. Numbers without their own prefix are then parsed
            // against that region.
            String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));
            try {
                // For example, "+911234567890" has only digits after four characters, so it is
                // parsed and its national number 1234567890 is sent. If parsing fails, the catch
                // leaves the original input to be sent unchanged.
                PhoneNumber phoneNumber = phoneUtil.parse(email, regionCode);
                email = String.valueOf(phoneNumber.getNationalNumber());
            } catch (NumberParseException ignored) {
            }
            jsonObject.addProperty("mobileNumber", email);
            jsonObject.addProperty("emailId", "");
        } else {
            jsonObject.addProperty("emailId", email);
            jsonObject.addProperty("mobileNumber", "");
        }
        // The mapping runs only after the returned Single is subscribed and the request completes;
        // a null reply becomes the default error.
        return dataSource.forgotPassword(jsonObject).map(new Function<Response, ApiResponse>() {
            @Override
            public ApiResponse apply(Response response) throws Exception {
                if (response != null) {
                    return handleResponse(response);
                } else {
                    return defaultErrorResult();
                }
            }
        });
    }

    /**
     * Validation runs at subscription time, once for each subscriber. A failed check is reported
     * inside FieldValidateStatus through onSuccess, not through onError.
     */
    public Single<FieldValidateStatus> validateEmailSingle(final String email) {
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                emitter.onSuccess(validateEmailStatic(ForgotPasswordUseCase.this, email));
            }
        });
    }
}
