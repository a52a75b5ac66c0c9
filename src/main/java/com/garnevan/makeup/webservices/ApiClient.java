/*
 * Builds a Retrofit service for the try-on backend on each createService call. The service uses
 * lenient Gson parsing and an OkHttp client with a redirect interceptor and a logging interceptor.
 * The Retrofit instance built last is also stored in the public retrofit field, and each call
 * overwrites it.
 */
package com.garnevan.makeup.webservices;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welriza.hob.core.network.BackendRedirectInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client and provides the service to call the try-on backend.
 */
public final class ApiClient {

    /**
     * Relative paths in SaveDataApi resolve against this base URL, and Retrofit accepts it only
     * because it ends in a slash.
     */
    private static final String API_URL = "https://makeup.example/store/magento/tryon/";
    public Retrofit retrofit;

    public final SaveDataApi createService() {
        // Lenient mode lets Gson accept malformed JSON that strict parsing would reject.
        final Gson gson = new GsonBuilder().setLenient().create();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing; raising the level would log request and response traffic.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order they are added, so the redirect interceptor
        // handles each request before the logging one.
        builder.addInterceptor(new BackendRedirectInterceptor());
        OkHttpClient client = builder.addInterceptor(loggingInterceptor).build();

                retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(SaveDataApi.class);
    }
}
