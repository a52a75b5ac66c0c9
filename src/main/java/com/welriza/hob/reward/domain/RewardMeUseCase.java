/*
 * Loads the rewards-for-me sliders and turns them into flat list rows for display.
 * getRewardsForMe() stores REWARD_ME in apiType and maps the Retrofit Response through
 * handleResponse. A 200 goes to parseResponse, which decodes the JSON array with Gson and flattens
 * it through toRewardItems, while other statuses become error responses tagged with apiType.
 * getRewardItems() builds a fixed pair of image rows without any network call.
 */
package com.welriza.hob.reward.domain;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.reward.data.model.RewardListItem;
import com.welriza.hob.reward.data.model.rewardforMeResponse.ProductSlider;
import com.welriza.hob.reward.data.model.rewardforMeResponse.ProductSliderResponse;
import com.welriza.hob.reward.data.respository.RewardsApi;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class RewardMeUseCase extends NetworkBase {

    private RewardsApi rewardsRemoteData;
    private RequestType apiType;


    public RewardMeUseCase(RewardsApi rewardsRemoteData) {
        this.rewardsRemoteData = rewardsRemoteData;
    }

    /**
     * Walks every ProductSliderResponse and each of its sliders in order, so the row order matches
     * the JSON. For example, sliders A with three products, B with null products and C with an
     * empty list give four rows: (199,"A"), (200, A's list), (199,"C"), (200, the empty list).
     */
    private List<RewardListItem> toRewardItems(List<ProductSliderResponse> rewardsForMeList) {
        List<RewardListItem> rewardListItemList = new ArrayList<>();
        ProductSliderResponse rewardItemsResponse;
        for (Iterator<ProductSliderResponse> rewardCollection = rewardsForMeList.iterator(); rewardCollection.hasNext(); ) {
            rewardItemsResponse = rewardCollection.next();
            // A response without "products_sliders" leaves this null. The iterator call then
            // throws NullPointerException, which the map operator delivers as an error.
            List<ProductSlider> productSliderList = rewardItemsResponse.getProductsSliders();
            for (Iterator<ProductSlider> productSelect = productSliderList.iterator(); productSelect.hasNext(); ) {
                ProductSlider productSlider = productSelect.next();
                if (productSlider.getProducts() != null) {
                    // one row with the slider name, then one row with its products
                    rewardListItemList.add(new RewardListItem(199, productSlider.getName()));
                    rewardListItemList.add(new RewardListItem(200, productSlider.getProducts()));
                }
            }
        }
        return rewardListItemList;
    }

    public Single<ApiResponse> getRewardsForMe() {
        apiType = RequestType.REWARD_ME;
        return rewardsRemoteData.getRewardsForMe().map(new Function<Response<JsonArray>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonArray> jsonElementResponse) throws Exception {
                if (jsonElementResponse != null)
                    return handleResponse(jsonElementResponse);
                return defaultError();
            }
        });
    }

    private ApiResponse handleResponse(Response<JsonArray> netResponse) {
        ApiResponse returnResponse;
        // Uses the same status routing as the other use cases, except that a 200 is parsed into
        // rows instead of passing the raw Response on.
        switch (netResponse.code()) {
            case -1:
                returnResponse = defaultError();
                break;
            case 200:
                returnResponse = parseResponse(netResponse);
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
     * Expects a Retrofit Response whose body is the JSON array, and any other argument fails the
     * cast with ClassCastException.
     */
    public ApiResponse parseResponse(Object responseObject) {
        ApiResponse apiResponse;
        Type type;

        switch (apiType) {
            case REWARD_ME:
                // The anonymous TypeToken subclass keeps the generic List<ProductSliderResponse>
                // type at runtime, which Gson needs to build typed elements rather than maps.
                type = new TypeToken<List<ProductSliderResponse>>() {
                }.getType();
                // Re-serializes the JsonArray body to text and parses it again, and a null body
                // would throw NullPointerException on toString().
                List<ProductSliderResponse> rewardsForMeList = new Gson().fromJson(((Response) responseObject).body().toString(), type);
                List<RewardListItem> rewardItems = toRewardItems(rewardsForMeList);
                apiResponse = ApiResponse.success(rewardItems, apiType);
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

    /**
     * Returns a new list holding the same placeholder drawable id four times.
     */
    public List<Integer> getPlaceholderImages() {
        List<Integer> imageList = new ArrayList<Integer>();
        imageList.add(R.drawable.product_place_holder);
        imageList.add(R.drawable.product_place_holder);
        imageList.add(R.drawable.product_place_holder);
        imageList.add(R.drawable.product_place_holder);
        return imageList;
    }

    public List<Integer> getCarouselImages() {
        List<Integer> imageList = new ArrayList<Integer>();
        imageList.add(R.drawable.carousel_party_new);
        return imageList;
    }

    /**
     * Builds two fixed rows, type 201 with the placeholder images and type 202 with the carousel
     * image, and neither reads nor changes apiType.
     */
    public List<RewardListItem> getRewardItems() {
        List<RewardListItem> rewardListItemList = new ArrayList<>();
        rewardListItemList.add(new RewardListItem(201, getPlaceholderImages()));
        rewardListItemList.add(new RewardListItem(202, getCarouselImages()));
        return rewardListItemList;
    }


    public ApiResponse handleBadRequest(Object errorObject) {
        return ApiResponse.error(ApiErrorParser.getErrorText(errorObject), apiType);
    }

    public ApiResponse handleUnauthorized() {
        return ApiResponse.unauthorized(401, apiType);
    }

    /**
     * Reads default_error from the HobApp singleton's resources on every call, tagging it with the
     * current apiType.
     */
    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error),
                apiType);
    }

    public ApiResponse handleNotFound(Object errorObject) {
        return ApiResponse.notFound(errorObject, apiType);
    }
}
