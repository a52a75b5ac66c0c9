/*
 * Turns the offer, flash sale, basket and cart id network calls into ApiResponse values. Each
 * public call gets a Single from the repository and maps its Retrofit response through handleAs.
 * handleAs runs the matching on*Response handler, which checks for null and then switches on the
 * status code. A 200 goes to parseResponse, which picks the Gson target type by requestType, and
 * the error helpers use the same field to tag their results. startCountdown stands apart: it
 * splits a duration into the one shared CountdownModel.
 */
package com.welriza.hob.offer.domain.usecase;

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
import com.welriza.hob.offer.data.model.CountdownModel;
import com.welriza.hob.offer.data.model.OfferResponse;
import com.welriza.hob.offer.data.model.OfferSection;
import com.welriza.hob.offer.data.repository.OfferRemoteRepository;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

/**
 * Wraps the offer endpoints and turns each HTTP response into an ApiResponse tagged with a
 * RequestType. Each public call sets requestType when the request is built, and again under a lock
 * when its response arrives. parseResponse and the error helpers read it while that lock is held,
 * so it holds that request's type.
 */
public class OfferUseCase extends NetworkBase {

    /**
     * Source of every Single this class maps; it is set once in the constructor.
     */
    private final OfferRemoteRepository offerRemoteData;
    /**
     * One instance that every startCountdown call overwrites and emits, so all subscribers hold
     * the same object.
     */
    CountdownModel countdown;
    /**
     * Read by parseResponse and by all four error helpers, so it must name the request whose
     * response is being handled.
     */
    private RequestType requestType;
    /**
     * Shared parser, used only by the FLASH_SALE branch of parseResponse; the other branches build
     * a new Gson each time.
     */
    private final Gson gson;

    public OfferUseCase(OfferRemoteRepository offerRemoteData) {
        this.offerRemoteData = offerRemoteData;
        countdown = new CountdownModel();
        gson = new Gson();
    }

    /**
     * A null response still gives an error, tagged with the current requestType.
     */
    private ApiResponse onAddToBasketResponse(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        }
        return defaultError();
    }

    /**
     * Same handling as add to basket; addToCart also tags its responses ADD_TO_BASKET.
     */
    private ApiResponse onAddToCartResponse(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        }
        return defaultError();
    }

    /**
     * Array responses go through handleJsonElementResponse, which maps status codes the same way
     * as the object handler.
     */
    private ApiResponse onOfferListResponse(Response<JsonArray> response) throws Exception {
        if (response != null) {
            return handleJsonElementResponse(response);
        }
        return defaultError();
    }

    private ApiResponse onFlashSaleResponse(Response<JsonArray> response) throws Exception {
        if (response != null) {
            return handleJsonElementResponse(response);
        }
        return defaultError();
    }

    private ApiResponse onFlashSaleCategoriesResponse(Response<JsonArray> response) throws Exception {
        if (response != null) {
            return handleJsonElementResponse(response);
        }
        return defaultError();
    }

    /**
     * Integer responses use handleIntResponse, which has no 404 case.
     */
    private ApiResponse onCartIdResponse(Response<Integer> response) throws Exception {
        if (response != null) {
            return handleIntResponse(response);
        }
        return defaultError();
    }

    /**
     * The lock covers setting the type and running the handler, which includes parseResponse and
     * the error helpers. Without it, another response could change requestType between the two
     * steps. An exception thrown by the handler leaves map and reaches the Single as an error.
     */
    private synchronized <T> ApiResponse handleAs(RequestType type, T response, Function<T, ApiResponse> handler) throws Exception {
        requestType = type;
        return handler.apply(response);
    }


    public Single<ApiResponse> addToBasket(CartItemWrapper addToBasketRequest) {
        // This early value is set again by handleAs when the response arrives.
        requestType = RequestType.ADD_TO_BASKET;
        return offerRemoteData.addToBasket(addToBasketRequest).map(response -> handleAs(RequestType.ADD_TO_BASKET, response, this::onAddToBasketResponse));
    }

    public Single<ApiResponse> addToCart(CartItemWrapper addToBasketRequest) {
        requestType = RequestType.ADD_TO_BASKET;
        // The add-to-basket tag means a 200 here yields the same item-added message as
        // addToBasket.
        return offerRemoteData.addToCart(addToBasketRequest).map(response -> handleAs(RequestType.ADD_TO_BASKET, response, this::onAddToCartResponse));
    }

    public Single<ApiResponse> getOfferList() {
        requestType = RequestType.OFFER_LIST;
        // The repository is called with null; a 200 body is parsed as a list of OfferSection.
        return offerRemoteData.getOfferList(null).map(response -> handleAs(RequestType.OFFER_LIST, response, this::onOfferListResponse));
    }

    public Single<ApiResponse> getFlashSale() {
        requestType = RequestType.FLASH_SALE;
        return offerRemoteData.getFlashSale().map(response -> handleAs(RequestType.FLASH_SALE, response, this::onFlashSaleResponse));
    }

    public Single<ApiResponse> getFlashSaleCategories() {
        requestType = RequestType.FLASH_SALE;
        // Tagged FLASH_SALE, so a 200 body is parsed as a List of OfferResponse, and only its
        // first element is returned.
        return offerRemoteData.getFlashSaleCategories().map(response -> handleAs(RequestType.FLASH_SALE, response, this::onFlashSaleCategoriesResponse));
    }

    /**
     * Splits the time into hours, minutes and seconds and drops whole days. For example, 3725000
     * ms gives 1 h, then 125000 leaves 2 min, then 5000 leaves 5 s. A part is set from the
     * remainder when it is at least its unit and is 0 otherwise. At 60000 ms the minutes are 1 and
     * the seconds are 0.
     */
    public Single<CountdownModel> startCountdown(long millisInFuture) {
        long remainingTime = millisInFuture;

        // Only values above one day wrap. 90000000 ms becomes 3600000, which is 1 h, while exactly
        // 86400000 is kept and gives 24 h.
        if (remainingTime > 86400000) {
            remainingTime %= 86400000;
        }

        // The reset makes any part below its unit read 0 instead of the previous call's value.
        // Zero or negative input leaves all three at 0.
        countdown.setHours("0");
        countdown.setMinutes("0");
        countdown.setSeconds("0");

        if (remainingTime >= 3600000) {
            long numberOfHours = remainingTime / 3600000;
            countdown.setHours(numberOfHours + "");
            remainingTime %= 3600000;
        }

        if (remainingTime >= 60000) {
            long numberOfMinutes = remainingTime / 60000;
            countdown.setMinutes(numberOfMinutes + "");
            remainingTime %= 60000;
        }

        if (remainingTime >= 1000) {
            long numberOfSeconds = remainingTime / 1000;
            countdown.setSeconds(numberOfSeconds + "");
            // The remainder below one second is discarded, so 1999 ms shows 1 s.
            remainingTime %= 1000;
        }
        // The shared countdown is emitted on subscription; a later call changes the same object
        // that earlier subscribers received.
        return Single.create(e -> {
            e.onSuccess(countdown);
        });
    }

    public Single<ApiResponse> fetchCartId() {
        requestType = RequestType.FETCH_CART_ID;
        return offerRemoteData.fetchCartId().map(response -> handleAs(RequestType.FETCH_CART_ID, response, this::onCartIdResponse));
    }

    /**
     * body is the Retrofit Response, and its body's toString is parsed again by Gson. Called
     * outside handleAs, it uses whatever type was set last.
     */
    public ApiResponse parseResponse(Object body) {
        List<OfferResponse> products;
        switch (requestType) {
            case OFFER_LIST:
                // A 200 offer list succeeds with the whole parsed List of OfferSection.
                return ApiResponse.success(new Gson().fromJson(((Response) body).body().toString(), new TypeToken<List<OfferSection>>() {
                }.getType()), requestType);

            case FLASH_SALE:
                products = gson.fromJson(((Response) body).body().toString(), new TypeToken<List<OfferResponse>>() {
                }.getType());
                // An empty array such as [] parses to an empty list and yields the default error.
                if (products != null && products.size() > 0) {
                    return ApiResponse.success(products.get(0), RequestType.FLASH_SALE);
                } else {
                    return defaultError();
                }

            case ADD_TO_BASKET:
                CartItem response = new Gson().fromJson(((Response) body).body().toString(), new TypeToken<CartItem>() {
                }.getType());
                // The success payload is the localized item-added message, not data from the
                // server.
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET);
            case FETCH_CART_ID:
                // The Integer body prints as digits, for example 42, which Gson reads back as 42.
                Integer i = new Gson().fromJson(((Response) body).body().toString(), new TypeToken<Integer>() {
                }.getType());
                return ApiResponse.success(i, RequestType.FETCH_CART_ID);
            // Any other request type falls through to the default error.
            default:
                return defaultError();
        }
    }

    /**
     * 200 is parsed, 400 gets the server's error text, 401 is unauthorized, 404 is not found, and
     * any other code, such as 500, gets the default error.
     */
    private ApiResponse handleJsonResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 400:
                return badRequestError(response);
            case 401:
                return unauthorizedError();
            case 404:
                return notFoundError(response);
            default:
                return defaultError();
        }
    }

    private ApiResponse handleJsonElementResponse(Response<JsonArray> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 400:
                return badRequestError(response);
            case 401:
                return unauthorizedError();
            case 404:
                return notFoundError(response);
            default:
                return defaultError();
        }
    }

    private ApiResponse handleIntResponse(Response<Integer> response) {
        // Unlike the JSON handlers, 404 has no case here and -1 maps to the default error. Every
        // code other than 200, 400 and 401 also maps to the default error.
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 400:
                return badRequestError(response);
            case 401:
                return unauthorizedError();
            case -1:
                return defaultError();
            default:
                // Other status codes yield the default error here
                return defaultError();
        }
    }

    public ApiResponse badRequestError(Object retrofitResponse) {
        // The message comes from ApiErrorParser reading the raw Retrofit response.
        return ApiResponse.error(ApiErrorParser.getErrorText(retrofitResponse), requestType);
    }

    public ApiResponse unauthorizedError() {
        // Always reports code 401 with the current request type.
        return ApiResponse.unauthorized(401, requestType);
    }

    public ApiResponse notFoundError(Object retrofitResponse) {
        // Passes the whole response on, so the caller can inspect it.
        return ApiResponse.notFound(retrofitResponse, requestType);
    }

    public ApiResponse defaultError() {
        // A localized generic message, used for null responses, unmapped codes and empty flash
        // sale lists.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    public Single<Boolean> checkConnectivity() {
        // Delegates to ConnectivityChecker and has no effect on requestType.
        return ConnectivityChecker.isConnected();
    }


}
