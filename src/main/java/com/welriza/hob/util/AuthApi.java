/*
 * Retrofit service with two POST calls. Each returns an RxJava Single that wraps the raw HTTP
 * Response with a Gson JsonObject body.
 */
package com.welriza.hob.util;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface AuthApi {
    /**
     * Sends the header and field maps as a form-encoded body to oauth/token, resolved against the
     * Retrofit base URL.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    io.reactivex.Single<Response<JsonObject>> requestAccessToken(
            @HeaderMap Map<String, String> headers,
            @FieldMap Map<String, String> params
    );

    /**
     * An absolute URL here overrides the Retrofit base URL, so this call goes to a different host
     * than requestAccessToken.
     */
    @POST("https://www.storefront.example/rest/V1/shopmate-signin/customer/token")
    io.reactivex.Single<Response<JsonObject>> requestCustomerToken(@Body JsonObject credentials);
}
