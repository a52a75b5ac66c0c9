/*
 * Assigns a given AuthApi to a HobApp's package-private api field, which getApi then returns.
 */
package com.welriza.hob.core.application;

import com.welriza.hob.util.AuthApi;

public final class ApiInjector {

    public static void injectApi(HobApp instance, AuthApi api) {
        instance.api = api;
    }
}
