/*
 * Declares one Retrofit POST that sends a JSON body with caller-supplied headers to the absolute
 * sdkhash URL, bypassing the client's base URL.
 */
package com.welriza.hob.cart.confirmation.data.datasource.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.Response;

public interface SdkHashApi {
    /**
     * The reply is typed as JsonElement, so an object, array or primitive body all parse.
     */
    @POST("https://www.store.example/rest/V2/payubiz-seamless/sdkhash/")
    Single<Response<JsonElement>> getSdkHash(
            @HeaderMap Map<String, String> headers,
            @Body JsonObject body);
}
