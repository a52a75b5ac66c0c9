/*
 * Stores one notification entry and exposes its title and description as separate observable
 * strings for a list row.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.dashboard.data.model.NotificationContent;

public class NotificationItemViewModel extends ViewModel {

    private MutableLiveData<String> description = new MutableLiveData<>();
    private MutableLiveData<String> title = new MutableLiveData<>();
    NotificationContent notificationItemModel;
    /**
     * Both strings are set synchronously with setValue, description first, so this must be called
     * on the main thread.
     */
    public void setNotificationItemModel(NotificationContent notificationItemModel) {
        this.notificationItemModel = notificationItemModel;
        description.setValue(notificationItemModel.getNotificationDes());
        title.setValue(notificationItemModel.getNotificationTitle());
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }
}
