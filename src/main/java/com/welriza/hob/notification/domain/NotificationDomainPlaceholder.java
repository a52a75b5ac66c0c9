/*
 * Declares an empty class with no fields, constructors or methods in the notification domain
 * package.
 */
package com.welriza.hob.notification.domain;

public class NotificationDomainPlaceholder {
}
