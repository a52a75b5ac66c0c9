/*
 * Gives subclasses a connectivity check by returning the Single<Boolean> from
 * ConnectivityChecker.isConnected().
 */
package com.welriza.hob.core.network;

import com.welriza.hob.core.common.ConnectivityChecker;

import io.reactivex.Single;

public abstract class NetworkBase {
    public Single<Boolean> isNetworkAvailable() {
        return ConnectivityChecker.isConnected();
    }
}
