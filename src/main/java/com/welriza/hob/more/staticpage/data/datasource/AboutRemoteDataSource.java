/*
 * Implements AboutRepository by forwarding each call to AboutRemoteApi and adding the credentials
 * each endpoint needs. Logged-in cart calls send the token from AppPreferences2 as the
 * Authorization header. The guest call sends no header and puts the stored guest quote id in the
 * path instead.
 */
package com.welriza.hob.more.staticpage.data.datasource;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.more.staticpage.data.repository.AboutRepository;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class AboutRemoteDataSource implements AboutRepository {
    AboutRemoteApi remoteApi;

    public AboutRemoteDataSource(AboutRemoteApi remoteApi) {
        this.remoteApi = remoteApi;
    }

    @Override
    public Single<Response<JsonObject>> addCartItem(CartItemWrapper cartItemRequest) {
        // The token is read on every call, so a token saved after this object was built is still
        // used, and a fresh map is built for each request.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.addCartItem(
                headers,
                cartItemRequest
        );
    }

    @Override
    public Single<Response<Integer>> createCart() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.createCart(
                headers
        );
    }

    @Override
    public Single<Response<JsonObject>> addGuestCartItem(CartItemWrapper cartItemRequest) {
        // The guest cart is addressed only by this stored id, so the id has to be saved before
        // items are added.
        String id = AppPreferences2.getInstance().getQuoteIdGuest();
        return remoteApi.addGuestCartItem(
                id,
                cartItemRequest
        );
    }

    @Override
    public Single<Response<JsonObject>> getTermsPage(String ifModifiedTime) {
        return remoteApi.getTermsPage();
    }

    @Override
    public Single<Response<JsonArray>> getAboutPage(String ifModifiedTime) {
        return remoteApi.getAboutPage();
    }
}
