/*
 * Gson model for the search criteria echoed back with the returns list; it has no accessors, so
 * its values are parsed but never read.
 */
package com.welriza.hob.returnlist.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchCriteria {

    @Expose
    @SerializedName("filter_groups")
    private List<Object> filterGroups = null;
    @Expose
    @SerializedName("page_size")
    private Integer pageSize;
    @Expose
    @SerializedName("sort_orders")
    private List<Object> sortOrders = null;

}
