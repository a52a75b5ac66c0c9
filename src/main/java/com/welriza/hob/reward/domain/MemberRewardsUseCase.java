/*
 * Turns the membership check into an RxJava stream of ApiResponse values. checkMembership() first
 * stores API_IS_MEMBER in apiType, then maps the Retrofit Response through handleResponse, which
 * routes by HTTP status to the success or error builders. Each builder tags its result with that
 * stored apiType, so calling the public handlers before checkMembership() leaves apiType null.
 */
package com.welriza.hob.reward.domain;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.reward.data.respository.RewardsApi;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class MemberRewardsUseCase extends NetworkBase {
    private RewardsApi rewardsRemoteData;
    private RequestType apiType;

    public MemberRewardsUseCase(RewardsApi rewardsRemoteData) {
        this.rewardsRemoteData = rewardsRemoteData;
    }

    public Single<ApiResponse> checkMembership() {
        // Set before the request is built, so the handlers that run later inside map see this
        // value.
        apiType = RequestType.API_IS_MEMBER;
        return rewardsRemoteData.getMembership().map(new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                if (response != null)
                    return handleResponse(response);
                return defaultError();
            }
        });
    }

    /**
     * Only 200, 400, 401 and 404 get their own branch. -1 and every other status, such as 201 or
     * 500, fall to the default error message.
     */
    private ApiResponse handleResponse(Response<JsonObject> netResponse) {
        ApiResponse returnResponse;
        switch (netResponse.code()) {
            case -1:
                returnResponse = defaultError();
                break;
            case 200:
                returnResponse = handleSuccess(netResponse);
                break;
            case 404:
                returnResponse = handleNotFound(netResponse);
                break;
            case 400:
                returnResponse = handleBadRequest(netResponse);
                break;
            case 401:
                returnResponse = handleUnauthorized();
                break;
            default:
                returnResponse = defaultError();
                break;
        }
        return returnResponse;
    }

    /**
     * Wraps the whole Retrofit Response, not just its JsonObject body, as the success payload.
     * With apiType still null, the switch throws NullPointerException.
     */
    public ApiResponse handleSuccess(Object responseObject) {
        ApiResponse apiResponse;

        switch (apiType) {
            case API_IS_MEMBER:
                apiResponse = ApiResponse.success(responseObject, apiType);
                break;
            default:
                apiResponse = defaultError();
                break;
        }
        return apiResponse;
    }

    public Single<Boolean> isLoggedIn() {
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse handleBadRequest(Object errorObject) {
        return ApiResponse.error(ApiErrorParser.getErrorText(errorObject), apiType);
    }

    public ApiResponse handleUnauthorized() {
        return ApiResponse.unauthorized(401, apiType);
    }

    public ApiResponse handleNotFound(Object errorObject) {
        return ApiResponse.notFound(errorObject, apiType);
    }

    /**
     * Looks up the localized default_error text through the HobApp singleton at call time, so the
     * application instance must already exist.
     */
    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error),
                apiType);
    }
}
