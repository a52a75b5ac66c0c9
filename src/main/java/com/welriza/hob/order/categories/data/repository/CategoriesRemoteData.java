/*
 * Declares this feature's network calls for brands, sale and product pages, carts, wishlists and
 * categories as RxJava Singles. The Retrofit annotations on some parameters set where each
 * argument goes. @QueryMap entries become query parameters. An @Path value fills the placeholder
 * with the given name in the request path. The @Body object is serialized as the request body.
 */
package com.welriza.hob.order.categories.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.QueryMap;

/**
 * Every call returns the retrofit2 Response rather than the bare body, so callers can switch on
 * the HTTP code, as AlphabetUseCase does. Body types differ per call: String, Boolean, Integer or
 * Gson trees. AlphabetUseCase calls fetchAllBrands with a null categoryId.
 */
public interface CategoriesRemoteData {
    Single<Response<JsonArray>> fetchAllBrands(String categoryId);

    Single<Response<JsonArray>> fetchSalePage();

    /**
     * Stock-notification details go only through the query map, one query parameter per entry.
     */
    Single<Response<JsonArray>> notifyStock(@QueryMap Map<String, String> options);

    /**
     * The two cart creators differ in body type: the guest call yields a String, and the other
     * yields an Integer.
     */
    Single<Response<String>> createGuestCart();

    Single<Response<JsonObject>> fetchProducts(String storeId, @QueryMap Map<String, String> options);

    Single<Response<JsonObject>> fetchPincodeDetails(String pincode, String warehouse);

    Single<Response<JsonObject>> fetchProductsGuest(String storeId, @QueryMap Map<String, String> options);

    Single<Response<JsonObject>> fetchBestsellers(String storeId, @QueryMap Map<String, String> options);

    Single<Response<Boolean>> removeFromWishlist(Integer itemId);

    Single<Response<JsonArray>> fetchWishlistItems(String authToken);

    /**
     * The sku argument replaces the {sku} placeholder in the path. itemId has no annotation.
     */
    Single<Response<JsonObject>> fetchProductBySku(String itemId, @retrofit2.http.Path("sku") String sku);

    Single<Response<JsonArray>> fetchSortOrder(String itemId, @retrofit2.http.Body JsonObject jsonObject);

    /**
     * The parameter is named wishlistId even though this call fetches category navigation.
     */
    Single<Response<JsonArray>> fetchCategoryNavigation(String wishlistId, @QueryMap Map<String, String> options);

    Single<Response<JsonArray>> fetchBrandProducts(@retrofit2.http.Path("brand_id") String id);

    Single<Response<JsonObject>> fetchBestsellersGuest(String itemId, @QueryMap Map<String, String> options);

    Single<Response<JsonObject>> addToCart(CartItemWrapper cartItem);

    Single<Response<Integer>> createCart();

    Single<Response<JsonObject>> addToGuestCart(CartItemWrapper cartItem);

    Single<Response<JsonObject>> fetchPublicProduct(String id, @retrofit2.http.Path("sku") String sku);

    /**
     * The nested options map has no Retrofit annotation.
     */
    Single<Response<JsonObject>> fetchConfigurableChildren(String itemId, @retrofit2.http.Path("sku") String sku, Map<String, Map<String, String>> options);

    Single<Response<Integer>> addItemToWishlist(String id);

    Single<Response<JsonArray>> fetchCategories(String query);
}
