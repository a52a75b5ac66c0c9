/*
 * Declares the remote address calls as RxJava Singles that each emit the whole Retrofit Response,
 * so callers read the HTTP code and body themselves; country, pincode and pickup-store lookups
 * answer with a JsonArray, the others with a JsonObject.
 */
package com.welriza.hob.address.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.address.data.model.request.AddressRequest;

import io.reactivex.Single;

import retrofit2.Response;

public interface AddressApi {
    Single<Response<JsonObject>> addAddress(AddressRequest request);

    Single<Response<JsonArray>> getCountryList(String value);

    Single<Response<JsonObject>> editAddress(AddressRequest request);

    Single<Response<JsonArray>> getPincode(String pinCode);

    Single<Response<JsonObject>> removeAddress(AddressRequest request);

    Single<Response<JsonArray>> getPickupStoreAddressList(String customerId);

    Single<Response<JsonObject>> getAddressList(String value);

}
