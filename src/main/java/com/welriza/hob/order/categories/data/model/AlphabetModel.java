/*
 * Groups a list of BrandA_ZModel entries under one title, and is Serializable so a group can be
 * passed whole.
 */
package com.welriza.hob.order.categories.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlphabetModel implements Serializable
{
    private String title;
    /**
     * Starts as an empty list, so getList returns null only after setList is given null.
     */
    private List<BrandA_ZModel> list=new ArrayList<>();

    public List<BrandA_ZModel> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<BrandA_ZModel> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
