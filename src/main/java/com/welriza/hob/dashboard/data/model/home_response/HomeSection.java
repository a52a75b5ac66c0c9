package com.welriza.hob.dashboard.data.model.home_response;

import com.welriza.hob.order.categories.data.model.brand.BrandCategory;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Built in code, not by Gson. items is a List<Object> so one section can hold either filter groups
 * or brand categories.
 */
public class HomeSection {

    private String title;
    private String type;
    private boolean open;
    List<Object> items;

    public HomeSection(String title, String type, List<FilterGroup> items) {
        this.title = title;
        this.type = type;
        // Copies the given list, so later changes to the caller's list do not show here. A null
        // list throws NullPointerException.
        this.items = new ArrayList<>(items);
    }
    /**
     * isBrand is never read. It only keeps this signature apart from the FilterGroup one, because
     * both list types erase to List.
     */
    public HomeSection(String title, String type, List<BrandCategory> items, boolean isBrand) {
        this.title = title;
        this.type = type;
        this.items = new ArrayList<>(items);
    }

    public List<Object> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
