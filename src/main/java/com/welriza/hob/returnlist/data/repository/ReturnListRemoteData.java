/*
 * Repository-side contract for fetching returns with a query map, implemented by
 * ReturnRemoteDataSource and called by ReturnListUseCase.
 */
package com.welriza.hob.returnlist.data.repository;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.QueryMap;

public interface ReturnListRemoteData {

    Single<Response<JsonObject>> fetchReturns(@QueryMap Map<String, String> options);

}
