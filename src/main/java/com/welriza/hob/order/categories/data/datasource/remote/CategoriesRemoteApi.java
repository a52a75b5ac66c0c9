/*
 * Retrofit declarations for the store's REST calls for categories, products, wishlist, cart and
 * pincode lookup. Each method names an absolute URL, so Retrofit's base URL plays no part in these
 * requests. Path arguments fill the {name} segments, QueryMap entries become query parameters,
 * HeaderMap entries become request headers, and Body objects are serialized by the configured
 * converter. Every call returns an RxJava Single of the full Response. A non-2xx status therefore
 * arrives as a Response carrying its code and error body, not as a failed Single.
 */
package com.welriza.hob.order.categories.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.Response;

public interface CategoriesRemoteApi {

    /**
     * No headers are taken, so the category list is requested without an Authorization header.
     */
    @GET("https://www.store.example//rest/V1/ktpl/categories")
    Single<Response<JsonArray>> getCategories();

    /**
     * getProductBySku and getPublicProduct use the same path. The only difference is that this one
     * sends caller-supplied headers.
     */
    @GET("https://www.store.example/rest/V1/ktpl/products/{sku}")
    Single<Response<JsonObject>> getProductBySku(@retrofit2.http.Path("sku") String sku, @HeaderMap Map<String, String> headers);

    @GET("https://www.store.example/rest/V1/ktpl/products/{sku}")
    Single<Response<JsonObject>> getPublicProduct(@retrofit2.http.Path("sku") String sku);

    /**
     * getProducts and getProductsDefault share this V1 path, and getProductsV2 and
     * getProductsV2Query share the V2 path. In each pair, the first sends headers and the second
     * sends none.
     */
    @GET("https://www.store.example/rest/default/V1/ktpl/products")
    Single<Response<JsonObject>> getProducts(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> productFetchParams);

    @GET("https://www.store.example/rest/default/V2/ktpl/products")
    Single<Response<JsonObject>> getProductsV2(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> productFetchParams);

    @GET("https://www.store.example/rest/default/V2/ktpl/products")
    Single<Response<JsonObject>> getProductsV2Query(@QueryMap Map<String, String> productFetchParams);

    @GET("https://www.store.example/rest/default/V1/ktpl/products")
    Single<Response<JsonObject>> getProductsDefault(@QueryMap Map<String, String> productFetchParams);

    /**
     * POST whose JSON object is sent as the request body. The reply is parsed as a JSON array.
     */
    @POST("https://www.store.example/rest/V3/getsortorder")
    Single<Response<JsonArray>> getSortOrder(@retrofit2.http.Body JsonObject checkItem);

    @GET("https://www.store.example/rest/V1/categorynavigation")
    Single<Response<JsonArray>> getCategoryNavigation(@QueryMap Map<String, String> options);

    @GET("https://www.store.example/rest/V1/getSalepage")
    Single<Response<JsonArray>> getSalePage(@HeaderMap Map<String, String> headers);

    /**
     * The item argument becomes the final path segment.
     */
    @GET("https://www.store.example/rest/V1/getLandingDetails/{item}")
    Single<Response<JsonArray>> getLandingDetails(@HeaderMap Map<String, String> headers, @retrofit2.http.Path("item") String item);

    @GET("https://www.store.example/rest/V1/allbrands")
    Single<Response<JsonArray>> getAllBrands();

    @GET("https://www.store.example/rest/V1/wishlist/items")
    Single<Response<JsonArray>> getWishlistItems(@HeaderMap Map<String, String> headers);

    /**
     * item_id is a String here, so callers holding an Integer must convert it first.
     */
    @DELETE("https://www.store.example/rest/V1/wishlist/delete/{item_id}")
    Single<Response<Boolean>> removeFromWishlist(@HeaderMap Map<String, String> headers, @retrofit2.http.Path("item_id") String item_id);

    @POST("https://www.store.example//rest/V1/wishlist/add/{item_id}")
    Single<Response<Integer>> addToWishlist(@HeaderMap Map<String, String> headers, @retrofit2.http.Path("item_id") String item_id);

    /**
     * A POST that carries its data as query parameters rather than a body.
     */
    @POST("https://www.store.example/rest/V1/notifyme")
    Single<Response<JsonArray>> notifyMe(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> requestObject);

    @GET("https://www.store.example//rest/V1/pincode/{pincode}")
    Single<Response<JsonObject>> getPincodeDetails(@retrofit2.http.Path("pincode") String pincode, @QueryMap Map<String, String> queries);

    /**
     * Unlike addGuestCartItems below, no cart id appears in the path, so the headers are the only
     * per-caller input.
     */
    @POST("https://www.store.example/rest/V1/carts/mine/items")
    Single<Response<JsonObject>> addCartItems(@HeaderMap Map<String, String> headers, @retrofit2.http.Body CartItemWrapper type);

    @POST("https://www.store.example/rest/V1/carts/mine")
    Single<Response<Integer>> createCart(@HeaderMap Map<String, String> headers);

    @POST("https://www.store.example/rest/V1/guest-carts/{cartId}/items")
    Single<Response<JsonObject>> addGuestCartItems(@retrofit2.http.Body CartItemWrapper type, @retrofit2.http.Path("cartId") String cartId);



    /**
     * Takes no arguments, and the reply body is read as a String rather than JSON.
     */
    @POST("https://www.store.example/rest/V1/guest-carts")
    Single<Response<String>> createGuestCart();


    /**
     * The body is a map of maps, serialized as a nested JSON object. The sku fills the path.
     */
    @POST("https://www.store.example/rest/V1/ktpl/configurable/{sku}/children")
    Single<Response<JsonObject>> getConfigurableChildren(@retrofit2.http.Path("sku") String sku, @retrofit2.http.Body Map<String, Map<String, String>> optionsBySku);
}
