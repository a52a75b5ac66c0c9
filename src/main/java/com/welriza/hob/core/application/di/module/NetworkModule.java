/*
 * Sets up the HTTP stack used by Retrofit. A logging interceptor, whose level depends on the
 * device log setting, goes into an OkHttpClient, and that client plus a Gson instance go into a
 * Retrofit with RxJava2 call adapters and Gson conversion. The methods hold no state and take
 * their dependencies as arguments. So the interceptor must exist before the client, and both Gson
 * and the client before Retrofit.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welriza.hob.core.network.BackendRedirectInterceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    HttpLoggingInterceptor createHttpLoggingInterceptor() {
        // BODY logs the headers and full bodies of every request and response, so it is used only
        // when the OkHttp log tag is enabled at DEBUG level on the device.
        return new HttpLoggingInterceptor().setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    OkHttpClient createHttpClient(HttpLoggingInterceptor logging){
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added. So the redirect interceptor
        // sees each request first, and the logger records it before the JSON headers below are
        // set.
        httpClient.addInterceptor(new BackendRedirectInterceptor());
        httpClient.addInterceptor(logging);
        // Every request is sent and answered as JSON
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("Accept", "application/json");
                return chain.proceed(requestBuilder.build());}
        });
        // Each phase of a call may stall for up to 60 seconds before it fails.
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.writeTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        return httpClient.build();
    }

    Gson createGson(){
        // IDENTITY keeps JSON keys equal to the Java field names, and lenient mode accepts some
        // malformed JSON instead of failing the parse.
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setLenient().create();
    }

    Retrofit createRetrofit(Gson gson,OkHttpClient okHttpClient){
        return new Retrofit.Builder().baseUrl("https://shop-admin.example/").addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

}
