/*
 * Supplies the fixed account menu and a logout step. logout calls the profile endpoint and turns
 * the HTTP status into an ApiResponse. It first sets the shared action field, then maps the
 * Response through mapResponse and handleResponse, which picks one handler by status code. Each
 * handler reads action to choose between the LOGOUT outcome and the ordinary error results, so the
 * public handlers rely on logout having run first.
 */
package com.welriza.hob.dashboard.domain.usecase;

import com.google.common.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.dashboard.data.model.AccountType;
import com.welriza.hob.dashboard.data.model.home_response.StatusResponse;
import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * For LOGOUT, every outcome except 404 becomes a success with an empty StatusResponse, so the
 * caller can finish logging out whatever comes back.
 */
public class LogoutUseCase extends NetworkBase {

    private final com.google.gson.Gson gson;
    private RequestType action;

    private final DashboardRemoteData remoteData;

    public LogoutUseCase(DashboardRemoteData remoteData) {
        this.remoteData = remoteData;
        this.gson = new com.google.gson.Gson();
    }

    /**
     * Builds a new list of nine entries in fixed order, ending with Log Out, on each call. A
     * caller can change the list without affecting later calls.
     */
    public List<AccountType> getMenuItems() {
        List<AccountType> menuItems = new ArrayList<>();

        menuItems.add(new AccountType("My Orders"));
        menuItems.add(new AccountType("My Profile"));
        menuItems.add(new AccountType("My Addresses"));
        menuItems.add(new AccountType("My Rewards"));
        menuItems.add(new AccountType("My WishList"));
        menuItems.add(new AccountType("My Returns"));
        menuItems.add(new AccountType("My Notification"));
        menuItems.add(new AccountType("Settings"));
        menuItems.add(new AccountType("Log Out"));

        return menuItems;
    }

    public Single<Object> logout() {
        // Set before the request so that the handlers, which run later inside map, find LOGOUT.
        action = RequestType.LOGOUT;
        return remoteData.getProfile().map(this::mapResponse);
    }

    /**
     * A null response takes the same path as an unknown status code, through handleDefaultError.
     */
    private Object mapResponse(Response response) throws Exception {
        if (response != null) {
            //noinspection unchecked
            return handleResponse(response);
        } else return handleDefaultError();
    }

    private ApiResponse handleResponse(Response<com.google.gson.JsonObject> response) {
        // Example: status 500 falls to default and 401 goes to handleUnauthorized, and under
        // LOGOUT both give a success with an empty StatusResponse. Status 200 parses the real body
        // instead.
        switch (response.code()) {
            case 200:
                return handleLogoutSuccess(response);
            case -1:
                return handleDefaultError();
            case 400:
                return handleBadRequest(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            default:
                return handleDefaultError();

        }
    }

    public ApiResponse handleLogoutSuccess(Object response) {

        // A null action makes this switch throw. Any action other than LOGOUT falls back to
        // handleDefaultError.
        switch (action) {
            case LOGOUT:
                //noinspection unchecked
                Response<com.google.gson.JsonObject> logoutResponse = (Response<com.google.gson.JsonObject>) response;
                // Turns the body JsonObject back into text and parses it as a StatusResponse,
                // using a new Gson rather than the gson field.
                StatusResponse logoutResult = new com.google.gson.Gson().fromJson(logoutResponse.body().toString(),
                        new TypeToken<StatusResponse>() {
                        }.getType());
                return ApiResponse.success(logoutResult, action);

            default:
                return handleDefaultError();
        }
    }

    public ApiResponse handleUnauthorized() {
        if (action == RequestType.LOGOUT) {
            return ApiResponse.success(new StatusResponse(), action);
        }
        return ApiResponse.unauthorized(401, action);
    }

    public ApiResponse handleBadRequest(Object response) {
        if (action == RequestType.LOGOUT) {
            return ApiResponse.success(new StatusResponse(), action);
        }
        return ApiResponse.error(ApiErrorParser.getErrorText(response), action);
    }

    public ApiResponse handleNotFound(Object response) {
        // Has no LOGOUT branch, so a 404 alone reaches the caller as a not-found result. It
        // carries the text that ApiErrorParser extracts.
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), action);
    }

    public ApiResponse handleDefaultError() {
        if (action == RequestType.LOGOUT) {
            return ApiResponse.success(new StatusResponse(), action);
        }
        return ApiResponse.defaultError(HobApp.getInstance().getResources().getString(R.string.default_error), action);
    }

    public Single<Boolean> clearSession() {
        return ConnectivityChecker.isConnected();
    }
}
