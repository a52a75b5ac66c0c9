package com.welriza.hob.notification.data.repository;

import com.welriza.hob.core.common.ApiResponse;

import io.reactivex.s;

public interface NotificationRepository {

    /**
     * Read-side source of notifications; both use case queries delegate here.
     */
    interface NotificationDbSource {
        s<ApiResponse> getAllNotifications();
        s<ApiResponse> getNotificationById(Long id);
    }


}
