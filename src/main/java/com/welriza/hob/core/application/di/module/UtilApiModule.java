/*
 * Turns a Retrofit instance into an AuthApi proxy that shares that instance's client and
 * converters.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.util.AuthApi;

import retrofit2.Retrofit;

public class UtilApiModule {

    AuthApi createUtilApi(Retrofit retrofit){
        return  retrofit.create(AuthApi.class);
    }
}
