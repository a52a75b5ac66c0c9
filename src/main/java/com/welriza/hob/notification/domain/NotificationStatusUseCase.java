/*
 * Exposes a network connectivity check as an RxJava Single by delegating to
 * ConnectivityChecker.isConnected. The constructor stores a NotificationRepository and a Gson
 * instance, and further behaviour comes from the NetworkBase superclass.
 */
package com.welriza.hob.notification.domain;

import com.google.gson.Gson;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.notification.data.repository.NotificationRepository;

import io.reactivex.Single;

public class NotificationStatusUseCase extends NetworkBase {

    private final NotificationRepository notificationRepo;
    private final Gson gson;

    public NotificationStatusUseCase(NotificationRepository myNotificationRepo, Gson gson) {
        this.notificationRepo = myNotificationRepo;
        this.gson = gson;
    }

    public Single<Boolean> checkConnection() {
        return ConnectivityChecker.isConnected();
    }
}
