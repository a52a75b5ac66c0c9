/*
 * Wraps a network check in a Single, so the connectivity state is read when the use case
 * subscribes, not when the Single is built.
 */
package com.welriza.hob.core.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welriza.hob.core.application.HobApp;

import io.reactivex.Single;

/**
 * Tells the use cases whether the device is online before they send a request.
 */
public final class ConnectivityChecker {

    private ConnectivityChecker() {
    }

    /**
     * Emits true when the active network is connected, read when subscribed.
     */
    public static Single<Boolean> isConnected() {
        // fromCallable defers the lookup. Each subscription reads the current network state again.
        return Single.fromCallable(() -> {
            ConnectivityManager manager = (ConnectivityManager) HobApp.getInstance()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager or no active network both lead to false instead of an
            // exception.
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            return info != null && info.isConnected();
        });
    }
}
