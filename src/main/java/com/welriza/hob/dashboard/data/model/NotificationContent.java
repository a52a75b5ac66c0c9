/*
 * A plain title and description pair for one notification, set in the constructor and returned
 * unchecked by the getters. Either value may be null.
 */
package com.welriza.hob.dashboard.data.model;

public class NotificationContent {
    private String notificationTitle;
    private String notificationDes;

    public NotificationContent(String notificationTitle, String notificationDes) {
        this.notificationTitle = notificationTitle;
        this.notificationDes = notificationDes;
    }

    public String getNotificationDes() {
        return notificationDes;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }
}
