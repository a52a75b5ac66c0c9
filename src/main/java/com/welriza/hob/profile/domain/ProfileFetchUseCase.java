/*
 * Fetches the user profile through ProfileRemoteData and maps the HTTP reply to an ApiResponse by
 * status code. Unlike the other use cases, it keeps no current action. Every result it builds
 * carries a null RequestType, so consumers can tell fetch results apart only by which Single they
 * subscribed to.
 */
package com.welriza.hob.profile.domain;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.profile.data.repository.ProfileRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import retrofit2.Response;

public class ProfileFetchUseCase extends NetworkBase {
    private final ProfileRemoteData remoteData;

    public ProfileFetchUseCase(ProfileRemoteData remoteData){
        new com.google.gson.Gson();
        this.remoteData=remoteData;
    }

    /**
     * Sends fetchProfile a null filter whatever argument is given, so the request is the same on
     * every call.
     */
    public Single<ApiResponse> fetchProfile(String currentTimeStamp){
        return remoteData.fetchProfile(null).map(this::handleFetchResponse);
    }

    private ApiResponse handleResponse(Response<JsonObject> response) {
        ApiResponse apiResponse = null;
        // Status 200 gives success with the whole Response as data, and 404, 400 and 401 have
        // their own builders. -1 falls through to the default error together with every other
        // code, e.g. 500.
        switch (response.code()) {

            case 200:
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
            case -1:
            default:
                apiResponse = defaultErrorResponse();
        }
        return apiResponse;
    }

    private ApiResponse handleFetchResponse(Response response) throws Exception {
        // A null Response gives the default error instead of a NullPointerException from
        // response.code().
        return response != null ? handleResponse(response) : defaultErrorResponse();
    }

    public Single<Boolean> checkNetwork() {
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse successResponse(Object data) {
        return ApiResponse.success(data, null);
    }

    public ApiResponse badRequestResponse(Object data){
        return ApiResponse.error(ApiErrorParser.getErrorText(data),null);
    }

    public ApiResponse unauthorizedResponse(){
        return ApiResponse.unauthorized(401,null);
    }

    public ApiResponse notFoundResponse(Object data){
        return ApiResponse.notFound(ApiErrorParser.getErrorText(data),null);
    }

    public ApiResponse defaultErrorResponse(){
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error),null);
    }
}
