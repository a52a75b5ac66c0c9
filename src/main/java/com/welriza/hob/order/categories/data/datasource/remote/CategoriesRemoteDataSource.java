/*
 * Implements CategoriesRemoteData by forwarding each call to CategoriesRemoteApi, after adding the
 * headers or query values the endpoint needs. The Authorization value is the token in
 * AppPreferences2, read when each method is called, not when the returned Single is subscribed.
 * notifyStock, fetchSalePage, fetchBrandProducts, addToCart, fetchWishlistItems,
 * removeFromWishlist and addItemToWishlist always put that header. createCart, fetchBestsellers,
 * fetchProductBySku and fetchProducts add it only for a non-empty token, and otherwise send no
 * Authorization header. The network request itself runs only when the returned Single is
 * subscribed.
 */
package com.welriza.hob.order.categories.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class CategoriesRemoteDataSource implements CategoriesRemoteData {

    /**
     * Interface that every method delegates to, given once to the constructor.
     */
    private final CategoriesRemoteApi api;

    public CategoriesRemoteDataSource(CategoriesRemoteApi api) {
        this.api = api;
    }

    @Override
    public Single<Response<JsonArray>> notifyStock(Map<String, String> options) {
        // A new header map is built per call, so headers from one request never carry into
        // another.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.notifyMe(headers, options);
    }

    @Override
    public Single<Response<JsonArray>> fetchSalePage() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.getSalePage(headers);
    }

    @Override
    public Single<Response<JsonArray>> fetchBrandProducts(String brand) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.getLandingDetails(headers, brand);
    }

    @Override
    public Single<Response<JsonObject>> addToCart(CartItemWrapper mCartItemWrapper) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.addCartItems(headers, mCartItemWrapper);
    }

    @Override
    public Single<Response<Integer>> createCart() {
        Map<String, String> headers = new HashMap<>();
        // The header is added only for a non-null, non-empty token. Otherwise the request goes out
        // with an empty header map.
        if (AppPreferences2.getInstance().getMagentoToken() != null && !AppPreferences2.getInstance().getMagentoToken().isEmpty()) {
            headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        }
        return api.createCart(headers);
    }

    @Override
    public Single<Response<JsonObject>> addToGuestCart(CartItemWrapper mCartItemWrapper) {
        // The guest cart id stored in AppPreferences2 becomes the {cartId} path segment. No
        // Authorization header is sent.
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        return api.addGuestCartItems(mCartItemWrapper, quoteId);
    }

    @Override
    public Single<Response<JsonArray>> fetchWishlistItems(String brand) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.getWishlistItems(headers);
    }

    /**
     * The JSON object is sent as the POST body, and the reply comes back as a JSON array.
     */
    @Override
    public Single<Response<JsonArray>> fetchSortOrder(String requestBody, JsonObject jsonObject) {
        return api.getSortOrder(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> fetchPublicProduct(String brand, String sku) {
        return api.getPublicProduct(sku);
    }

    @Override
    public Single<Response<JsonArray>> fetchCategoryNavigation(String options, Map<String, String> queries) {
        return api.getCategoryNavigation(queries);
    }

    @Override
    public Single<Response<JsonObject>> fetchBestsellers(String s, Map<String, String> queries) {
        Map<String, String> headers = new HashMap<>();

        // Same optional-token rule as createCart. This uses the V2 products endpoint, while
        // fetchProducts below uses V1.
        if (AppPreferences2.getInstance().getMagentoToken() != null && !AppPreferences2.getInstance().getMagentoToken().isEmpty()) {
            headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        }
        return api.getProductsV2(headers, queries);
    }

    @Override
    public Single<Response<JsonObject>> fetchProductsGuest(String s, Map<String, String> queries) {
        // Guest variant with no headers, using the V1 products path.
        return api.getProductsDefault(queries);
    }

    @Override
    public Single<Response<JsonObject>> fetchBestsellersGuest(String s, Map<String, String> queries) {
        // Guest variant with no headers, using the V2 products path.
        return api.getProductsV2Query(queries);
    }

    @Override
    public Single<Response<Boolean>> removeFromWishlist(Integer item_id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        // The integer id becomes the path segment through toString. A null item_id throws a
        // NullPointerException here, before any request is built.
        return api.removeFromWishlist(headers, item_id.toString());
    }

    @Override
    public Single<Response<JsonArray>> fetchAllBrands(String options) {
        return api.getAllBrands();
    }

    @Override
    public Single<Response<Integer>> addItemToWishlist(String item_id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.addToWishlist(headers, item_id);
    }

    @Override
    public Single<Response<JsonObject>> fetchPincodeDetails(String pincode, String warehouse) {
        new HashMap<>();
        Map<String, String> queries = new HashMap<>();
        // A null warehouse is sent as an empty warehouse parameter rather than left out, so the
        // query always carries the warehouse key.
        if (warehouse != null) {
            queries.put("warehouse", warehouse);
        } else {
            queries.put("warehouse", "");
        }
        return api.getPincodeDetails(pincode, queries);
    }

    @Override
    public Single<Response<String>> createGuestCart() {
        return api.createGuestCart();
    }

    @Override
    public Single<Response<JsonObject>> fetchProductBySku(String item_id, String sku) {
        Map<String, String> headers = new HashMap<>();
        // Same optional-token rule as createCart. The sku fills the product path.
        if (AppPreferences2.getInstance().getMagentoToken() != null && !AppPreferences2.getInstance().getMagentoToken().isEmpty()) {
            headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        }
        return api.getProductBySku(sku, headers);
    }

    @Override
    public Single<Response<JsonArray>> fetchCategories(String s) {
        // Sent with no headers and no parameters.
        return api.getCategories();
    }

    @Override
    public Single<Response<JsonObject>> fetchConfigurableChildren(String s, String sku, Map<String, Map<String, String>> options) {
        // The sku fills the path, and the options map becomes the JSON body.
        return api.getConfigurableChildren(sku, options);
    }

    @Override
    public Single<Response<JsonObject>> fetchProducts(String item_id, Map<String, String> queries) {
        Map<String, String> headers = new HashMap<>();
        // Same optional-token rule as createCart, sent to the V1 products path with the given
        // query parameters.
        if (AppPreferences2.getInstance().getMagentoToken() != null && !AppPreferences2.getInstance().getMagentoToken().isEmpty()) {
            headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        }
        return api.getProducts(headers, queries);

    }
}
