/*
 * Serializable holder of a value string and an item list. The constructor starts the list empty,
 * and getValue returns null on a new instance.
 */
package com.welriza.hob.dashboard.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemContainer implements Serializable {

    private List<Object> items;
    private String value;

    public ItemContainer() {
        items = new ArrayList<>();
    }
    public String getValue() {
        return value;
    }


}
