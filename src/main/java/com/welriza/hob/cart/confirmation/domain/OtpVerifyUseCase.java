/*
 * Validates and verifies an order OTP. validateOtpAsync wraps a local check in a Single. verifyOtp
 * sends the OTP with its quote id, then maps the Retrofit response through a null check, a status
 * switch and, on 200, mapResult. verifyOtp sets currentRequest, and mapResult and the error
 * handlers tag their results with it.
 */
package com.welriza.hob.cart.confirmation.domain;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.repository.ConfirmationService;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import retrofit2.Response;

public class OtpVerifyUseCase extends NetworkBase {

    /**
     * Only verifyOtp sets this field, and mapResult succeeds only when it holds
     * API_OTP_VERIFY_ORDER.
     */
    private RequestType currentRequest;
    private ConfirmationService remoteData;


    public OtpVerifyUseCase(ConfirmationService remoteData) {
        this.remoteData = remoteData;
    }

    /**
     * 200, 404, 401 and 400 go to their handlers; any other status returns the default error.
     */
    private ApiResponse handleResponse(Response<JsonArray> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return mapResult(response);

            case 404:
                return handleNotFound(response);

            case 401:
                return handleUnauthorized();

            case 400:
                return handleBadRequest(response);

            case -1:
                return handleDefaultError();

        }
        return handleDefaultError();
    }

    /**
     * A null Response becomes the default error instead of reaching the status switch.
     */
    private ApiResponse handleNullableResponse(Response<JsonArray> response) throws Exception {
        if (response != null) {
            return handleResponse(response);
        }
        return handleDefaultError();
    }


    /**
     * Rejects null, empty input and any text containing null, so "12null" fails with the empty-OTP
     * message and OTP_ERROR. "1234" passes with an empty message and SUCCESS, and blank input such
     * as a single space also passes.
     */
    private FieldValidateStatus validateOtp(String otp) {
        if (otp == null || otp.isEmpty() || otp.contains("null")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_otp), RequestType.OTP_ERROR);
        }
        return new FieldValidateStatus(true, "", RequestType.SUCCESS);
    }

    /**
     * Returns the whole Response as the success payload rather than a parsed body; any other
     * stored type gives the default error.
     */
    public ApiResponse mapResult(Object response) {
        ApiResponse result;
        switch (currentRequest) {
            case API_OTP_VERIFY_ORDER:
                result = ApiResponse.success(response, currentRequest);
                break;
            default:
                result = handleDefaultError();
        }

        return result;
    }

    /**
     * Builds a body with quoteId and otp taken from the arguments; the OTP is not validated here,
     * so callers that need the check run validateOtpAsync first.
     */
    public Single<ApiResponse> verifyOtp(String otp, String quoteId) {
        currentRequest = RequestType.API_OTP_VERIFY_ORDER;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("quoteId", quoteId);
        jsonObject.addProperty("otp", otp);
        return remoteData.verifyOtp(jsonObject).map(
                response -> handleNullableResponse(response));
    }

    /**
     * Emits only the connectivity state from ConnectivityChecker.
     */
    public Single<Boolean> checkLogin() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * Wraps the error text parsed from the response in an error result tagged with the current
     * request type.
     */
    public ApiResponse handleBadRequest(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), currentRequest);
    }

    /**
     * Builds a 401 unauthorized result without reading the body.
     */
    public ApiResponse handleUnauthorized() {
        return ApiResponse.unauthorized(401, currentRequest);
    }

    /**
     * Wraps the parsed error text in a not-found result.
     */
    public ApiResponse handleNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), currentRequest);
    }

    /**
     * Used for null responses, unlisted codes and unmatched request types.
     */
    public ApiResponse handleDefaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), currentRequest);
    }


    /**
     * Runs validateOtp at subscription time and emits its status as a success, so an invalid OTP
     * arrives as a successful emission carrying false, not as an error.
     */
    public Single<FieldValidateStatus> validateOtpAsync(String otp) {
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> emitter) {
                emitter.onSuccess(validateOtp(otp));
            }
        });
    }



}
