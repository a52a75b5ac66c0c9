/*
 * Wraps the results array of a search reply; getResults returns null when the key is missing.
 */
package com.welriza.hob.order.categories.data.model.searchtap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchTapResponse {

    @Expose
    @SerializedName("results")
    ArrayList<SearchTapItem> results;

    public ArrayList<SearchTapItem> getResults() {
        return results;
    }
}
