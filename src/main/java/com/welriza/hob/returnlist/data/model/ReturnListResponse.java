/*
 * Gson model for the whole returns response: the page of return records, the echoed search
 * criteria, and the total match count that the use case stamps onto every mapped row.
 */
package com.welriza.hob.returnlist.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReturnListResponse {

    @Expose
    @SerializedName("items")
    private List<ReturnItem> items = null;
    @Expose
    @SerializedName("search_criteria")
    private SearchCriteria searchCriteria;
    /**
     * Counts every matching return, not just this page; the fragment divides it by ten to get the
     * page total.
     */
    @Expose
    @SerializedName("total_count")
    private Integer totalCount;

    public List<ReturnItem> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
