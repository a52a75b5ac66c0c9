/*
 * Top-level Gson shape of a search response: the matching SearchTapForCategoryModel entries under
 * "results" and an overall count under "totalHits".
 */
package com.welriza.hob.order.categories.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResForCategoryModel {

    @Expose
    @SerializedName("results")
    private List<SearchTapForCategoryModel> results;
    /**
     * Read as the JSON gives it, not derived from results. It is null when the key is absent.
     */
    @Expose
    @SerializedName("totalHits")
    private Integer totalHits;


    public List<SearchTapForCategoryModel> getResults() {
        return results;
    }

    public void setResults(List<SearchTapForCategoryModel> results) {
        this.results = results;
    }

    public Integer getTotalHits() {
        return totalHits;
    }

    public void setTotalHits(Integer totalHits) {
        this.totalHits = totalHits;
    }

}
