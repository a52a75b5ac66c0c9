/*
 * Fetches the customer profile through the sign-up data source and converts the HTTP reply into an
 * ApiResponse. fetchProfile records the request type in a field before issuing the call.
 * mapProfileResponse later reads that field to choose which model a 200 body is parsed into, so
 * the two share state across the asynchronous call. Other replies go to error builders: server
 * error text for 400, unauthorized for 401, and a generic message otherwise.
 */
package com.welriza.hob.signup.domain.usecase;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkContract;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class FetchProfileUseCase extends NetworkContract {

    private final SignupDataSource dataSource;
    private final Gson gson;
    /**
     * Set by fetchProfile and read by mapProfileResponse when the reply arrives. One instance
     * serving overlapping requests shares this single value.
     */
    private RequestType requestType;

    public FetchProfileUseCase(SignupDataSource dataSource, Gson gson) {
        this.dataSource = dataSource;
        this.gson = gson;
    }

    public Single<ApiResponse> fetchProfile(String lastUpdatedTime) {
        // Must be set before the reply is mapped, because mapProfileResponse switches on it.
        requestType = RequestType.FETCH_PROFILE;
        return dataSource.getCustomerProfile(null)
                .map(new Function<Response<JsonObject>, ApiResponse>() {
                    @Override
                    public ApiResponse apply(Response<JsonObject> response) throws Exception {
                        // A null Response becomes the default error rather than reaching the
                        // status switch.
                        if (response != null) {
                            return handleProfileResponse(response);
                        } else {
                            return defaultError();
                        }
                    }
                });
    }

    private ApiResponse handleProfileResponse(Response<JsonObject> response) {
        int code = response.code();
        // Same status mapping as the verification flow: 200 parses the body, 400 yields the
        // server's error text, 401 is unauthorized and anything else is the default error.
        switch (code) {
            case 200:
                return mapProfileResponse(response);
            case 400:
                return mapVersionErrorResponse(response);
            case 401:
                return unauthorizedError();
            case -1:
            default:
                return defaultError();
        }
    }

    public ApiResponse mapProfileResponse(Response<JsonObject> response) {
        // An empty 200 body produces the default error instead of a Gson parse of nothing.
        if (response == null || response.body() == null) {
            return defaultError();
        }
        switch (requestType) {
            case FETCH_PROFILE:
                // The body is serialized to a string and parsed through a TypeToken. The result is
                // tagged FETCH_PROFILE so callers can tell which model they received.
                ProfileModel profileModel = (gson.fromJson(response.body().toString(),
                        new TypeToken<ProfileModel>() {
                        }.getType()));
                return ApiResponse.success(profileModel, RequestType.FETCH_PROFILE);
            case VERSION_CHECK:
                // Version-check replies use the sign-up model and carry no request type.
                SignupResponse signupResponse = gson.fromJson(response.body(), SignupResponse.class);
                return ApiResponse.success(signupResponse, null);
            default:
                return defaultError();
        }
    }

    public ApiResponse mapVersionErrorResponse(Response<JsonObject> response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), null);
    }

    public ApiResponse unauthorizedError() {
        return ApiResponse.unauthorized(401, null);
    }

    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), null);
    }

}
