/*
 * Turns the cart, wishlist, reorder and cart-creation calls of OrderRemoteApi into ApiResponse
 * values for the caller. Each public request method first stores a RequestType in the shared
 * requestType field. It then maps the Retrofit reply through a null check, a status-code router
 * and parseResponse, which reads that field to decide how to decode the body. The field is read
 * when the mapping runs, not when the request is made, so each Single should be mapped before
 * another request method is called on the same instance. Every error result is also tagged from
 * that field.
 */
package com.welriza.hob.order.myorder.domain;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import retrofit2.Response;

public class CartUseCase extends NetworkBase {
    private final OrderRemoteApi orderRepository;
    /**
     * Set by each request method and read later by parseResponse and the error handlers. It holds
     * only the most recently started request, so it chooses both the decoding and the tag on the
     * result.
     */
    private RequestType requestType;

    public CartUseCase(OrderRemoteApi orderRemoteData) {
        this.orderRepository = orderRemoteData;
    }


    /**
     * A 200 reply ends as a success that carries a fixed localized message, not the decoded cart
     * item.
     */
    public Single<ApiResponse> addToBasket(CartItemWrapper addToCartRequest) {
        requestType = RequestType.ADD_TO_BASKET;
        return orderRepository.addToCart(addToCartRequest)
                .map(response -> mapJsonResponse(response));
    }

    public Single<ApiResponse> removeFromWishlist(Integer itemId) {
        requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
        // The wishlist removal reply carries a Boolean body, so it goes through the Boolean
        // router.
        return orderRepository.removeFromWishlist(itemId)
                .map(response -> mapBooleanResponse(response));

    }

    public Single<ApiResponse> reorder(String entityId) {
        requestType = RequestType.API_REORDER;
        // Unlike the other requests, a 200 reply here is returned as the whole Retrofit Response
        // rather than a decoded body.
        return orderRepository.reorder(entityId)
                .map(new Function<Response<JsonObject>, ApiResponse>() {
                    @Override
                    public ApiResponse apply(Response<JsonObject> response) throws Exception {
                        return response != null ? routeJsonResponse(response) : handleDefaultError();
                    }
                });
    }


    public Single<ApiResponse> addToWishlist(String itemId) {
        requestType = RequestType.ADD_ITEM_TO_WISHLIST;
        // The reply body is an Integer, and parseResponse rejects a null or zero value.
        return orderRepository.addToWishlist(itemId)
                .map(response -> mapIntegerResponse(response));
    }


    /**
     * The 200 reply from createCart is decoded as an Integer cart id. Unlike addToWishlist, a zero
     * id is still returned as a success.
     */
    public Single<ApiResponse> fetchCartId() {
        requestType = RequestType.FETCH_CART_ID;
        return orderRepository.createCart()
                .map(response -> mapCartIdResponse(response));
    }

    private ApiResponse mapJsonResponse(Response response) throws Exception {
        return response != null ? routeJsonResponse(response) : handleDefaultError();
    }

    private ApiResponse mapBooleanResponse(Response response) throws Exception {
        return response != null ? routeBooleanResponse(response) : handleDefaultError();
    }

    private ApiResponse mapIntegerResponse(Response response) throws Exception {
        return response != null ? routeIntegerResponse(response) : handleDefaultError();
    }

    /**
     * Routes the reply exactly as mapIntegerResponse does.
     */
    private ApiResponse mapCartIdResponse(Response response) throws Exception {
        return response != null ? routeIntegerResponse(response) : handleDefaultError();
    }

    /**
     * Only 200 reaches parseResponse. Codes 401, 404 and 400 each get their own handler, and -1 or
     * any other code, such as 500, falls to the generic error. The Boolean and Integer routers
     * below follow the same steps for their body types.
     */
    private ApiResponse routeJsonResponse(Response<JsonObject> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return parseResponse(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case 400:
                return handleBadRequest(response);
            case -1:
                return handleDefaultError();
        }
        return handleDefaultError();
    }

    private ApiResponse routeBooleanResponse(Response<Boolean> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return parseResponse(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case 400:
                return handleBadRequest(response);
            case -1:
                return handleDefaultError();
        }
        return handleDefaultError();
    }

    private ApiResponse routeIntegerResponse(Response<Integer> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return parseResponse(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case 400:
                return handleBadRequest(response);
            case -1:
                return handleDefaultError();
        }
        return handleDefaultError();
    }

    /**
     * Decodes the body by turning it back into text with toString and parsing that text with Gson
     * into the type the current requestType expects. A mismatch between the field and the actual
     * reply therefore changes how the body is read.
     */
    public ApiResponse parseResponse(Object object) {
        switch (requestType) {
            case ADD_TO_BASKET:
                CartItem decodedResponse = new Gson().fromJson(((Response) object).body().toString(), new TypeToken<CartItem>() {
                }.getType());
                String message = HobApp.getInstance().getString(R.string.item_added_to_basket);
                return ApiResponse.success(message, RequestType.ADD_TO_BASKET);

            case ADD_ITEM_TO_WISHLIST:
                // Example: a body of 57 gives a success carrying 57, while a body of 0 or null
                // gives the default error.
                Integer data = new Gson().fromJson(((Response) object).body().toString(), new TypeToken<Integer>() {
                }.getType());
                if (data == null || data == 0) {
                    return handleDefaultError();
                }
                return ApiResponse.success(data, RequestType.ADD_ITEM_TO_WISHLIST);

            case REMOVE_ITEM_TO_WISHLIST:
                Boolean reorderData = new Gson().fromJson(((Response) object).body().toString(), new TypeToken<Boolean>() {
                }.getType());
                // A body of false is reported as the default error instead of a success.
                if (reorderData) {
                    return ApiResponse.success(reorderData, RequestType.REMOVE_ITEM_TO_WISHLIST);
                } else {
                    return handleDefaultError();
                }
            case API_REORDER:
                return ApiResponse.success(object, requestType);
            case FETCH_CART_ID:
                // Decodes the body with no zero or null check, so whatever Integer the body holds
                // becomes the success payload.
                Integer cartData = new Gson().fromJson(((Response) object).body().toString(), new TypeToken<Integer>() {
                }.getType());
                return ApiResponse.success(cartData, RequestType.FETCH_CART_ID);
        }
        // Reached for any requestType that the switch above does not list.
        return handleDefaultError();
    }


    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse handleBadRequest(Object response) {
        // The message comes from ApiErrorParser reading the error reply.
        String errorMessage = ApiErrorParser.getErrorText(response);
        return ApiResponse.error(errorMessage, requestType);
    }

    public ApiResponse handleUnauthorized() {
        // The status passed on is always the constant 401, whatever the reply holds.
        return ApiResponse.unauthorized(401, requestType);
    }

    public ApiResponse handleNotFound(Object response) {
        // Passes the raw Response on as the not-found payload, whereas ProductReviewUseCase passes
        // the parsed error text.
        return ApiResponse.notFound(response, requestType);
    }

    public ApiResponse handleDefaultError() {
        // Uses the app-wide default_error string resource, tagged with the current requestType.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }
}
