/*
 * Builds searchCriteria query parameters for a category plus the selected filter options, fetches
 * products through the repository's category-navigation call, and maps the reply to an ApiResponse
 * by HTTP status. fetchFilteredProducts starts from an empty map, lets buildFilterQuery add the
 * category filter and one entry set per filter group that has a selection, then sends the map.
 * Every result carries a null request type. A 200 reply wraps the raw Retrofit Response rather
 * than a parsed body.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class CategoryFilterUseCase extends NetworkBase {

    private final CategoriesRemoteData repository;

    public CategoryFilterUseCase(CategoriesRemoteData repository) {
        this.repository = repository;
        new Gson();
    }

    /* Builds the searchCriteria query parameters for the selected category and the selected filter options */
    private Map<String, String> buildFilterQuery(Map<String, String> queryMap, int filterGroupPosition, int filterPosition, String selectedCategoryId, String selectedFilterType, List<FilterGroup> querieList) {
        // The category id goes in as the value and selectedFilterType as the field, with an eq
        // condition. With both positions at 0, the keys look like
        // searchCriteria[filter_groups][0][filters][0][field].
        queryMap.put("searchCriteria[filter_groups][" + filterGroupPosition + "][filters][" + filterPosition + "][field]", selectedFilterType);
        queryMap.put("searchCriteria[filter_groups][" + filterGroupPosition + "][filters][" + filterPosition + "][value]", selectedCategoryId);
        queryMap.put("searchCriteria[filter_groups][" + filterGroupPosition + "][filters][" + filterPosition + "][condition_type]", "eq");

        if (querieList != null && querieList.size() > 0) {
            for (int i = 0; i < querieList.size(); i++) {

                // Selected option ids are joined with commas, so ids "12" and "15" give "12,15". A
                // group with nothing selected gets no entry.
                String customFilterValue = "";
                for (FilterOption optionsModel : querieList.get(i).getOptions()) {
                    if (optionsModel.isSelected()) {
                        if (customFilterValue != null && !customFilterValue.isEmpty()) {
                            customFilterValue = customFilterValue.concat("," + optionsModel.getId());
                        } else {
                            customFilterValue = optionsModel.getId();
                        }
                    }
                }

                if (customFilterValue == null || customFilterValue.isEmpty()) {
                    continue;
                }

                // The group index is built by appending the text "1" to i, so i = 0 gives group 01
                // and i = 2 gives 21, while the filter index stays filterPosition. Example: group
                // 0 with code color and selected ids 12 and 15 adds
                // ...[filter_groups][01][filters][0][field]=color and ...[value]=12,15.
                queryMap.put("searchCriteria[filter_groups][" + i + "1][filters][" + filterPosition + "][field]", querieList.get(i).getCode());
                queryMap.put("searchCriteria[filter_groups][" + i + "1][filters][" + filterPosition + "][value]", customFilterValue);
                queryMap.put("searchCriteria[filter_groups][" + i + "1][filters][" + filterPosition + "][condition_type]", "eq");
            }
        }
        return queryMap;
    }


    /**
     * 200 leads to a success, 400 to an error with the parsed text, 404 to not-found, and 401 to
     * unauthorized; -1 and every other status get the default error.
     */
    private ApiResponse mapStatusResponse(Response<JsonArray> response) {
        switch (response.code()) {
            case 200:
                return successResult(response);
            case 400:
                return badRequestResult(response);
            case 404:
                return notFoundResult(response);
            case 401:
                return unauthorizedResult();
            case -1:
            default:
                return defaultErrorResult();

        }
    }

    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }


    /**
     * Wraps whatever object it is given, here the whole Retrofit Response, so callers must read
     * the body themselves.
     */
    public ApiResponse successResult(Object response) {
        return ApiResponse.success(response, null);
    }

    public ApiResponse badRequestResult(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), null);
    }

    public ApiResponse unauthorizedResult() {
        return ApiResponse.unauthorized(401, null);
    }

    public ApiResponse notFoundResult(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), null);
    }

    public ApiResponse defaultErrorResult() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), null);
    }


    /**
     * A null reply becomes the default error instead of reaching response.code().
     */
    private ApiResponse mapResult(Response response) throws Exception {
        if (response != null) {
            return mapStatusResponse((Response<JsonArray>) response);
        } else {
            return defaultErrorResult();
        }
    }

    /**
     * Both positions start at 0, so the category filter always occupies group 0, filter 0. The
     * first repository argument is passed as null, and the query map carries all the criteria.
     */
    public Single<ApiResponse> fetchFilteredProducts(String selectedCategoryId, String selectedFilterType, List<FilterGroup> querieList) {
        Map<String, String> queryMap = new HashMap<>();
        int filterGroupPosition = 0, filterPosition = 0;
        queryMap = buildFilterQuery(queryMap, filterGroupPosition, filterPosition, selectedCategoryId, selectedFilterType, querieList);

        return repository.fetchCategoryNavigation(null, queryMap)
                .map(response -> mapResult(response));
    }
}
