/*
 * Fetches shipping methods for an estimate request and version id and maps the HTTP response to an
 * ApiResponse. fetchShippingMethods stores requestType and then maps the Single through
 * mapResponse and handleResponse, which branches on status code. Every handler stamps its result
 * with requestType. That field must therefore be assigned before mapping, because handleSuccess
 * switches on it and a null enum in a switch throws NullPointerException.
 */
package com.welriza.hob.cart.checkouts.domain;

import com.google.gson.JsonArray;
import com.hob.app.R;
import com.welriza.hob.cart.checkouts.data.model.ShippingEstimateRequest;
import com.welriza.hob.cart.checkouts.data.repository.CheckoutApi;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.util.ApiErrorParser;

import javax.net.ssl.HttpsURLConnection;

import io.reactivex.Single;

import retrofit2.Response;

public class ShippingMethodUseCase extends NetworkBase {

    private final CheckoutApi remoteData;
    /**
     * Assigned only in fetchShippingMethods and read by all handlers when building results.
     */
    private RequestType requestType;

    public ShippingMethodUseCase(CheckoutApi checkoutRemoteData) {
        this.remoteData = checkoutRemoteData;
    }

    /**
     * A null Response is reported as the default error and never reaches handleResponse.
     */
    private ApiResponse mapResponse(Response response) throws Exception {
        if (response != null) {
            return handleResponse(response);
        } else {
            return defaultError();
        }

    }

    public Single<ApiResponse> fetchShippingMethods(ShippingEstimateRequest shippingMethodRequest, String versionId) {
        // Must precede the mapping so handlers label results as delivery-method responses.
        this.requestType = RequestType.GET_DELIVERY_METHOD_API;
        return remoteData.getShippingMethods(shippingMethodRequest, versionId)
                .map(this::mapResponse);
    }

    private ApiResponse handleResponse(Response<JsonArray> response) {
        // Status 200 maps to success, 404 to not found, 400 to an error with parsed text and 401
        // to unauthorized. Every other code, including -1, maps to the default error.
        switch (response.code()) {
            case 200:
                return handleSuccess(response);
            case 404:
                return handleNotFound(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return handleUnauthorized();
            case -1:
                return defaultError();
            default:
                return defaultError();
        }
    }

    public ApiResponse handleSuccess(Object response) {
        // Success is produced only when requestType is GET_DELIVERY_METHOD_API, wrapping the
        // entire Response. Other types give the default error.
        switch (requestType) {
            case GET_DELIVERY_METHOD_API:
                return ApiResponse.success(response, RequestType.GET_DELIVERY_METHOD_API);
            default:
                return defaultError();
        }
    }

    public ApiResponse handleBadRequest(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    public ApiResponse handleUnauthorized() {
        // Passes the fixed 401 constant, not response.code().
        return ApiResponse.unauthorized(HttpsURLConnection.HTTP_UNAUTHORIZED, requestType);
    }

    public ApiResponse handleNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), requestType);
    }

    public ApiResponse defaultError() {
        // Message text is the default_error resource read through the application singleton.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }
}
