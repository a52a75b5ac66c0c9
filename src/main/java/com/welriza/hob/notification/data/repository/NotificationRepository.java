package com.welriza.hob.notification.data.repository;

import com.welriza.hob.core.common.ApiResponse;

import io.reactivex.Single;

public interface NotificationRepository {

    /**
     * Read-side source of notifications; both use case queries delegate here.
     */
    interface NotificationDbSource {
        Single<ApiResponse> getAllNotifications();
        Single<ApiResponse> getNotificationById(Long id);
    }


}
