/*
 * Gson fills the total count and the item list from one response page. The setters let code
 * replace either value after parsing, each independently of the other.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Product page from the response. totalCount is read from total_count separately from items, so it
 * need not equal items.size(), and both are null when absent.
 */
public class ProductResponseModel implements Serializable {

    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    @SerializedName("items")
    @Expose
    private List<Item> items = null;

    public List<Item> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * Replacing the list leaves totalCount as it was, so callers that need the two in step must
     * also call setTotalCount.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
