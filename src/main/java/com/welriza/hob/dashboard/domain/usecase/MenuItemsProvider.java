/*
 * Builds a fixed list of link titles for a menu, as MoreLink objects.
 */
package com.welriza.hob.dashboard.domain.usecase;

import com.welriza.hob.dashboard.data.model.MoreLink;

import java.util.ArrayList;
import java.util.List;

public class MenuItemsProvider {

    /**
     * Returns a new list of thirteen entries in the same order on every call, so a caller changing
     * its copy does not affect later calls.
     */
    public List<MoreLink> getMenuItems() {
        List<MoreLink> items = new ArrayList<>();

        items.add(new MoreLink("About Lumora"));
        items.add(new MoreLink("Terms & Conditions"));
        items.add(new MoreLink("Promotions"));
        items.add(new MoreLink("Orders Exchange/Return Policy"));
        items.add(new MoreLink("Privacy Policy"));
        items.add(new MoreLink("Contact Us"));
        items.add(new MoreLink("Bulk Inquiry"));
        items.add(new MoreLink("FAQ"));
        items.add(new MoreLink("Delivery Information"));
        items.add(new MoreLink("Support"));
        items.add(new MoreLink("Festive Offer Terms"));
        items.add(new MoreLink("In News"));
        items.add(new MoreLink("Store Locator"));


        return items;
    }
}
