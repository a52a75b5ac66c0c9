/*
 * Forwards notification reads and deletes to an injected NotificationDbSource and returns its
 * Single<ApiResponse> unchanged. No mapping, caching or error handling happens here, so
 * subscribers see exactly what the source emits.
 */
package com.welriza.hob.notification.domain;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.notification.data.repository.NotificationRepository;

import io.reactivex.Single;

public class NotificationUseCase {

    private final NotificationRepository.NotificationDbSource dbSource;

    public NotificationUseCase(NotificationRepository.NotificationDbSource dbData) {
        this.dbSource = dbData;
    }

    /**
     * The id, including null, is passed straight through; validating it is left to the source.
     */
    public Single<ApiResponse> deleteNotificationById(Long id) {
        return dbSource.deleteNotificationById(id);
    }

    public Single<ApiResponse> getAllNotifications() {
        return dbSource.getAllNotifications();
    }
}
