/*
 * Holds one search suggestion: four strings decoded from JSON, plus trending and recentSearch
 * flags that are set through setters.
 */
package com.welriza.hob.order.categories.data.model.searchtap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTapItem {

    /**
     * The fields are public as well as having getters and setters, so code can assign them
     * directly and bypass the setters.
     */
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("labelToDisplay")
    public String labelToDisplay;
    @Expose
    @SerializedName("redirectUrl")
    public String redirectUrl;
    @Expose
    @SerializedName("searchType")
    public String searchType;
    boolean trending;
    boolean recentSearch;

    public String getId() {
        return id;
    }

    public String getLabelToDisplay() {
        return labelToDisplay;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getSearchType() {
        return searchType;
    }

    public boolean isTrending() {
        return trending;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelToDisplay(String labelToDisplay) {
        this.labelToDisplay = labelToDisplay;
    }

    public void setRecentSearch(boolean recentSearch) {
        this.recentSearch = recentSearch;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setTrending(boolean trending) {
        this.trending = trending;
    }
}
