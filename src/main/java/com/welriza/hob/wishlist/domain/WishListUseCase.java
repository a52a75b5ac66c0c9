/*
 * Turns wishlist and basket network calls into ApiResponse values for the caller. Each public
 * method records its RequestType in the shared requestType field, then asks WishListRepository for
 * a Single of a Retrofit Response and maps that response by HTTP status. A 200 goes to
 * handleSuccess, which parses the body according to requestType; 400, 401, 404 and any other code
 * become error results tagged with the same type. Because requestType is a single field read when
 * a response is mapped, each result is parsed and tagged by whichever request method was called
 * last before that mapping runs.
 */
package com.welriza.hob.wishlist.domain;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.wishlist.data.model.WishListModel;
import com.welriza.hob.wishlist.data.repository.WishListRepository;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Response;

public class WishListUseCase extends NetworkBase {
    private final WishListRepository remoteData;
    private final Gson gson;
    /**
     * Not final: it is reassigned at the start of every public request method. handleSuccess and
     * each error handler read it to choose the parse target and to tag the ApiResponse.
     */
    private RequestType requestType;

    public WishListUseCase(WishListRepository wishListRemoteData) {
        remoteData = wishListRemoteData;
        // One Gson instance, reused by the list, wishlist-add and remove branches; the cart-id and
        // basket branches create their own.
        gson = new Gson();
    }

    /**
     * Maps a fetched-list response by status. A 200 parses the body; 400 and 404 carry the error
     * text from ApiErrorParser; 401 yields an unauthorized result; every other code, -1 included,
     * yields the localized default error.
     */
    private ApiResponse mapWishListResponse(Response<JsonArray> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return handleSuccess(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case -1:
                return handleDefaultError();
            default:
                return handleDefaultError();
        }
    }

    /**
     * Same status mapping as for the list, applied to the Boolean result of a removal.
     */
    private ApiResponse mapRemoveResponse(Response<Boolean> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return handleSuccess(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case -1:
                return handleDefaultError();
            default:
                return handleDefaultError();
        }
    }


    /**
     * For example, a 500 from the add-to-cart call falls through to default and returns the
     * default error message tagged ADD_TO_BASKET.
     */
    private ApiResponse mapAddToCartResponse(Response<com.google.gson.JsonObject> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return handleSuccess(response);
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

    /**
     * Has no 404 branch, so a 404 while fetching the cart id yields the default error rather than
     * a not-found result.
     */
    private ApiResponse mapCartIdResponse(Response<Integer> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return handleSuccess(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return handleUnauthorized();
            case -1:
                return handleDefaultError();
        }
        // any other status code yields the default error
        return handleDefaultError();
    }

    /**
     * A null Response becomes the default error instead of reaching response.code().
     */
    private ApiResponse mapAddToCartResult(Response response) throws Exception {
        if (response != null) {
            return mapAddToCartResponse(response);
        } else {
            return handleDefaultError();
        }
    }

    private ApiResponse mapRemoveResult(Response response) throws Exception {
        if (response != null) {
            return mapRemoveResponse(response);
        } else {
            return handleDefaultError();
        }
    }

    private ApiResponse mapCartIdResult(Response response) throws Exception {
        if (response != null) {
            return mapCartIdResponse(response);
        } else {
            return handleDefaultError();
        }
    }


    /**
     * Sets requestType before the call so that handleSuccess parses a 200 body as a basket
     * addition.
     */
    public Single<ApiResponse> addToBasket(CartItemWrapper cartItem) {
        requestType = RequestType.ADD_TO_BASKET;
        return remoteData.addToCart(cartItem).map(response -> mapAddToCartResult(response));
    }

    /**
     * The id goes straight to the repository. A true body yields success, and a false body yields
     * the default error.
     */
    public Single<ApiResponse> removeFromWishlist(String iteminWishListId) {
        requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
        return remoteData.removeFromWishList(iteminWishListId).map(response -> mapRemoveResult(response));
    }

    public Single<ApiResponse> fetchCartId() {
        requestType = RequestType.FETCH_CART_ID;
        return remoteData.fetchCartId().map(response -> mapCartIdResult(response));
    }

    /**
     * Passes null to fetchWishList; the anonymous Function does the same null check as the
     * lambda-based methods.
     */
    public Single<ApiResponse> fetchWishList() {
        requestType = RequestType.FETCH_WISH_LIST;
        return remoteData.fetchWishList(null).map(new Function<Response<JsonArray>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonArray> jsonObjectResponse) throws Exception {
                if (jsonObjectResponse != null) {
                    return mapWishListResponse(jsonObjectResponse);
                } else {
                    return handleDefaultError();
                }
            }
        });
    }

    /**
     * Dispatches on requestType, turns the body back into text with toString and parses that text
     * with Gson into the expected type. For example, a Boolean body true becomes "true" and parses
     * back to true, and an Integer body 42 becomes 42.
     */
    public ApiResponse handleSuccess(Object response) {
        switch (requestType) {
            case FETCH_WISH_LIST:
                // A JsonArray's toString gives its JSON text, which Gson reads as a list holding
                // one WishListModel per array element.
                List<WishListModel> wishListItems = gson.fromJson(
                        ((Response<?>) response).body().toString(),
                        new TypeToken<List<WishListModel>>() {
                        }.getType()
                );
                return ApiResponse.success(wishListItems, RequestType.FETCH_WISH_LIST);

            case ADD_ITEM_TO_WISHLIST:
                Integer wishList = gson.fromJson(
                        ((Response<?>) response).body().toString(),
                        new TypeToken<Integer>() {
                        }.getType()
                );
                if (wishList == null && wishList == 0) {
                    return handleDefaultError();
                } else {
                    return ApiResponse.success(wishList, RequestType.ADD_ITEM_TO_WISHLIST);
                }

            case REMOVE_ITEM_TO_WISHLIST:
                Boolean remove = gson.fromJson(
                        ((Response<?>) response).body().toString(),
                        new TypeToken<Boolean>() {
                        }.getType()
                );
                if (remove) {
                    return ApiResponse.success(remove, RequestType.REMOVE_ITEM_TO_WISHLIST);
                } else {
                    return handleDefaultError();
                }

            case FETCH_CART_ID:
                Integer cartId = new Gson().fromJson(
                        ((Response<?>) response).body().toString(),
                        new TypeToken<Integer>() {
                        }.getType()
                );
                // The cart id is returned as parsed, with no null or zero check.
                return ApiResponse.success(cartId, RequestType.FETCH_CART_ID);

            case ADD_TO_BASKET:
                // the body is parsed, but only a confirmation message is returned
                CartItem cartItemResponse = new Gson().fromJson(
                        ((Response<?>) response).body().toString(),
                        new TypeToken<CartItem>() {
                        }.getType()
                );
                // The success payload is the localized item_added_to_basket string, not the parsed
                // cart item.
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET);

            // Reached for any RequestType that has no branch here.
            default:
                return handleDefaultError();
        }

    }

    @Override
    public Single<Boolean> isNetworkAvailable() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * The error text comes from ApiErrorParser reading the response, and the result is tagged with
     * the current requestType.
     */
    public ApiResponse handleBadRequest(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    public ApiResponse handleUnauthorized() {
        // Carries the 401 status code itself rather than a message.
        return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);

    }

    public ApiResponse handleNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), requestType);

    }

    /**
     * Uses the localized default_error string from the application resources, tagged with the
     * current requestType.
     */
    public ApiResponse handleDefaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

}
