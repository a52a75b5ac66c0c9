/*
 * Fetches the virtual beauty banners and turns the response into an ApiResponse. fetchBanners maps
 * the raw Response through handleBannerResult, which checks for null and then dispatches on the
 * HTTP status. A 200 array is parsed into a list of VirtualBeautyContent; 401, 404 and 400 get
 * their own results, and any other code gets the default error text from resources. Each result is
 * tagged with the requestType field.
 */
package com.welriza.hob.more.virtualbeauty.domain;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.more.virtualbeauty.data.model.VirtualBeautyContent;
import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

public class VirtualBeautyBannerInteractor extends NetworkBase {

    VirtualBeautyRepository repository;
    /**
     * Tag attached to every ApiResponse built here; no code in this class assigns it, so it stays
     * null.
     */
    private RequestType requestType;

    public VirtualBeautyBannerInteractor(VirtualBeautyRepository virtualBeautyData) {
        repository = virtualBeautyData;
    }


    public Single<Boolean> isNetworkAvailable() {
        return ConnectivityChecker.isConnected();
    }

    public Single<ApiResponse> fetchBanners() {
        return repository.fetchBanners()
                .map(this::handleBannerResult);
    }

    /**
     * Codes not listed here, such as 500, fall through to the default error after the switch.
     */
    private ApiResponse mapBannerResponseCode(Response<JsonArray> jsonObjectResponse) {
        switch (jsonObjectResponse.code()) {
            case -1:
                return createDefaultErrorResult();
            case 200:
                return parseBannerResponse(jsonObjectResponse);
            case 401:
                return createUnauthorizedResult();
            case 404:
                return createNotFoundResult(jsonObjectResponse);
            case 400:
                return createServerError(jsonObjectResponse);
        }
        return createDefaultErrorResult();
    }

    /**
     * Takes a raw Response so it can be used as a method reference in map; a null response gives
     * the default error.
     */
    private ApiResponse handleBannerResult(Response response) throws Exception {
        if (response != null) {
            return mapBannerResponseCode(response);
        } else {
            return createDefaultErrorResult();
        }
    }

    /**
     * The JsonArray body is turned back into text with toString and read by Gson as a list, so
     * each element becomes a VirtualBeautyContent with nested children.
     */
    public ApiResponse parseBannerResponse(Object response) {
        Type collectionType = new TypeToken<List<VirtualBeautyContent>>() {
        }.getType();
        Gson gson = new Gson();
        List<VirtualBeautyContent> itemsModel;
        itemsModel = gson.fromJson((((Response) response)).body().toString(), collectionType);
        return ApiResponse.success(itemsModel, requestType);
    }

    public ApiResponse createServerError(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    public ApiResponse createUnauthorizedResult() {
        return ApiResponse.unauthorized(401, requestType);
    }

    /**
     * Passes the whole Response as the not-found payload, unlike the other interactors, which pass
     * extracted error text.
     */
    public ApiResponse createNotFoundResult(Object response) {
        return ApiResponse.notFound(response, requestType);
    }

    public ApiResponse createDefaultErrorResult() {
        // The message comes from the app's string resources, so it follows the device locale.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

}
