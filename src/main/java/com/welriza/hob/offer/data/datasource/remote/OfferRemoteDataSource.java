/*
 * Implements OfferRemoteRepository by forwarding each call to OfferRemoteApi. Customer calls (cart
 * creation, the authenticated flash page and basket additions) build a fresh header map whose
 * Authorization value is read from AppPreferences2 at call time. The guest cart call instead
 * passes the stored guest quote id as the path value. No response is inspected or transformed
 * here; callers receive the Retrofit Single as it is.
 */
package com.welriza.hob.offer.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.offer.data.repository.OfferRemoteRepository;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class OfferRemoteDataSource implements OfferRemoteRepository {

    private OfferRemoteApi remoteApi;

    public OfferRemoteDataSource(OfferRemoteApi offerRemoteApi) {
        this.remoteApi = offerRemoteApi;
    }

    // The offer page banner endpoint takes no parameters
    @Override
    public Single<Response<JsonArray>> getOfferList(String modifiedTime) {
        return remoteApi.getOfferPageBanner();
    }

    @Override
    public Single<Response<JsonArray>> getFlashSaleCategories() {
        return remoteApi.getFlashPageData();
    }

    @Override
    public Single<Response<Integer>> fetchCartId() {
        final Map<String, String> map = new HashMap<>();
        // The stored token becomes the whole header value with nothing prepended, so it must
        // already hold whatever scheme the server expects.
        map.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.createCart(map);
    }

    @Override
    public Single<Response<JsonArray>> getFlashSale() {
        final Map<String, String> map = new HashMap<>();
        map.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.getFlashPageDataWithAuth(map);
    }

    @Override
    public Single<Response<JsonObject>> addToCart(CartItemWrapper jsonObject) {
        // Read on each call, so a quote id saved later is used by the next add.
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        return remoteApi.addItemsToGuestCart(quoteId, jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> addToBasket(CartItemWrapper jsonObject) {
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.addItemsToCart(map ,jsonObject);
    }

}
