package com.welriza.hob.returnlist.data.repository;

import com.google.gson.m;

import io.reactivex.s;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.u;

public interface ReturnListRemoteData {

    s<Response<m>> fetchReturns(@u Map<String, String> options);

}
