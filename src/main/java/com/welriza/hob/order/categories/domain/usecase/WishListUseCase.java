/*
 * Turns wishlist network calls into ApiResponse values. Each public method sets requestType, calls
 * WishListRemoteData, and maps the Retrofit Response through a null check and a status-code
 * switch. Each switch is tied to one body type: a JsonArray for fetch, a Boolean for remove, an
 * Integer for add. A 200 response counts as success only if the decoded body passes its check: a
 * non-zero integer for add, or true for remove. Otherwise the result is the default error.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;
import com.welriza.hob.order.categories.data.repository.WishListRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

/**
 * Adds, removes and fetches wishlist items. All three share the requestType field, which the
 * error responses carry. Each handler passes its own type to parseResponse to decode the body.
 */
public class WishListUseCase extends NetworkBase {

    private WishListRemoteData wishListRemoteData;
    /**
     * Read by handleError, handleFailure, unauthorizedError, defaultError and the one-argument
     * parseResponse. Success results take their type from the explicit argument instead.
     */
    private RequestType requestType;
    private Gson gson;

    public WishListUseCase(WishListRemoteData wishListRemoteData) {
        this.wishListRemoteData = wishListRemoteData;
        this.gson = new Gson();
    }

    public Single<ApiResponse> removeFromWishlist(String itemId) {
        requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
        return wishListRemoteData.removeItemFromWishlist(itemId)
                .map(response -> handleRemoveResult(response));
    }

    /**
     * The id goes to addItemToWishlist unchanged. The Integer that comes back decides success in
     * parseResponse.
     */
    public Single<ApiResponse> addToWishlist(String itemId) {
        requestType = RequestType.ADD_ITEM_TO_WISHLIST;
        return wishListRemoteData.addItemToWishlist(itemId)
                .map(response -> handleAddResult(response));
    }

    public Single<ApiResponse> fetchWishlist() {
        requestType = RequestType.FETCH_WISH_LIST;

        // Passes a null authToken to the remote call.
        return wishListRemoteData.fetchWishlistItems(null)
                .map(new Function<Response<JsonArray>, ApiResponse>() {
                    @Override
                    public ApiResponse apply(Response<JsonArray> response) throws Exception {
                        if (response != null) {
                            return handleWishlistResponse(response);
                        }
                        return defaultError();
                    }
                });
    }

    /**
     * Here 400 and 404 both produce error text through ApiErrorParser, by way of handleError and
     * handleFailure. -1 and any code not listed give the default error.
     */
    private ApiResponse handleWishlistResponse(Response<JsonArray> response) {
        int code = response.code();
        switch (code) {
            case -1:
                return defaultError();
            case 200:
                return parseResponse(response, RequestType.FETCH_WISH_LIST);
            case 404:
                return handleFailure(response);
            case 400:
                return handleError(response);
            case 401:
                return unauthorizedError();
            default:
                return defaultError();
        }
    }

    /**
     * Same code mapping as handleWishlistResponse. Only the type handed to parseResponse differs.
     */
    private ApiResponse handleBooleanResponse(Response<Boolean> response) {
        int code = response.code();
        switch (code) {
            case -1:
                return defaultError();
            case 200:
                return parseResponse(response, RequestType.REMOVE_ITEM_TO_WISHLIST);
            case 404:
                return handleFailure(response);
            case 400:
                return handleError(response);
            case 401:
                return unauthorizedError();
            default:
                return defaultError();
        }
    }

    private ApiResponse handleIntegerResponse(Response<Integer> response) {
        int code = response.code();
        switch (code) {
            case -1:
                return defaultError();
            case 200:
                return parseResponse(response, RequestType.ADD_ITEM_TO_WISHLIST);
            case 404:
                return handleFailure(response);
            case 400:
                return handleError(response);
            case 401:
                return unauthorizedError();
            default:
                return defaultError();
        }
    }

    /**
     * Takes a raw Response, so handing it to handleBooleanResponse is an unchecked conversion.
     */
    private ApiResponse handleRemoveResult(Response response) throws Exception {
        if (response != null) {
            return handleBooleanResponse(response);
        }
        return defaultError();
    }

    private ApiResponse handleAddResult(Response response) throws Exception {
        if (response != null) {
            return handleIntegerResponse(response);
        }
        return defaultError();
    }

    /**
     * Each body is taken from the Response with body(), turned to a string and decoded with Gson. The
     * anonymous TypeToken keeps the generic type that erasure would otherwise drop.
     */
    public ApiResponse parseResponse(Object responseData) {
        return parseResponse(responseData, requestType);
    }

    private ApiResponse parseResponse(Object responseData, RequestType type) {
        switch (type) {
            case FETCH_WISH_LIST:
                List<WishlistItem> wishlistItems = gson.fromJson(((Response) responseData).body().toString(),
                        new TypeToken<List<WishlistItem>>() {
                        }.getType());
                return ApiResponse.success(wishlistItems, RequestType.FETCH_WISH_LIST);

            // The body is decoded as an Integer. For example, a body of 42 gives success(42),
            // while 0 or null breaks out to the default error.
            case ADD_ITEM_TO_WISHLIST:
                Integer addSuccess = gson.fromJson(((Response) responseData).body().toString(),
                        new TypeToken<Integer>() {
                        }.getType());
                if (addSuccess == null || addSuccess == 0) {
                    break;
                }
                return ApiResponse.success(addSuccess, RequestType.ADD_ITEM_TO_WISHLIST);

            // A body of true gives success. A body of false breaks out to the default error.
            case REMOVE_ITEM_TO_WISHLIST:
                Boolean removeSuccess = gson.fromJson(((Response) responseData).body().toString(),
                        new TypeToken<Boolean>() {
                        }.getType());
                if (removeSuccess) {
                    return ApiResponse.success(removeSuccess, RequestType.REMOVE_ITEM_TO_WISHLIST);
                }
                break;
        }
        // Reached by the break paths in ADD and REMOVE, and by any type not listed.
        return defaultError();
    }

    public Single<Boolean> isNetworkAvailable() {
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse handleError(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    public ApiResponse unauthorizedError() {
        return ApiResponse.unauthorized(401, requestType);
    }

    /**
     * Unlike AlphabetUseCase, the 404 payload here goes through ApiErrorParser, so the caller
     * receives the error text rather than the Response object.
     */
    public ApiResponse handleFailure(Object errorBody) {
        return ApiResponse.error(ApiErrorParser.getErrorText(errorBody), requestType);
    }

    /**
     * The message comes from the app's string resources through the HobApp singleton, tagged with
     * the current requestType.
     */
    public ApiResponse defaultError() {
        return ApiResponse.defaultError(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }
}
