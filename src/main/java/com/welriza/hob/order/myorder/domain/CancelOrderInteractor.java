/*
 * Turns the cancel-order and cancel-reason calls on OrderRemoteApi into ApiResponse values. Each
 * request method first records its RequestType in apiType, then maps the Retrofit response through
 * a status switch. A 200 reply goes to mapResponse, 404, 400 and 401 go to the matching handlers,
 * and any other code gets a localized default error. Every handler tags its ApiResponse with
 * apiType, so it carries the type of whichever request method ran last.
 */
package com.welriza.hob.order.myorder.domain;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.myorder.data.model.StatusValue;
import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Response;

public class CancelOrderInteractor extends NetworkBase {
    private OrderRemoteApi remoteData;
    private RequestType apiType;

    public CancelOrderInteractor(OrderRemoteApi orderRemoteData) {
        this.remoteData = orderRemoteData;
    }

    /**
     * A null Response becomes the default error; a non-null one is dispatched by HTTP code in
     * handleResponse.
     */
    public Single<ApiResponse> cancelOrder(String entityId, String itemId, String reason) {
        apiType = RequestType.API_CANCEL_ORDER;
        return this.remoteData.cancelOrder(entityId, itemId, reason)
                .map(response -> {
                    if (response != null) return handleResponse(response);
                    else return getDefaultError();
                });
    }

    public Single<ApiResponse> getCancelReasons() {
        apiType = RequestType.API_CANCEL_REASON;
        return this.remoteData.getCancelReasons()
                .map(response -> {
                    if (response != null) return handleCancelReasonResponse(response);
                    else return getDefaultError();
                });
    }

    /**
     * For cancel-order the whole Response is wrapped without parsing. For cancel reasons the JSON
     * array body is serialized back to text and read by Gson into List<StatusValue>. The anonymous
     * TypeToken subclass keeps the generic element type that erasure would otherwise lose.
     */
    public ApiResponse mapResponse(Object o) {
        switch (apiType) {
            case API_CANCEL_ORDER:
                return ApiResponse.success(o, apiType);
            case API_CANCEL_REASON:
                Gson gson = new Gson();
                Type listType = new TypeToken<List<StatusValue>>() {
                }.getType();
                List<StatusValue> list = gson.fromJson(((Response<JsonArray>) o).body().toString(), listType);
                return ApiResponse.success(list, apiType);
            default:
                return getDefaultError();
        }
    }

    private ApiResponse handleResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case 200:
                return mapResponse(response);
            case 404:
                return handleNotFound(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return handleUnauthorized();
            // A code of -1 gets the same default error as any code not listed.
            case -1:
                return getDefaultError();
            default:
                return getDefaultError();
        }
    }

    private ApiResponse handleCancelReasonResponse(Response<JsonArray> response) {
        switch (response.code()) {
            case 200:
                return mapResponse(response);
            case 404:
                return handleNotFound(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return handleUnauthorized();
            case -1:
                return getDefaultError();
            default:
                return getDefaultError();
        }
    }

    public Single<Boolean> checkNetwork() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * ApiErrorParser extracts the error text from the response passed in as o.
     */
    public ApiResponse handleBadRequest(Object o) {
        return ApiResponse.error(ApiErrorParser.getErrorText(o), apiType);
    }

    /**
     * Always reports 401, whichever response led here.
     */
    public ApiResponse handleUnauthorized() {
        return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, apiType);
    }

    public ApiResponse handleNotFound(Object o) {
        return ApiResponse.notFound(o, apiType);
    }

    /**
     * The message is read from the app's string resources through the HobApp singleton, so the
     * application instance must already exist.
     */
    public ApiResponse getDefaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), apiType);
    }
}
