package com.welriza.hob.notification.data.datasource.remote;

import com.welriza.hob.notification.data.repository.NotificationRepository;

/**
 * Holds a NotificationRemoteApi given at construction. None of the shown methods use it.
 */
public class NotificationRemoteDataSource implements NotificationRepository {
    private final NotificationRemoteApi api;

    public NotificationRemoteDataSource(NotificationRemoteApi api) {
        this.api = api;
    }

}
