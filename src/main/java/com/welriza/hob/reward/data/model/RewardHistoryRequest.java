/*
 * JSON body sent by fetchPastOrders, filled through setters before the call.
 */
package com.welriza.hob.reward.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardHistoryRequest {
    /**
     * Primitive ints are always serialized, as 0 if never set. Date strings left null are omitted
     * under Gson's default settings.
     */
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("pageSize")
    private int pageSize;
    @Expose
    @SerializedName("startDateTime")
    private String startDateTime;
    @Expose
    @SerializedName("endDateTime")
    private String endDateTime;

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }


}
