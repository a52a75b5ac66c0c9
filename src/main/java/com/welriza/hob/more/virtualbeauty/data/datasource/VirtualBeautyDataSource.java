/*
 * Implements the repository by forwarding each call to the Retrofit API, building request headers
 * from values read from the AppPreferences2 singleton at call time. The signed-in basket and
 * cart-creation calls send only an Authorization header holding getMagentoToken(). The guest add
 * sends no headers and puts the stored guest quote id into the URL path. The profile call sends
 * device, city and country headers plus a token-type-and-access-token Authorization. The etag
 * arguments are accepted but never passed to the API.
 */
package com.welriza.hob.more.virtualbeauty.data.datasource;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class VirtualBeautyDataSource implements VirtualBeautyRepository {

    /**
     * Retrofit service that every method delegates to; set once in the constructor.
     */
    VirtualBeautyRemoteApi remoteApi;

    public VirtualBeautyDataSource(VirtualBeautyRemoteApi virtualBeautyRemoteApi) {
        remoteApi = virtualBeautyRemoteApi;
    }

    @Override
    public Single<Response<JsonObject>> addToBasket(CartItemWrapper item) {
        Map<String, String> headerMap = new HashMap<>();
        // The token is read on every call, so a token stored after construction is picked up by
        // the next request.
        headerMap.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.addItemsToCart(headerMap, item);
    }

    @Override
    public Single<Response<JsonObject>> addToGuestBasket(CartItemWrapper item) {
        // The guest cart id goes into the URL path rather than a header; a null id leaves the path
        // segment to Retrofit's path handling.
        String cartId = AppPreferences2.getInstance().getQuoteIdGuest();
        return remoteApi.addItemsToGuestCart(cartId, item);
    }

    @Override
    public Single<Response<JsonObject>> fetchCustomerProfile(String etag) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        headerMap.put("DEVICE_TYPE", "ANDROID");
        headerMap.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        // Token type and access token are joined with one space, e.g. type "Bearer" and token
        // "abc" give "Bearer abc".
        headerMap.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        headerMap.put("COUNTRY_CODE", AppPreferences2.getInstance().getCountryNameCode());
        return remoteApi.fetchCustomerProfile(headerMap);
    }

    @Override
    public Single<Response<JsonObject>> fetchProducts(String etag, Map<String, String> options) {
        // Options are sent unchanged as query parameters; the etag is not used.
        return remoteApi.fetchProducts(options);
    }

    @Override
    public Single<Response<JsonArray>> fetchBanners() {
        return remoteApi.fetchBanners();
    }

    @Override
    public Single<Response<Integer>> fetchCartId() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        // The response body is the new cart's id as a bare integer.
        return remoteApi.createCart(headerMap);
    }
}
