package com.welriza.hob.cart.confirmation.data.datasource.remote;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitClientFactory {

    public static Retrofit createRetrofit(Context mContext) {
        if (mContext != null) {
            try {

                String baseUrl = "https://admin.backend.example/".endsWith("/") ? "https://admin.backend.example/" : "https://admin.backend.example/" + "/";

                OkHttpClient okHttpClient = new OkHttpClient.a_2()
                        .c(10 * 60, TimeUnit.SECONDS)
                        .i0(10 * 60, TimeUnit.SECONDS)
                        .R(10 * 60, TimeUnit.SECONDS).b();

                return new Retrofit.b()
                        .c(baseUrl)
                        .g(okHttpClient)
                        .a(RxJava2CallAdapterFactory.d())
                        .b(retrofit2.converter.gson.GsonConverterFactory.f())
                        .e();

            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
