/*
 * Builds the paged query for a customer's returns, fetches it through ReturnListRemoteData and
 * turns the HTTP response into an ApiResponse. getReturns records the request type, buildQuery
 * fills the search criteria keys, and parseResponse dispatches on the status code. A 200 body is
 * parsed with Gson into ReturnListResponse and mapped to ReturnModel rows, while other codes
 * become error, unauthorized or not-found results. The requestType field is shared state that
 * every handler reads when tagging its result, so getReturns must run before any handler.
 */
package com.welriza.hob.returnlist.domain;

import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.BaseUseCase;
import com.welriza.hob.returnlist.data.model.ReturnItem;
import com.welriza.hob.returnlist.data.model.ReturnListResponse;
import com.welriza.hob.returnlist.data.model.ReturnModel;
import com.welriza.hob.returnlist.data.repository.ReturnListRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class ReturnListUseCase extends BaseUseCase {

    ReturnListRemoteData remoteData;
    /**
     * Set on each getReturns call and read by every handler; only RETURN_LIST is ever set, and
     * handleSuccess falls back to the default error for any other value.
     */
    private RequestType requestType;

    public ReturnListUseCase(ReturnListRemoteData remoteData) {
        this.remoteData = remoteData;
    }
    /**
     * Copies id, date and status from each item and stamps the same total count on every row, with
     * ship-from always empty. An empty list gives an empty result, and the list must not be null
     * because size() is called on it.
     */
    private List<ReturnModel> mapToReturnModels(List<ReturnItem> returnItems, Integer count) {
        List<ReturnModel> returnModels = new ArrayList<>();
        if (returnItems.size() > 0) {
            for (
                    ReturnItem item : returnItems) {
                ReturnModel model = new ReturnModel();
                model.setReturnId(item.getIncrementId());
                model.setDate(item.getDateRequested());
                model.setShipFrom("");
                model.setStatus(item.getStatus());
                model.setTotalCount(count);
                returnModels.add(model);
            }
        }
        return returnModels;
    }

    /**
     * Writes bracketed searchCriteria keys into options and returns that same map: one customer_id
     * equals filter, one ascending entity_id sort at index filterGroupIndex, a page size and the
     * requested page. For example, indexes 0 and 0 with id 42 give
     * searchCriteria[filter_groups][0][filters][0][value]=42, and a null id is sent as an empty
     * value.
     */
    private Map<String, String> buildQuery(
            Map<String, String> options,
            int filterGroupIndex,
            int filterIndex,
            String customerId,
            String pageNumber
    ) {
        options.put("searchCriteria[filter_groups][" + filterGroupIndex + "][filters][" + filterIndex + "][field]", "customer_id");
        options.put("searchCriteria[filter_groups][" + filterGroupIndex + "][filters][" + filterIndex + "][value]", customerId == null ? "" : customerId);
        options.put("searchCriteria[filter_groups][" + filterGroupIndex + "][filters][" + filterIndex + "][condition_type]", "eq");
        options.put("searchCriteria[sortOrders][" + filterGroupIndex + "][field]", "entity_id");
        options.put("searchCriteria[sortOrders][" + filterGroupIndex + "][direction]", "ASC");
        // This page size of 10 must match the divide-by-ten page count the fragment computes from
        // the total.
        options.put("searchCriteria[pageSize]", "10");
        options.put("searchCriteria[currentPage]", pageNumber);
        return options;
    }

    /**
     * Maps 200, 400, 401 and 404 to their handlers; every other code, including -1, falls through
     * to the default error.
     */
    private ApiResponse handleResponseCode(Response<com.google.gson.JsonObject> response) {
        switch (response.code()) {
            case 200:
                return handleSuccess(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case -1:
            default:
                return defaultError();
        }
    }

    /**
     * A null response also becomes the default error; the unchecked cast relies on the body type
     * being JsonObject, as ReturnListRemoteData declares.
     */
    private ApiResponse parseResponse(Response response) throws Exception {
        return (response != null) ?
                handleResponseCode((Response<com.google.gson.JsonObject>) response) : this.defaultError();
    }

    /**
     * The fragment sends page numbers starting at 1. The returned Single sends the request only
     * when subscribed, and parsing runs inside map, so an exception thrown while parsing arrives
     * as onError.
     */
    public Single<ApiResponse> getReturns(String customerId, int pageNumber) {
        // Must be set before the request so the handlers tag the result as RETURN_LIST.
        this.requestType = RequestType.RETURN_LIST;
        Map<String, String> options = new HashMap<>();
        options = buildQuery(options, 0, 0, customerId, String.valueOf(pageNumber));
        return remoteData.fetchReturns(options)
                .map(this::parseResponse);

    }

    @Override
    public Single<Boolean> checkConnection() {
        return ConnectivityChecker.isConnected();
    }

    @Override
    public ApiResponse handleSuccess(Object response) {
        switch (this.requestType) {
            case RETURN_LIST: {
                // The JsonObject body is turned back into a JSON string and then parsed again by
                // Gson into the typed model.
                String jsonResponse = ((Response) response).body().toString();
                ReturnListResponse returnListResponse =
                        new Gson().fromJson(jsonResponse, ReturnListResponse.class);
                List<ReturnModel> returnModels =
                        mapToReturnModels(returnListResponse.getItems(), returnListResponse.getTotalCount());
                // Success carries the mapped rows, which may be empty, tagged with the request
                // type.
                return ApiResponse.success(returnModels, RequestType.RETURN_LIST);
            }
        }
        return defaultError();
    }


    @Override
    public ApiResponse handleBadRequest(Object response) {
        // The error text comes from ApiErrorParser reading the raw response.
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    @Override
    public ApiResponse handleUnauthorized() {
        // Unauthorized carries only the 401 code, not any server message.
        return ApiResponse.unauthorized(401, requestType);
    }

    @Override
    public ApiResponse handleNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), requestType);
    }

    @Override
    public ApiResponse defaultError() {
        // Reads the localized default error string from the application resources.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

}
