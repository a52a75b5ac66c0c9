/*
 * Wraps the remote basket, wishlist and stock-alert calls as Singles of ApiResponse. Each call's
 * Response goes through handleAs, then a null check, then a switch on the HTTP status code. From
 * there it reaches either parseResponse, which decodes body().toString() with Gson into the type
 * picked by requestType, or one of the error builders. Every ApiResponse that is built, success or
 * error, is tagged with a request type. The error paths take that tag from the shared requestType
 * field.
 */
package com.welriza.hob.order.categories.domain.usecase;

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
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Basket and wishlist calls for category screens. Each public request sets requestType before it
 * subscribes. parseResponse and the error builders read it later; each response sets it back to
 * its own request's type under a lock before it is handled.
 */
public class CartWishlistUseCase extends NetworkBase {
    /**
     * Supplies the network Singles; every public request method maps over one of them.
     */
    private CategoriesRemoteData remoteData;
    private Gson gson;
    /**
     * Shared by all requests on this instance; parseResponse and all four error builders read it.
     */
    private RequestType requestType;

    public CartWishlistUseCase(CategoriesRemoteData remoteData) {
        this.remoteData = remoteData;
        gson = new Gson();
    }


    /**
     * The message text comes from ApiErrorParser applied to the raw Response, and the result is
     * tagged with the current requestType.
     */
    public ApiResponse errorResponse(Object tObject) {
        return ApiResponse.error(ApiErrorParser.getErrorText(tObject), requestType);
    }


    /**
     * Always carries code 401, whatever the server sent beyond the status.
     */
    public ApiResponse unauthorized() {
        return ApiResponse.unauthorized(401, requestType);
    }


    public ApiResponse notFound(Object object) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(object), requestType);
    }


    /**
     * Uses the localized default_error string from the app resources, so HobApp must be
     * initialised before any response is handled.
     */
    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }


    /**
     * Precondition: body is a retrofit Response whose body() prints as JSON, and requestType
     * already names the request. Gson decoding errors propagate out of the mapping function and
     * fail the Single.
     */
    public ApiResponse parseResponse(Object body) {
        switch (requestType) {
            case ADD_TO_BASKET:

                // This is Guava's TypeToken, while the later cases use Gson's; both only supply
                // the generic Type for fromJson.
                CartItem cartItem = new Gson().fromJson(((Response) body).body().toString(),
                        new com.google.common.reflect.TypeToken<CartItem>() {
                        }.getType());

                return ApiResponse.success(cartItem, RequestType.ADD_TO_BASKET);
            case ADD_TO_BASKET_GUEST:

                // The body is still decoded here, so malformed JSON fails the Single even though
                // the decoded item is not returned.
                CartItem cartItem_guest = new Gson().fromJson(((Response) body).body().toString(),
                        new TypeToken<CartItem>() {
                        }.getType());

                // The guest path returns the localized item_added_to_basket message rather than
                // the decoded CartItem.
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET_GUEST);
            case ADD_ITEM_TO_WISHLIST:
                Integer itemId = gson.fromJson(((Response) body).body().toString(),
                        new TypeToken<Integer>() {
                        }.getType());
                // Zero counts as failure: a body of "0" gives the default error, while "57" gives
                // success with 57.
                if (itemId == null || itemId == 0)
                    return defaultError();

                return ApiResponse.success(itemId, RequestType.ADD_ITEM_TO_WISHLIST);

            case REMOVE_ITEM_TO_WISHLIST:
                Boolean isSuccess = gson.fromJson(((Response) body).body().toString(),
                        new TypeToken<Boolean>() {
                        }.getType());
                // Only a decoded true succeeds; false falls through to the default error tagged
                // REMOVE_ITEM_TO_WISHLIST.
                if (isSuccess)
                    return ApiResponse.success(isSuccess, RequestType.REMOVE_ITEM_TO_WISHLIST);
                return defaultError();
            case FETCH_WISH_LIST:
                List<WishlistItem> wishlistItems = gson.fromJson(((Response) body).body().toString(),
                        new TypeToken<List<WishlistItem>>() {
                        }.getType());
                return ApiResponse.success(wishlistItems, RequestType.FETCH_WISH_LIST);
            case API_NOTIFYSTOCK:
                // The whole Response object becomes the payload, undecoded, so callers read the
                // body themselves.
                return ApiResponse.success(body, RequestType.API_NOTIFYSTOCK);

            default:
                // Any type without a case here, such as one set by another use case, yields the
                // default error.
                return defaultError();
        }

    }


    /**
     * Codes other than 200, 404, 400, 401 and -1 yield the default error.
     */
    private ApiResponse handleJsonResponse(Response<JsonArray> response) {
        switch (response.code()) {
            case 200:
                // parseResponse relies on requestType having just been set by handleAs for this
                // same response.
                return parseResponse(response);
            case 404:
                return notFound(response);
            case 400:
                return errorResponse(response);
            case 401:
                return unauthorized();
            case -1:
                return defaultError();
        }
        return defaultError();
    }

    /**
     * Used for wishlist removal; same code mapping as the other handlers.
     */
    private ApiResponse handleBooleanResponse(Response<Boolean> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 404:
                return notFound(response);
            case 400:
                return errorResponse(response);
            case 401:
                return unauthorized();
            case -1:
                return defaultError();
        }
        return defaultError();
    }

    /**
     * 200, 404, 400, 401 and -1 are mapped; any other code yields the default error.
     */
    private ApiResponse handleIntegerResponse(Response<Integer> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 404:
                return notFound(response);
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
     * Both basket paths, member and guest, arrive here.
     */
    private ApiResponse handleJsonObjectResponse(Response<com.google.gson.JsonObject> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 404:
                return notFound(response);
            case 400:
                return errorResponse(response);
            case 401:
                return unauthorized();
            case -1:
                return defaultError();
        }
        return defaultError();
    }


    private ApiResponse onAddToBasket(Response result) throws Exception {
        // A null Response yields the default error instead of an exception.
        return result != null ? handleJsonObjectResponse(result) : defaultError();
    }

    private ApiResponse onAddToBasketGuest(Response result) throws Exception {
        return result != null ? handleJsonObjectResponse(result) : defaultError();
    }

    private ApiResponse onRemoveFromWishlist(Response result) throws Exception {
        return result != null ? handleBooleanResponse(result) : defaultError();
    }

    private ApiResponse onAddToWishlist(Response result) throws Exception {
        return result != null ? handleIntegerResponse(result) : defaultError();
    }

    /**
     * Restores requestType to the type of the request that produced this response, then runs the
     * handler, all under the instance lock. For example, if addToWishlist and then fetchWishlist
     * are called before the first reply arrives, the field holds FETCH_WISH_LIST. handleAs sets it
     * back to ADD_ITEM_TO_WISHLIST, so the reply is decoded as an Integer.
     */
    private synchronized ApiResponse handleAs(RequestType type,
            io.reactivex.functions.Function<Response, ApiResponse> handler, Response result) throws Exception {
        requestType = type;
        return handler.apply(result);
    }


    public Single<ApiResponse> addToBasket(CartItemWrapper cartItem) {
        // When the response arrives, handleAs writes this same value again before parsing.
        requestType = RequestType.ADD_TO_BASKET;
        return remoteData.addToCart(cartItem).map(result -> handleAs(RequestType.ADD_TO_BASKET, this::onAddToBasket, result));
    }


    public Single<ApiResponse> addToBasketGuest(CartItemWrapper cartItem) {
        requestType = RequestType.ADD_TO_BASKET_GUEST;
        return remoteData.addToGuestCart(cartItem).map(result -> handleAs(RequestType.ADD_TO_BASKET_GUEST, this::onAddToBasketGuest, result));
    }

    public Single<ApiResponse> removeFromWishlist(String itemId) {
        requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
        // Integer.valueOf throws NumberFormatException for a non-numeric id, and it does so right
        // here, before any Single exists.
        return remoteData.removeFromWishlist(Integer.valueOf(itemId)).map(result -> handleAs(RequestType.REMOVE_ITEM_TO_WISHLIST, this::onRemoveFromWishlist, result));
    }

    public Single<ApiResponse> addToWishlist(String productId) {
        requestType = RequestType.ADD_ITEM_TO_WISHLIST;
        return remoteData.addItemToWishlist(productId).map(result -> handleAs(RequestType.ADD_ITEM_TO_WISHLIST, this::onAddToWishlist, result));
    }

    public Single<ApiResponse> fetchWishlist() {
        requestType = RequestType.FETCH_WISH_LIST;
        return remoteData.fetchWishlistItems("").map(new io.reactivex.functions.Function<Response<JsonArray>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonArray> jsonObjectResponse) throws Exception {
                if (jsonObjectResponse != null) {
                    return handleAs(RequestType.FETCH_WISH_LIST, r -> handleJsonResponse(r), jsonObjectResponse);
                }
                // A null Response still goes through handleAs so the default error is tagged
                // FETCH_WISH_LIST.
                return handleAs(RequestType.FETCH_WISH_LIST, r -> defaultError(), null);
            }
        });
    }


    public Single<ApiResponse> notifyStock(String productId) {
        requestType = RequestType.API_NOTIFYSTOCK;
        // The request body is a single-entry map under the key "sku" holding the given id.
        Map<String, String > map = new HashMap<>();
        map.put("sku", productId);
        return remoteData.notifyStock(map).map(new io.reactivex.functions.Function<Response<JsonArray>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonArray> jsonObjectResponse) throws Exception {
                if (jsonObjectResponse != null) {
                    return handleAs(RequestType.API_NOTIFYSTOCK, r -> handleJsonResponse(r), jsonObjectResponse);
                }
                return handleAs(RequestType.API_NOTIFYSTOCK, r -> defaultError(), null);
            }
        });
    }

    /**
     * Emits the device's connectivity state; no request type is touched.
     */
    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }
}
