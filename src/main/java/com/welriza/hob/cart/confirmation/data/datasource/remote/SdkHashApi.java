package com.welriza.hob.cart.confirmation.data.datasource.remote;

import com.google.gson.k;
import com.google.gson.m;

import io.reactivex.s;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.t;

public interface SdkHashApi {
    @POST("https://www.store.example/rest/V2/payubiz-seamless/sdkhash/")
    s<t<k>> getSdkHash(
            @HeaderMap Map<String, String> headers,
            @Body m body);
}
