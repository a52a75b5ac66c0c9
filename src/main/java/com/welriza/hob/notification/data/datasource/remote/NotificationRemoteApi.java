/*
 * Declares the remote notification API as an interface that has no members.
 */
package com.welriza.hob.notification.data.datasource.remote;

public interface NotificationRemoteApi {
}
