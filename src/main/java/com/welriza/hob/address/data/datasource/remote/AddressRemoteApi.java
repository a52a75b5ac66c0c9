/*
 * Declares Retrofit endpoints for countries, pincode lookup, customer data and pickup stores. Each
 * returns an RxJava Single wrapping the raw Response, so callers can read status codes. Every path
 * is an absolute URL, which Retrofit uses as given in place of any base URL. Header maps let the
 * caller attach the Authorization token per request.
 */
package com.welriza.hob.address.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.address.data.model.request.AddressRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AddressRemoteApi {
    @GET("https://www.store.example/rest/all/V1/directory/countries")
    Single<Response<JsonArray>> getCountries();

    @GET("https://www.store.example//rest/V2/pincode/{pincode}")
    Single<Response<JsonArray>> getPincodeInfo(@HeaderMap Map<String,String> headers, @Path("pincode") String pincode);

    /**
     * editAddress, addAddress and removeAddress all PUT to the same customer URL; only the
     * AddressRequest body passed in differs between them.
     */
    @PUT("https://www.store.example/rest/default/V1/customers/me")
    Single<Response<JsonObject>> editAddress(@HeaderMap Map<String,String> headers, @Body AddressRequest request);

   /**
    * Reads the same customers/me resource with GET, so the token alone selects which customer is
    * returned.
    */
   @GET("https://www.store.example/rest/default/V1/customers/me")
    Single<Response<JsonObject>> getCustomer(@HeaderMap Map<String,String> headers);

    /**
     * The customer id is sent as the customerid query parameter, for example ?customerid=42.
     */
    @GET("https://www.store.example/rest/V1/get-pickup-stores-estimate")
    Single<Response<JsonArray>> getPickupStores(@HeaderMap Map<String,String> headers,@Query("customerid") String customerId);

    @PUT("https://www.store.example/rest/default/V1/customers/me")
    Single<Response<JsonObject>> addAddress(@HeaderMap Map<String,String> headers, @Body AddressRequest request);

    @PUT("https://www.store.example/rest/default/V1/customers/me")
    Single<Response<JsonObject>> removeAddress(@HeaderMap Map<String,String> headers, @Body AddressRequest request);
}
