/*
 * Supplies a fixed list of offer entries as NotificationContent objects.
 */
package com.welriza.hob.dashboard.domain.usecase;

import com.welriza.hob.dashboard.data.model.NotificationContent;

import java.util.ArrayList;
import java.util.List;

public class OfferItemsProvider {

    /**
     * Each call builds a new list of four entries, all with the same title and description text.
     */
    public List<NotificationContent> getOfferItems() {
        List<NotificationContent> offerItems = new ArrayList<>();

        offerItems.add(new NotificationContent("Title of the offer", "Description of the offer goes here."));
        offerItems.add(new NotificationContent("Title of the offer", "Description of the offer goes here."));
        offerItems.add(new NotificationContent("Title of the offer", "Description of the offer goes here."));
        offerItems.add(new NotificationContent("Title of the offer", "Description of the offer goes here."));

        return offerItems;
    }
}
