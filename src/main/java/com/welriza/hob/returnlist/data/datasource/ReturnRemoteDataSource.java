/*
 * Adapts the Retrofit API to the repository interface by adding an Authorization header to every
 * returns request, while the query map passes through unchanged.
 */
package com.welriza.hob.returnlist.data.datasource;

import com.google.gson.JsonObject;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.returnlist.data.repository.ReturnListRemoteData;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class ReturnRemoteDataSource implements ReturnListRemoteData {

    private ReturnRemoteApi remoteApi;

    public ReturnRemoteDataSource(ReturnRemoteApi remoteApi) {
        this.remoteApi = remoteApi;
    }

    @Override
    public Single<Response<JsonObject>> fetchReturns(Map<String, String> queryMap) {
        HashMap<String, String> auth = new HashMap<>();
        // The header value is the stored token type, a space, then the stored admin token, both
        // read from the preferences singleton on every call, so a changed token is used from the
        // next request on.
        auth.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getMagentoAdminToken());
        return remoteApi.fetchReturns(auth, queryMap);
    }

}
