/*
 * Turns cart and page requests into ApiResponse results for the view models. Each public request
 * method first stores a RequestType in a shared field, then maps the repository's Response through
 * a code handler. Each handler sends a 200 body to parseResponse, where that field decides how the
 * JSON is read. Because the field is shared, a response is parsed by the type set by the most
 * recent request method call, which is not necessarily its own. A null Response becomes the
 * default error.
 */
package com.welriza.hob.more.staticpage.domain.usecases;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import com.welriza.hob.more.staticpage.data.model.StaticPageItem;
import com.welriza.hob.more.staticpage.data.repository.AboutRepository;
import com.welriza.hob.signup.data.model.response.ContentResponse;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

public class StaticPageUseCase extends NetworkBase {
    private AboutRepository repository;
    /**
     * Set by each request method before its Single is returned, and read by parseResponse and by
     * every error builder to tag the result.
     */
    private RequestType requestType;
    /**
     * Reused across calls; the FETCH_CART_ID branch parses with a new Gson instead.
     */
    private Gson gson;

    public StaticPageUseCase(AboutRepository aboutRepository) {
        this.repository = aboutRepository;
        this.gson = new Gson();
    }

    public ApiResponse handleBadRequest(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    public ApiResponse unauthorized() {
        return ApiResponse.unauthorized(401, requestType);
    }

    public ApiResponse handleNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), requestType);
    }

    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    // Parses a successful body according to the request that is in flight
    public ApiResponse parseResponse(Object response) {
        // requestType must already be set, since switching on a null enum throws a
        // NullPointerException. Each case turns the body back into a JSON string with toString and
        // parses it with Gson.
        switch (requestType) {

            case ABOUT_US: {
                Type listType = new TypeToken<List<StaticPageItem>>() {
                }.getType();
                // An empty array makes get(0) throw, and the enclosing map turns that into an
                // error of the Single. For a body like [{"mobile_unique_key":"k"}] the result is
                // success with "k"; without that key it is success with an empty string.
                List<StaticPageItem> pages = gson.fromJson(((Response) response).body().toString(), listType);
                if (pages.get(0).getMobileUniqueKey() != null) {
                    return ApiResponse.success(pages.get(0).getMobileUniqueKey(), RequestType.ABOUT_US);
                } else {
                    return ApiResponse.success("", RequestType.ABOUT_US);
                }


            }

            case TERM_API: {
                // The terms page result carries only the content text of the parsed
                // ContentResponse.
                ContentResponse contentResponse = gson.fromJson(((Response) response).body().toString(), ContentResponse.class);
                return ApiResponse.success(contentResponse.getContent(), requestType);
            }
            case ADD_TO_BASKET:
                Type cartItemType = new TypeToken<CartItem>() {
                }.getType();
                // The success result carries the localized item_added_to_basket string.
                CartItem cartItem = gson.fromJson(((Response) response).body().toString(), cartItemType);
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET);
            case FETCH_CART_ID:
                Type cartIdType = new TypeToken<Integer>() {
                }.getType();
                // A body of 42 parses to the Integer 42, which is returned as the success payload.
                Integer cartId = new Gson().fromJson(((Response) response).body().toString(), cartIdType);
                return ApiResponse.success(cartId, RequestType.FETCH_CART_ID);

            // Any other request type gets the default error.
            default:
                return defaultError();

        }

    }

    /**
     * Maps the HTTP code to a result: -1 gives the default error, 200 parses, 404, 400 and 401 get
     * their own results, and any other code, such as 500, gives the default error.
     */
    private ApiResponse handleAboutResponse(Response<JsonArray> response) {
        switch (response.code()) {
            case -1:
                return defaultError();
            case 200:
                return parseResponse(response);
            case 404:
                return handleNotFound(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return unauthorized();
            default:
                return defaultError();
        }
    }

    /**
     * Uses the same code mapping as handleAboutResponse, but for object bodies. It serves the
     * terms page and both basket calls, and a 200 goes to the TERM_API or ADD_TO_BASKET branch of
     * parseResponse according to requestType.
     */
    private ApiResponse handleJsonResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case -1:
                return defaultError();
            case 200:
                return parseResponse(response);
            case 404:
                return handleNotFound(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return unauthorized();
            default:
                return defaultError();
        }
    }

    /**
     * There is no 404 case here, so a 404 gives the default error like any other unlisted code.
     */
    private ApiResponse handleCartIdResponse(Response<Integer> response) {
        switch (response.code()) {
            case -1:
                return defaultError();
            case 200:
                return parseResponse(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return unauthorized();
            default:
                return defaultError();
        }
    }


    /**
     * The type is set when this method is called, not when the Single is subscribed, and null is
     * passed as ifModifiedTime.
     */
    public Single<ApiResponse> fetchAbout() {
        this.requestType = RequestType.ABOUT_US;
        return repository.getAboutPage(null).map(new Function<Response<JsonArray>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonArray> res) throws Exception {
                if (res == null)
                    return defaultError();
                else
                    return handleAboutResponse(res);
            }
        });
    }

    public Single<ApiResponse> fetchTerms() {
        this.requestType = RequestType.TERM_API;
        return repository.getTermsPage(null).map(new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> res) throws Exception {
                if (res == null)
                    return defaultError();
                else
                    return handleJsonResponse(res);
            }
        });
    }

    /**
     * createCart's integer body goes through handleCartIdResponse, which sends a 200 to the
     * FETCH_CART_ID branch of parseResponse.
     */
    public Single<ApiResponse> fetchCartId() {
        this.requestType = RequestType.FETCH_CART_ID;

        return repository.createCart().map(response -> onCartIdResponse(response));
    }

    private ApiResponse onCartIdResponse(Response response) throws Exception {
        if (response == null) {
            return defaultError();
        }
        ApiResponse apiResponse = handleCartIdResponse(response);

        return apiResponse;
    }

    /**
     * On the logged-in path the data source adds the Authorization token; the response is handled
     * the same way as on the guest path.
     */
    public Single<ApiResponse> addToBasket(CartItemWrapper cartItemRequest) {
        this.requestType = RequestType.ADD_TO_BASKET;
        return repository.addCartItem(cartItemRequest).map(response -> onAddToBasketResponse(response));
    }

    /**
     * The guest path shares ADD_TO_BASKET with addToBasket, so both produce the same success
     * message on a 200.
     */
    public Single<ApiResponse> addGuestToBasket(CartItemWrapper cartItemRequest) {
        this.requestType = RequestType.ADD_TO_BASKET;
        return repository.addGuestCartItem(cartItemRequest).map(response -> onGuestAddToBasketResponse(response));

    }

    private ApiResponse onAddToBasketResponse(Response response) throws Exception {
        if (response == null) {
            return defaultError();
        }
        return handleJsonResponse(response);

    }

    private ApiResponse onGuestAddToBasketResponse(Response response) throws Exception {
        if (response == null) {
            return defaultError();
        }
        ApiResponse apiResponse = handleJsonResponse(response);

        return apiResponse;

    }

    /**
     * Emits the result of ConnectivityChecker.isConnected() without touching the repository or
     * requestType.
     */
    public Single<Boolean> isUserLoggedIn() {
        return ConnectivityChecker.isConnected();
    }


}
