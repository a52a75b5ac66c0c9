/*
 * Implements the AddressApi contract by forwarding each call to AddressRemoteApi. Every call
 * except the country list adds an Authorization header read from AppPreferences2 at call time.
 * Each method builds a fresh header map, so a changed token applies to the next request without
 * recreating this object. The returned Singles send nothing until a caller subscribes.
 */
package com.welriza.hob.address.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.address.data.model.request.AddressRequest;
import com.welriza.hob.address.data.repository.AddressApi;
import com.welriza.hob.core.database.AppPreferences2;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class AddressRemoteDataSource implements AddressApi {
   /**
    * Set only by the constructor; a null api fails on first use.
    */
   AddressRemoteApi api;

  public AddressRemoteDataSource(AddressRemoteApi api){
      this.api=api;
  }
    @Override
    public Single<Response<JsonObject>> addAddress(AddressRequest addAddressRequest) {
        Map<String,String> headers = new HashMap<>();
        // The stored token is used as the header value unchanged, so any scheme prefix must
        // already be part of the stored string.
        headers.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
      return  api.addAddress(headers,addAddressRequest);
    }

    @Override
    public Single<Response<JsonObject>> getAddressList(String customerId) {
        Map<String,String> headers = new HashMap<>();
        headers.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
       return api.getCustomer(headers);
    }

    @Override
    public Single<Response<JsonObject>> editAddress(AddressRequest editAddressRequest) {
        Map<String,String> headers = new HashMap<>();
        headers.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
        return  api.editAddress(headers,editAddressRequest);
    }

    @Override
    public Single<Response<JsonArray>> getPincode(String pinCode) {
        Map<String,String> headers = new HashMap<>();
        headers.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
        // The pincode becomes a path segment, while the token goes in the header.
        return  api.getPincodeInfo(headers,pinCode);
    }

    @Override
    public Single<Response<JsonObject>> removeAddress(AddressRequest removeAddressRequest) {
        Map<String,String> headers = new HashMap<>();
        headers.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
        return  api.removeAddress(headers,removeAddressRequest);
    }

    @Override
    public Single<Response<JsonArray>> getPickupStoreAddressList(String customerId) {
        // Unlike the address list, this sends the customer id as a query parameter alongside the
        // token.
        Map<String,String> headers = new HashMap<>();
        headers.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
        return api.getPickupStores(headers,customerId);
    }

    @Override
    public Single<Response<JsonArray>> getCountryList(String modifiedTime) {
        return api.getCountries();
    }


}
