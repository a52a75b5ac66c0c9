package com.welriza.hob.order.categories.data.datasource.remote;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.s;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.t;

/**
 * Every annotation carries an absolute URL. Retrofit uses an absolute URL as-is instead of joining
 * it to the base URL.
 */
public interface CategoriesRemoteApi {

    @GET("https://www.store.example//rest/V1/ktpl/categories")
    s<t<h>> getCategories();

    /**
     * getProductBySku and getPublicProduct hit the same path. Only getProductBySku passes a header
     * map.
     */
    @GET("https://www.store.example/rest/V1/ktpl/products/{sku}")
    s<t<m>> getProductBySku(@retrofit2.http.Path("sku") String sku, @HeaderMap Map<String, String> headers);

    @GET("https://www.store.example/rest/V1/ktpl/products/{sku}")
    s<t<m>> getPublicProduct(@retrofit2.http.Path("sku") String sku);

    /**
     * Product listings take their filters as query parameters. The V1 and V2 variants without a
     * header map serve calls that send no token.
     */
    @GET("https://www.store.example/rest/default/V1/ktpl/products")
    s<t<m>> getProducts(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> productFetchParams);

    @GET("https://www.store.example/rest/default/V2/ktpl/products")
    s<t<m>> getProductsV2(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> productFetchParams);

    @GET("https://www.store.example/rest/default/V2/ktpl/products")
    s<t<m>> getProductsV2Query(@QueryMap Map<String, String> productFetchParams);

    @GET("https://www.store.example/rest/default/V1/ktpl/products")
    s<t<m>> getProductsDefault(@QueryMap Map<String, String> productFetchParams);

    @POST("https://www.store.example/rest/V3/getsortorder")
    s<t<h>> getSortOrder(@retrofit2.http.Body m checkItem);

    @GET("https://www.store.example/rest/V1/categorynavigation")
    s<t<h>> getCategoryNavigation(@QueryMap Map<String, String> options);

    @GET("https://www.store.example/rest/V1/getSalepage")
    s<t<h>> getSalePage(@HeaderMap Map<String, String> headers);

    @GET("https://www.store.example/rest/V1/getLandingDetails/{item}")
    s<t<h>> getLandingDetails(@HeaderMap Map<String, String> headers, @retrofit2.http.Path("item") String item);

    @GET("https://www.store.example/rest/V1/allbrands")
    s<t<h>> getAllBrands();

    @GET("https://www.store.example/rest/V1/wishlist/items")
    s<t<h>> getWishlistItems(@HeaderMap Map<String, String> headers);

    /**
     * Path values are URL-encoded by Retrofit unless encoded=true is set, so item ids need no
     * escaping by callers.
     */
    @DELETE("https://www.store.example/rest/V1/wishlist/delete/{item_id}")
    s<t<Boolean>> removeFromWishlist(@HeaderMap Map<String, String> headers, @retrofit2.http.Path("item_id") String item_id);

    @POST("https://www.store.example//rest/V1/wishlist/add/{item_id}")
    s<t<Integer>> addToWishlist(@HeaderMap Map<String, String> headers, @retrofit2.http.Path("item_id") String item_id);

    /**
     * Although this is a POST, the request fields travel in the query string, not a body.
     */
    @POST("https://www.store.example/rest/V1/notifyme")
    s<t<h>> notifyMe(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> requestObject);

    @GET("https://www.store.example//rest/V1/pincode/{pincode}")
    s<t<m>> getPincodeDetails(@retrofit2.http.Path("pincode") String pincode, @QueryMap Map<String, String> queries);

    @POST("https://www.store.example/rest/V1/carts/mine/items")
    s<t<m>> addCartItems(@HeaderMap Map<String, String> headers, @retrofit2.http.Body CartItemWrapper type);

    @POST("https://www.store.example/rest/V1/carts/mine")
    s<t<Integer>> createCart(@HeaderMap Map<String, String> headers);

    @POST("https://www.store.example/rest/V1/guest-carts/{cartId}/items")
    s<t<m>> addGuestCartItems(@retrofit2.http.Body CartItemWrapper type, @retrofit2.http.Path("cartId") String cartId);



    /**
     * Sends no token, and the response is read as a plain String.
     */
    @POST("https://www.store.example/rest/V1/guest-carts")
    s<t<String>> createGuestCart();


    /**
     * The body maps each key to its own map of option values.
     */
    @POST("https://www.store.example/rest/V1/ktpl/configurable/{sku}/children")
    s<t<m>> getConfigurableChildren(@retrofit2.http.Path("sku") String sku, @retrofit2.http.Body Map<String, Map<String, String>> optionsBySku);
}
