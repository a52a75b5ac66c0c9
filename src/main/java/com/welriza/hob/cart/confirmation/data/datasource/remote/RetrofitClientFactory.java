/*
 * Builds a Retrofit instance for the admin backend with RxJava2 call adapters, Gson conversion and
 * an OkHttp client that routes every request through BackendRedirectInterceptor. Callers receive
 * null when the context is null or building fails, so each use needs a null check.
 */
package com.welriza.hob.cart.confirmation.data.datasource.remote;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.welriza.hob.core.network.BackendRedirectInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitClientFactory {

    public static Retrofit createRetrofit(Context mContext) {
        if (mContext != null) {
            try {

                // Retrofit rejects a base URL whose path does not end in "/". This literal already
                // ends in one, so the first branch is taken.
                String baseUrl = "https://admin.backend.example/".endsWith("/") ? "https://admin.backend.example/" : "https://admin.backend.example/" + "/";

                // 10 * 60 gives 600 seconds, a ten-minute limit each for connecting, writing and
                // reading.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(new BackendRedirectInterceptor())
                        .connectTimeout(10 * 60, TimeUnit.SECONDS)
                        .writeTimeout(10 * 60, TimeUnit.SECONDS)
                        .readTimeout(10 * 60, TimeUnit.SECONDS).build();

                return new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                        .build();

            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
