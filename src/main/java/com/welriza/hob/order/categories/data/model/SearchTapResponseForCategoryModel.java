/*
 * Gson shape of a response whose "results" key holds a list of SearchTapResultForCategoryModel
 * entries. The list is null when the key is absent.
 */
package com.welriza.hob.order.categories.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchTapResponseForCategoryModel {

    @Expose
    @SerializedName("results")
    private List<SearchTapResultForCategoryModel> results;

    public List<SearchTapResultForCategoryModel> getResults() {
        return results;
    }

    public void setResults(List<SearchTapResultForCategoryModel> results) {
        this.results = results;
    }

}
