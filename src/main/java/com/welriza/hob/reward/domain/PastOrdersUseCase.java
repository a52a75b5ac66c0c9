/*
 * Fetches the past-orders history as an RxJava stream of ApiResponse values. getPastOrders()
 * stores PAST_ORDER in apiType, passes the RewardHistoryRequest to RewardsApi unchanged, and maps
 * the Retrofit Response through handleResponse, which picks a success or error builder by HTTP
 * status. Each builder tags its result with the stored apiType, so the public handlers need
 * getPastOrders() to have run first, or the switch in handleSuccess meets a null apiType.
 */
package com.welriza.hob.reward.domain;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.reward.data.model.RewardHistoryRequest;
import com.welriza.hob.reward.data.respository.RewardsApi;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class PastOrdersUseCase extends NetworkBase {
    private RewardsApi rewardsRemoteData;
    private RequestType apiType;

    public PastOrdersUseCase(RewardsApi rewardsRemoteData) {
        this.rewardsRemoteData = rewardsRemoteData;
    }

    public Single<ApiResponse> getPastOrders(RewardHistoryRequest requestBody) {
        apiType = RequestType.PAST_ORDER;
        return rewardsRemoteData.getPastOrders(requestBody).map(new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                if (response != null)
                    return handleResponse(response);
                return defaultError();
            }
        });
    }

    /**
     * For example, status 404 yields ApiResponse.notFound carrying the full Response, 400 hands it
     * to ApiErrorParser for error text, and 401 becomes unauthorized(401). -1, 204 and 503 all
     * give the default error.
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
     * The payload is the raw Retrofit Response, and no parsing of the order JSON happens here,
     * unlike in RewardMeUseCase.
     */
    public ApiResponse handleSuccess(Object responseObject) {
        ApiResponse apiResponse;

        switch (apiType) {
            case PAST_ORDER:
                apiResponse = ApiResponse.success(responseObject, apiType);
                break;
            default:
                apiResponse = defaultError();
                break;
        }
        return apiResponse;
    }

    /**
     * Delegates straight to ConnectivityChecker.isConnected(), and no state of this class is
     * consulted.
     */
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
     * Resolves the default_error resource through the HobApp singleton each time it is called,
     * tagged with the current apiType.
     */
    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error),
                apiType);
    }
}
