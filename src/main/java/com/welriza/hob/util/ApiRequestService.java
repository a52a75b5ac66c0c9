/*
 * Sends the two token requests through the app's API and turns each answer into an ApiResponse for
 * the caller's ApiCallback. Both public methods hand a Single to send, which maps the response on
 * an io thread and delivers the result on the main thread. The subscription is added to the
 * caller's CompositeDisposable, so disposing that container drops any callback still pending.
 */
package com.welriza.hob.util;

import android.content.Context;

import com.google.gson.JsonObject;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppPreferences2;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Sends the token requests of AuthApi. A 200 answer is handed on as SUCCESS with the Retrofit
 * Response as data, a 401 as AUTH_FAIL, any other code as FAIL with the server's message.
 */
public final class ApiRequestService {

    private ApiRequestService() {
    }

    /**
     * Asks for a new customer token with the given credentials.
     */
    public static void sendJsonRequest(Context context, CompositeDisposable disposables, JsonObject body, ApiCallback callback) {
        // The RequestType passed along tags the answer, so the receiver can tell which token
        // request it came from.
        send(disposables, HobApp.getInstance().getApi().requestCustomerToken(body), RequestType.MAGENTO_TOKEN, callback);
    }

    /**
     * Asks for a new access token with the given form fields.
     */
    public static void sendFormRequest(Context context, CompositeDisposable disposables, Map<String, String> fields, ApiCallback callback) {
        // The device parameters stored in the preferences travel in the same call as the form
        // fields.
        send(disposables, HobApp.getInstance().getApi().requestAccessToken(AppPreferences2.getInstance().getDeviceParams(), fields),
                RequestType.RECIPROCII_TOKEN, callback);
    }

    private static void send(CompositeDisposable disposables, Single<Response<JsonObject>> request, RequestType requestType, ApiCallback callback) {
        // Only transport errors and exceptions thrown while mapping reach onFailure. Any HTTP
        // answer, whatever its code, arrives through onSuccess with a status chosen in
        // toApiResponse.
        disposables.add(request
                .map(response -> toApiResponse(response, requestType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure));
    }

    private static ApiResponse toApiResponse(Response<JsonObject> response, RequestType requestType) {
        // For example, a 422 with {"message":"Invalid login"} becomes error("Invalid login", ...),
        // and a 500 whose body is not a JSON object becomes an error with the default text. A 401
        // carries no message.
        switch (response.code()) {
            case 200:
                return ApiResponse.success(response, requestType);
            case 401:
                return ApiResponse.unauthorized(401, requestType);
            default:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
        }
    }
}
