/*
 * Returns notification entries taken from the offer provider that ViewModelFactory supplies.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welriza.hob.dashboard.data.model.NotificationContent;
import com.welriza.hob.dashboard.domain.usecase.OfferItemsProvider;

import java.util.List;

public class NotificationListViewModel extends ViewModel {

    OfferItemsProvider notificationUseCase;

    public NotificationListViewModel(OfferItemsProvider notificationUseCase) {
        this.notificationUseCase = notificationUseCase;
    }

    /**
     * The provider is queried on every call, and a factory built without an OfferItemsProvider
     * passes null, so the call throws.
     */
    public List<NotificationContent> getNotificationList() {
        return notificationUseCase.getOfferItems();
    }
}
