package com.welriza.hob.address.data.repository;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.address.data.model.request.AddressRequest;

import io.reactivex.s;

import retrofit2.t;

/**
 * The use cases call getCountryList and getAddressList with a null value argument.
 */
public interface AddressApi {
    s<t<m>> addAddress(AddressRequest request);

    s<t<h>> getCountryList(String value);

    s<t<m>> editAddress(AddressRequest request);

    s<t<h>> getPincode(String pinCode);

    s<t<m>> removeAddress(AddressRequest request);

    s<t<h>> getPickupStoreAddressList(String customerId);

    s<t<m>> getAddressList(String value);

}
