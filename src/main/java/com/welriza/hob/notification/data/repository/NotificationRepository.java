package com.welriza.hob.notification.data.repository;

import com.welriza.hob.core.common.ApiResponse;

import io.reactivex.Single;

public interface NotificationRepository {

    /**
     * Local source of notifications; both use case calls delegate here.
     */
    interface NotificationDbSource {
        Single<ApiResponse> getAllNotifications();
        Single<ApiResponse> deleteNotificationById(Long id);
    }


}
