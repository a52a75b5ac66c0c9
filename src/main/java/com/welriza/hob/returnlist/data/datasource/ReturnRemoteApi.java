package com.welriza.hob.returnlist.data.datasource;

import com.google.gson.m;

import io.reactivex.s;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.f;
import retrofit2.http.j;
import retrofit2.http.u;

public interface ReturnRemoteApi {

    @f("https://www.shop.example/rest/V1/returns")
    s<Response<m>> fetchReturns(@j HashMap<String, String> authHeader,
                                         @u Map<String, String> options);

}
