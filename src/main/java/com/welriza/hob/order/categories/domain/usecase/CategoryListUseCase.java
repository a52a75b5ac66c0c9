/*
 * Fetches the full category list and decodes it into CategoryCommonModel objects. A null Response
 * gives the default error, and other responses go through a status-code switch to the parser or an
 * error builder. It keeps no request-type state, so every ApiResponse here, success or error,
 * carries a null request type.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

public class CategoryListUseCase extends NetworkBase {
    private final CategoriesRemoteData remoteData;

    public CategoryListUseCase(CategoriesRemoteData remoteData) {
        this.remoteData = remoteData;
        new Gson();
    }

    /**
     * Codes other than 200, 400, 401 and -1 yield the default error.
     */
    private ApiResponse handleCategoriesResponse(Response<JsonArray> response) {
        switch (response.code()) {
            case 200:
                // 200 is the only code that decodes the body.
                return parseCategories(response);
            case 400:
                return errorResponse(response);
            case 401:
                return unauthorized();
            case -1:
                return defaultError();
            default:
                return defaultError();
        }
    }

    /**
     * A null Response yields the default error instead of an exception.
     */
    private ApiResponse onCategoriesResponse(Response result) throws Exception {
        return result != null ? handleCategoriesResponse(result) : defaultError();
    }

    /**
     * Precondition: body is a retrofit Response whose body() prints as a JSON array of categories;
     * a decoding error fails the Single.
     */
    public ApiResponse parseCategories(Object body) {
        List<CategoryCommonModel> categoryModels = new Gson().fromJson(((Response) body).body().toString(),
                new TypeToken<List<CategoryCommonModel>>() {
                }.getType());

        return ApiResponse.success(categoryModels, null);
    }

    public Single<ApiResponse> fetchCategories() {
        // The remote call receives null as its argument, and each emitted Response is mapped
        // through onCategoriesResponse.
        return remoteData.fetchCategories(null).map(this::onCategoriesResponse);
    }

    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse errorResponse(Object tObject) {
        // The message comes from ApiErrorParser applied to the raw Response.
        return ApiResponse.error(ApiErrorParser.getErrorText(tObject),null);
    }

    public ApiResponse unauthorized() {
        return ApiResponse.unauthorized(401, null);
    }

    public ApiResponse defaultError() {
        // Uses the localized default_error text from the app resources.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), null);
    }
}
