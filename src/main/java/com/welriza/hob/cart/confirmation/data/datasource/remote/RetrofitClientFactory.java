package com.welriza.hob.cart.confirmation.data.datasource.remote;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.f;

import java.util.concurrent.TimeUnit;

import okhttp3.b0;

import retrofit2.u;

public class RetrofitClientFactory {

    public static u createRetrofit(Context mContext) {
        if (mContext != null) {
            try {

                String baseUrl = "https://admin.backend.example/".endsWith("/") ? "https://admin.backend.example/" : "https://admin.backend.example/" + "/";

                b0 okHttpClient = new b0.a_2()
                        .c(10 * 60, TimeUnit.SECONDS)
                        .i0(10 * 60, TimeUnit.SECONDS)
                        .R(10 * 60, TimeUnit.SECONDS).b();

                return new u.b()
                        .c(baseUrl)
                        .g(okHttpClient)
                        .a(f.d())
                        .b(retrofit2.converter.gson.a_2.f())
                        .e();

            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
