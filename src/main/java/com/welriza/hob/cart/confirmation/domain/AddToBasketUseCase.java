/*
 * Turns the cart endpoints of CategoriesRemoteData into ApiResponse results: addToBasket uses the
 * saved login state to pick the logged-in or guest add call, and fetchCartId creates a cart. Each
 * public request first stores its RequestType in currentRequest, then maps the Retrofit Response
 * through a null check, a status-code switch and, on 200, mapResult, which reads currentRequest to
 * choose how to parse the body. The error handlers tag their results with the same stored type.
 */
package com.welriza.hob.cart.confirmation.domain;

import android.util.Log;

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
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import retrofit2.Response;

public class AddToBasketUseCase extends NetworkBase {

    /**
     * Set by each request method before its Single is built and read later, when the response is
     * mapped, so the most recent call decides how any pending response is parsed and tagged.
     */
    private RequestType currentRequest;
    /**
     * Stays null with the no-argument constructor, so addToBasket and fetchCartId need the
     * instance built with a remote data source.
     */
    private CategoriesRemoteData cartRemoteData;

    public AddToBasketUseCase() {
    }

    public AddToBasketUseCase(CategoriesRemoteData cartRemoteData) {
        this.cartRemoteData = cartRemoteData;
    }


    /**
     * This handler has no 404 case, so 404 and other unlisted codes return the default error,
     * unlike handleBasketResponse.
     */
    private ApiResponse handleCartIdResponse(Response<Integer> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                Log.e("value of response= ", response.body().toString());
                return mapResult(response);

            case 401:
                return handleUnauthorized();

            case 400:
                return handleBadRequest(response);

            case -1:
                return handleDefaultError();

        }
        return handleDefaultError();
    }

    /**
     * Unlike the cart-id handler, this sends 404 to handleNotFound with the server's error text;
     * any code other than 200, 404, 401 or 400 returns the default error.
     */
    private ApiResponse handleBasketResponse(Response<JsonObject> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                Log.e("list value ", response.body().toString());
                return mapResult(response);

            case 404:
                return handleNotFound(response);

            case 401:
                return handleUnauthorized();

            case 400:
                return handleBadRequest(response);

        }
        return handleDefaultError();
    }

    /**
     * Null responses become the default error; mapGuestBasket below does the same, and the two
     * differ only in which call feeds them.
     */
    private ApiResponse mapLoggedInBasket(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleBasketResponse(response);
        }
        return handleDefaultError();
    }

    private ApiResponse mapGuestBasket(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleBasketResponse(response);
        }
        return handleDefaultError();
    }

    private ApiResponse mapCartIdResponse(Response<Integer> response) throws Exception {
        if (response != null) {
            return handleCartIdResponse(response);
        }
        return handleDefaultError();
    }


    /**
     * Returns a deferred Single, but the request type is stored now, at call time, not when the
     * Single is subscribed.
     */
    public Single<ApiResponse> addToBasket(CartItemWrapper cartItem) {
        currentRequest = RequestType.ADD_TO_BASKET;
        // The saved login flag picks the endpoint: logged-in users go through addToCart and others
        // through addToGuestCart, and both map through the same basket handler.
        if (AppPreferences2.getInstance().isLogin()) {
            return cartRemoteData.addToCart(cartItem).map(
                    response -> mapLoggedInBasket(response));
        } else {
            return cartRemoteData.addToGuestCart(cartItem).map(
                    response -> mapGuestBasket(response));
        }
    }

    /**
     * Creates a cart and maps the Integer response; a 200 yields the new cart id as the success
     * payload.
     */
    public Single<ApiResponse> fetchCartId() {
        currentRequest = RequestType.FETCH_CART_ID;
        return cartRemoteData.createCart().map(
                response -> mapCartIdResponse(response));
    }

    /**
     * Parses the 200 body from its toString form according to currentRequest, so it must run after
     * a request method has set that field; any other request type falls to the default error.
     */
    public ApiResponse mapResult(Object response) {
        ApiResponse result;
        Gson gson = new Gson();
        switch (currentRequest) {
            case FETCH_CART_ID:
                // Round-trips the body through its string form, so a body of 57 becomes the
                // Integer 57 used as the cart-id payload.
                Integer value = gson.fromJson(((Response<?>) response).body().toString(), new TypeToken<Integer>() {
                }.getType());
                result = ApiResponse.success(value, RequestType.FETCH_CART_ID);
                break;
            case ADD_TO_BASKET:
                // The parsed item is not used; a fixed confirmation message is returned.
                CartItem data = gson.fromJson(((Response<?>) response).body().toString(), new TypeToken<CartItem>() {
                }.getType());
                result = ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET);
                break;
            default:
                result = handleDefaultError();
        }

        return result;
    }


    /**
     * Emits the connectivity state from ConnectivityChecker; no login state is read here.
     */
    public Single<Boolean> checkLogin() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * Wraps the error text parsed from the response in an error result tagged with the current
     * request type.
     */
    public ApiResponse handleBadRequest(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), currentRequest);
    }

    /**
     * Builds the 401 unauthorized result without reading the body, so callers can tell it apart
     * from other errors.
     */
    public ApiResponse handleUnauthorized() {
        return ApiResponse.unauthorized(401, currentRequest);
    }

    /**
     * Works like the bad-request handler but builds a not-found result.
     */
    public ApiResponse handleNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), currentRequest);
    }

    /**
     * Falls back to the localized default error string; it covers null responses, unlisted status
     * codes and unmatched request types.
     */
    public ApiResponse handleDefaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), currentRequest);
    }

}
