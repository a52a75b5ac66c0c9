/*
 * Builds the JSON payloads that resend or verify a contact-change OTP, sends them through
 * ProfileRemoteData, and turns each HTTP reply into an ApiResponse tagged with the action that
 * started it. Both request methods first record that action in currentAction. The shared status
 * switch in handleResponse and the public response builders read it later, when the reply is
 * mapped. observeOtp is a separate local check that a typed code is present.
 */
package com.welriza.hob.profile.domain;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.profile.data.repository.ProfileRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import retrofit2.Response;

public class OtpVerificationUseCase extends NetworkBase {
    /**
     * Set by resendOtp or verifyOtp and read only when a reply is mapped, so with two calls in
     * flight on one instance both replies carry the action of the later call.
     */
    private RequestType currentAction;
    private ProfileRemoteData remoteData;

    public OtpVerificationUseCase(ProfileRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    /**
     * Sends the contact change again through submitContactChange; newContactDetail must be
     * non-null because startsWith is called on it.
     */
    public Single<ApiResponse> resendOtp(String contactType, String oldContactDetail, String newContactDetail) {
        currentAction = RequestType.RESEND_OTP;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contactType", contactType);

        // numbers starting with "+91" lose that prefix
        if (newContactDetail.startsWith("+91")){
            // E.g. "+919876543210" becomes "9876543210". A "+" elsewhere, as in an e-mail address,
            // is kept.
            newContactDetail=newContactDetail.substring(3);
        }

        jsonObject.addProperty("newContactDetail", newContactDetail);
        jsonObject.addProperty("oldContactDetail", oldContactDetail);
        return remoteData.submitContactChange(jsonObject).map(this::handleResendResponse);
    }

    public Single<ApiResponse> verifyOtp(String otp, String referenceId, String oldContactDetail, String newContactDetail, String contactType) {
        currentAction = RequestType.VERIFY_OTP;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("otp", otp);
        jsonObject.addProperty("referenceId", referenceId);
        // Same "+91" cut as resendOtp, so both requests send the same newContactDetail.
        // It must also be non-null here.
        if (newContactDetail.startsWith("+91")){
            newContactDetail=newContactDetail.substring(3);
        }
        jsonObject.addProperty("newContactDetail", newContactDetail);
        jsonObject.addProperty("oldContactDetail", oldContactDetail);
        jsonObject.addProperty("contactType", contactType);
        return remoteData.verifyOtp(jsonObject).map(this::handleVerifyResponse);
    }

    /**
     * Only status 200 maps to success; 404, 400 and 401 get their own builders, and every other
     * code, e.g. 201, 204 or 500, becomes the default error.
     */
    private ApiResponse handleResponse(Response<JsonObject> response) {
        ApiResponse apiResponse = null;
        switch (response.code()) {

            case 200:
                // The whole Retrofit Response, not just its body, becomes the success data.
                apiResponse = successResponse(response);
                break;

            case 404:
                apiResponse = notFoundResponse(response);
                break;

            case 400:
                apiResponse = badRequestResponse(response);
                break;

            case 401:
                apiResponse = unauthorizedResponse();
                break;

            // Listed on its own but gives the same result as default.
            case -1:
                apiResponse = defaultErrorResponse();
                break;

            default:
                apiResponse = defaultErrorResponse();
                break;
        }

        return apiResponse;
    }

    /**
     * A null Response yields the default error instead of a NullPointerException from
     * response.code().
     */
    private ApiResponse handleResendResponse(Response response) throws Exception {
        return response != null ? handleResponse(response) : defaultErrorResponse();
    }

    private ApiResponse handleVerifyResponse(Response response) throws Exception {
        return response != null ? handleResponse(response) : defaultErrorResponse();
    }

    public Single<Boolean> checkNetwork() {
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse successResponse(Object data) {
        ApiResponse apiResponse = null;
        // A switch on a null enum throws NullPointerException, so resendOtp or verifyOtp must have
        // run first.
        switch (currentAction) {
            case VERIFY_OTP:
                apiResponse = ApiResponse.success(data, RequestType.VERIFY_OTP);
                break;

            case RESEND_OTP:
                apiResponse = ApiResponse.success(data, RequestType.RESEND_OTP);
                break;

            default:
                apiResponse = defaultErrorResponse();
        }

        return apiResponse;
    }

    public ApiResponse badRequestResponse(Object data) {
        // The error text comes from ApiErrorParser applied to the whole Response.
        return ApiResponse.error(ApiErrorParser.getErrorText(data), currentAction);
    }

    public ApiResponse unauthorizedResponse() {
        return ApiResponse.unauthorized(401, currentAction);
    }

    public ApiResponse notFoundResponse(Object data) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(data), currentAction);
    }

    public ApiResponse defaultErrorResponse() {
        // Falls back to the app's default_error string resource, read through the HobApp
        // singleton.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), currentAction);
    }

    public Single<FieldValidateStatus> observeOtp(final String otp) {
        // The check runs only when the Single is subscribed to, and it emits one status.
        return Single.create((SingleOnSubscribe<FieldValidateStatus>) emitter -> emitter.onSuccess(validateOtp(otp)));
    }

    private FieldValidateStatus validateOtp(String otp) {
        FieldValidateStatus resp = null;
        // Fails on null, on empty text, or on any text containing "null", e.g. "12null". Any other
        // non-empty text, such as "abc", passes, because length and digits are not checked.
        if (otp == null || otp.isEmpty() || otp.contains("null")) {
            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_otp), RequestType.OTP_ERROR);
        } else {
            resp = new FieldValidateStatus(true, "", RequestType.SUCCESS);
        }
        return resp;
    }
}
