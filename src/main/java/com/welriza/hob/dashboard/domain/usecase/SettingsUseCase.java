/*
 * Sends logout and notification-status requests through DashboardRemoteData and turns each
 * Retrofit reply into an ApiResponse tagged with a RequestType. Each public call first stores its
 * type in requestType, then maps the Single's reply through handleResponse, which picks a handler
 * by HTTP code. Every handler reads requestType to decide between a real error and a substituted
 * success, so the field must be set before the reply is mapped.
 */
package com.welriza.hob.dashboard.domain.usecase;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.dashboard.data.model.home_response.StatusResponse;
import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import retrofit2.Response;

/**
 * Logout and notification-status calls. During LOGOUT most failures are reported as success with
 * an empty StatusResponse, so the caller finishes logging out whatever the server answers.
 */
public class SettingsUseCase extends NetworkBase {
    /**
     * Supplies the Single streams that both public calls map; the use case adds no threading of
     * its own.
     */
    private final DashboardRemoteData remoteData;
    /**
     * Set at call time and read when the reply arrives; overlapping calls on one instance tag the
     * earlier reply with the later type.
     */
    private RequestType requestType;

    public SettingsUseCase(DashboardRemoteData remoteData) {
        this.remoteData = remoteData;
        new Gson();
    }


    public Single<Object> logout() {
        requestType = RequestType.LOGOUT;

        // map runs the handler on each emitted Response; an exception thrown inside it ends the
        // Single with an error instead of a value.
        return remoteData.getProfile().map(this::onLogoutResult);
    }

    private Object onLogoutResult(Response response) throws Exception {
        // Any non-null Response, whatever its code, goes through the code switch.
        if (response != null) {
            return handleResponse(response);
        }
        return handleDefaultError();
    }

    public Single<Object> updateNotificationStatus(String status) {
        requestType = RequestType.NOTIFICATION_STATUS;
        // Sends {"status": status} as the body.
        JsonObject statusObject = new JsonObject();
        statusObject.addProperty("status", status);

        return remoteData.updateNotificationStatus(statusObject).map(this::onNotificationStatusResult);
    }

    private Object onNotificationStatusResult(Response response) throws Exception {
        if (response != null) {
            return handleResponse(response);
        }
        return handleDefaultError();
    }

    private ApiResponse handleResponse(Response<JsonObject> response) {
        // Example: a 200 during LOGOUT decodes the body into StatusResponse, while a 500 during
        // NOTIFICATION_STATUS falls to default and yields the default_error message.
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                // parseLogoutResponse handles both request types by switching on requestType.
                return parseLogoutResponse(response);
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return handleBadRequest(response);
            case HttpURLConnection.HTTP_NOT_FOUND:
                return handleNotFound(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return handleUnauthorized();
            case -1:
                return handleDefaultError();

            default:
                return handleDefaultError();
        }
    }


    /**
     * During LOGOUT a 401 becomes success with an empty StatusResponse.
     */
    public ApiResponse handleUnauthorized() {
        if (requestType == RequestType.LOGOUT) {
            StatusResponse status = new StatusResponse();
            return ApiResponse.success(status, requestType);
        }
        // Other request types get an unauthorized result carrying code 401.
        return ApiResponse.unauthorized(401, requestType);
    }

    /**
     * During LOGOUT a null reply, -1 or any unlisted value also becomes success.
     */
    public ApiResponse handleDefaultError() {
        if (requestType == RequestType.LOGOUT) {
            StatusResponse status = new StatusResponse();
            return ApiResponse.success(status, requestType);
        }
        // The message text comes from the app's string resources through the HobApp singleton.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }


    public ApiResponse parseLogoutResponse(Object response) {
        switch (requestType) {
            case NOTIFICATION_STATUS:
                // Returns the response object as it is, without decoding the body.
                return ApiResponse.success(response, requestType);
            case LOGOUT:
                // Uses the Guava TypeToken imported here, not Gson's.
                Type listType = new TypeToken<StatusResponse>() {
                }.getType();
                // The JsonObject body is turned back into JSON text with toString and decoded by
                // Gson, so a 200 reply must carry a non-null body.
                StatusResponse statusResponse = new Gson().fromJson(((Response) response).body().toString(), listType);
                return ApiResponse.success(statusResponse, requestType);
            default:
                // Reached only for a request type other than LOGOUT or NOTIFICATION_STATUS.
                return handleDefaultError();

        }
    }

    public Single<Boolean> checkConnectivity() {
        // Independent of requestType; it simply exposes the ConnectivityChecker result.
        return ConnectivityChecker.isConnected();
    }

    /**
     * During LOGOUT a 400 also becomes success.
     */
    public ApiResponse handleBadRequest(Object response) {
        if (requestType == RequestType.LOGOUT) {
            StatusResponse status = new StatusResponse();
            return ApiResponse.success(status, requestType);
        }
        // Outside LOGOUT the user-facing text is extracted from the raw response by
        // ApiErrorParser.
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    /**
     * Not overridden for LOGOUT, so a 404 on logout still reaches the caller as not found.
     */
    public ApiResponse handleNotFound(Object apiObject) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(apiObject), requestType);
    }
}
