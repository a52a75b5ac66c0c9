/*
 * Checks a sign-up identifier that may be an email address or a mobile number, then sends it to
 * the customer-verification call and turns the HTTP reply into an ApiResponse. validateEmailAsync
 * wraps the synchronous checks in a Single that emits one FieldValidateStatus when subscribed.
 * sendEmailOtp builds a JSON payload with one of emailId or mobileNumber filled and the other
 * empty. Its reply then passes through the null-check wrapper, the status-code switch and one of
 * the result builders. The only state is the injected data source and Gson instance.
 */
package com.welriza.hob.signup.domain.usecase;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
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

import retrofit2.Response;

public class EmailOtpUseCase extends NetworkContract {
    private final SignupDataSource dataSource;
    private final Gson gson;

    public EmailOtpUseCase(SignupDataSource dataSource, Gson gson) {
        this.dataSource = dataSource;
        this.gson = gson;
    }

    public Single<FieldValidateStatus> validateEmailAsync(String emailOrMobile) {

        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                emitter.onSuccess(validateEmail(emailOrMobile));
            }
        });
    }

    private FieldValidateStatus validateEmail(String emailOrMobile) {
        if (emailOrMobile == null || emailOrMobile.isEmpty() || emailOrMobile.contains("null") || emailOrMobile.length() < 5) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_email_number), RequestType.EMAIL_ERROR);
        } else if ((TextUtils.isDigitsOnly(emailOrMobile) || TextUtils.isDigitsOnly(emailOrMobile.substring(4))) &&
                !Validator.isValidPhone(emailOrMobile, null)) {
            // Input counts as a phone number when it is all digits, or when everything after its
            // first four characters is, so "+91 9876543210" qualifies. Such input must then pass
            // Validator.isValidPhone, called with a null second argument.
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.MOBILE_ERROR);
        } else if (!(TextUtils.isDigitsOnly(emailOrMobile) || TextUtils.isDigitsOnly(emailOrMobile.substring(4))) &&
                !Validator.isValidEmail(emailOrMobile)) {
            // Reached only when the input is not treated as a number, so an email-like string that
            // fails the email check ends here.
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_valid_email), RequestType.EMAIL_ERROR);
        }
        return new FieldValidateStatus(true, "", RequestType.SUCCESS);
    }

    public Single<Boolean> observeConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    public Single<ApiResponse> sendEmailOtp(String emailOrMobile) {
        JsonObject payload = new JsonObject();
        // Unlike validateEmail, this digit test runs on the trimmed input and looks only past the
        // first four characters, which also sends all-digit strings to the mobile branch.
        // substring(4) needs at least four characters after trimming.
        if (!TextUtils.isDigitsOnly(emailOrMobile.trim().substring(4))) {
            payload.addProperty("emailId", emailOrMobile);
            payload.addProperty("mobileNumber", "");
        } else {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // Integer.parseInt accepts the leading plus sign, so this looks up the region for
            // calling code 91. That region is the default used when the number carries no country
            // prefix of its own.
            String regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));
            try {
                // Keeps only the national significant number, so "+919876543210" becomes
                // "9876543210", and as a long it drops any leading zero. If parsing fails, the raw
                // input is sent unchanged.
                emailOrMobile = String.valueOf(phoneUtil.parse(emailOrMobile, regionCode).getNationalNumber());
            } catch (NumberParseException e) {
                // Do nothing
            }
            payload.addProperty("mobileNumber", emailOrMobile);
            payload.addProperty("emailId", "");
        }

        // An exception thrown while mapping the reply reaches subscribers as an error on the
        // returned Single.
        return dataSource.verifyCustomer(payload)
                .map(response -> handleEmailOtpResponseWrapper(response));
    }

    /**
     * A null reply yields the generic default error instead of reaching the status switch.
     */
    private ApiResponse handleEmailOtpResponseWrapper(Response response) throws Exception {
        if (response != null) {
            return handleEmailOtpResponse(response);
        } else {
            return defaultError();
        }
    }

    private ApiResponse handleEmailOtpResponse(Response<JsonObject> response) {
        int code = response.code();
        // A 200 reply is parsed, 400 yields the server's error text, 401 yields an unauthorized
        // result, and every other code, -1 included, yields the default error.
        switch (code) {
            case 200:
                return parseVersionResponse(response);
            case 400:
                return mapEmailResponse(response);
            case 401:
                return unauthorizedError();
            case -1:
            default:
                return defaultError(); // Unhandled error
        }
    }

    public ApiResponse parseVersionResponse(Response<JsonObject> response) {
        SignupResponse signupResponse = gson.fromJson(response.body(), SignupResponse.class);
        // The parsed reply carries no request type, unlike the profile result.
        return ApiResponse.success(signupResponse, null);
    }

    public ApiResponse mapEmailResponse(Response<JsonObject> response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), null);
    }

    public ApiResponse unauthorizedError() {
        return ApiResponse.unauthorized(401, null);
    }

    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), null);
    }

}
