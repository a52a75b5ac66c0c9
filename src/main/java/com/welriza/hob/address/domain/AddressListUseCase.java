/*
 * Runs the address-list, pickup-store-list and remove-address calls of AddressApi and turns each
 * Retrofit response into an ApiResponse. Each call maps its response through routed, which sets
 * apiType and then calls a null-checking handler. The handler picks a parser by body type, and the
 * parser switches on the HTTP code to a result builder that reads apiType to tag the result.
 */
package com.welriza.hob.address.domain;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.address.data.model.request.AddressRequest;
import com.welriza.hob.address.data.repository.AddressApi;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Tags each result with the apiType of the call it answers: routed sets it as the response is
 * handled, and the calls leave it alone. Unlike AddAddressUseCase, both parsers end in the default
 * error, so neither returns null.
 */
public class AddressListUseCase extends NetworkBase {

    private final AddressApi addressService;
    /**
     * Read by every result builder below but written only inside routed, so it is null until the
     * first response has been routed.
     */
    private RequestType apiType;

    public AddressListUseCase(AddressApi addressRemoteData) {
        this.addressService = addressRemoteData;
    }

    /**
     * The response handler of a call of that type: it runs with apiType set to that type, one
     * response at a time. Nothing else sets apiType, so a call started on another thread does not
     * change it under a response.
     */
    private <T> Function<T, ApiResponse> routed(RequestType type, Function<T, ApiResponse> handler) {
        return response -> {
            synchronized (this) {
                apiType = type;
                return handler.apply(response);
            }
        };
    }

    public Single<ApiResponse> removeAddress(AddressRequest request) {
        return addressService.removeAddress(request)
                .map(routed(RequestType.API_REMOVE_ADDRESS, this::onRemoveAddress));
    }

    public Single<ApiResponse> getAddressList() {
        return addressService.getAddressList(null)
                .map(routed(RequestType.API_ADDRESS_LIST, this::onAddressList));
    }

    public Single<ApiResponse> getPickupStoreAddressList(String customerId) {
        return addressService.getPickupStoreAddressList(customerId)
                .map(routed(RequestType.API_PICKUP_STORE_ADDRESSLIST, this::onPickupList));
    }

    /**
     * Parses array bodies, used for the pickup-store list: 200 gives success, 400 an error with
     * ApiErrorParser's text, 401 an unauthorized result, and any other code, 404 included, the
     * default error.
     */
    private ApiResponse parseElementResponse(Response<JsonArray> response) {

        int responseCode = response.code();

        switch (responseCode) {
            case 200:
                return successResult(response);
            case 400:
                return badRequestResult(response);
            case 401:
                return unauthorizedResult();
            default:
                return defaultErrorResult();
        }


    }

    /**
     * Parses object bodies; unlike the array parser it sends 404 to fallbackResult. A code of -1
     * and any unlisted code give the same default error.
     */
    private ApiResponse parseObjectResponse(Response<JsonObject> response) {

        int responseCode = response.code();

        switch (responseCode) {
            case -1:
                return defaultErrorResult();
            case 200:
                return successResult(response);
            case 404:
                return fallbackResult(response);
            case 400:
                return badRequestResult(response);
            case 401:
                return unauthorizedResult();
        }


        return defaultErrorResult();
    }


    /**
     * A null response yields the default error without parsing; any other response goes to the
     * object parser, as in onAddressList.
     */
    private ApiResponse onRemoveAddress(Response response) throws Exception {
        if (response != null)
            return parseObjectResponse(response);
        else
            return defaultErrorResult();
    }

    private ApiResponse onAddressList(Response response) throws Exception {
        if (response != null)
            return parseObjectResponse(response);
        else
            return defaultErrorResult();
    }

    /**
     * Has the same null check as the object handlers but uses the array parser, since the
     * pickup-store call answers with a JsonArray.
     */
    private ApiResponse onPickupList(Response response) throws Exception {
        if (response != null)
            return parseElementResponse(response);
        else
            return defaultErrorResult();
    }

    /**
     * Wraps the whole Response, not just its body, with the type read from apiType. For example,
     * when routed has set API_REMOVE_ADDRESS, a 200 gives ApiResponse.success(response,
     * API_REMOVE_ADDRESS). Any other apiType falls to the default error.
     */
    public ApiResponse successResult(Object response) {

        switch (apiType) {
            case API_ADDRESS_LIST:
                return ApiResponse.success(response, RequestType.API_ADDRESS_LIST);
            case API_REMOVE_ADDRESS:
                return ApiResponse.success(response, RequestType.API_REMOVE_ADDRESS);
            case API_PICKUP_STORE_ADDRESSLIST:
                return ApiResponse.success(response, RequestType.API_PICKUP_STORE_ADDRESSLIST);
            default:
                return defaultErrorResult();
        }
    }

    /**
     * Delegates to ConnectivityChecker and does not touch apiType.
     */
    public Single<Boolean> checkConnection() {
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse badRequestResult(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), apiType);
    }

    public ApiResponse unauthorizedResult() {
        // The code is fixed at 401 because only the 401 branch of each parser calls this builder.
        return ApiResponse.unauthorized(401, apiType);
    }

    /**
     * Reached only from the 404 branch of the object parser, it gives a not-found result instead
     * of a plain error.
     */
    public ApiResponse fallbackResult(Object response) {

        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), apiType);

    }

    /**
     * The message comes from R.string.default_error, tagged with the apiType of the call it answers.
     */
    public ApiResponse defaultErrorResult() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), apiType);
    }
}
