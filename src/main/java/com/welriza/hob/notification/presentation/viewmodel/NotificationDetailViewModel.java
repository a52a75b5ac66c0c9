/*
 * Carries one notification's date, title, body and id into LiveData for a detail screen. The
 * values are copied once from the NotificationModel given to the constructor, so later changes to
 * that model do not reach these fields.
 */
package com.welriza.hob.notification.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.notification.storage.NotificationModel;

public class NotificationDetailViewModel extends ViewModel {

    private MutableLiveData<String> date = new MutableLiveData<>();
    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<String> body = new MutableLiveData<>();
    private MutableLiveData<Long> notificationId = new MutableLiveData<>();
    private final MutableLiveData<String> deeplink = new MutableLiveData<>();

    /**
     * Uses setValue, so the view model must be built on the main thread. Each observer gets these
     * values as soon as it subscribes.
     */
    public NotificationDetailViewModel(NotificationModel notification) {
        date.setValue(notification.getDate());
        title.setValue(notification.getTitle());
        body.setValue(notification.getBody());
        notificationId.setValue(notification.getId());
    }

    public MutableLiveData<String> getDate() {
        return date;
    }

    public MutableLiveData<String> getBody() {
        return body;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
