/*
 * Plain mutable row model for the returns list, built by the use case from each ReturnItem and
 * read by the list adapter, which wraps each row in a ReturnDetailsViewModel for binding.
 */
package com.welriza.hob.returnlist.data.model;

public class ReturnModel {
    private String returnId;
    private String date;
    /**
     * The use case always sets this to an empty string.
     */
    private String shipFrom;
    private String status;
    /**
     * Holds the response's overall total count, copied identically onto every row so the fragment
     * can read it from the first row.
     */
    private Integer totalCount;

    public String getDate() {
        return date;
    }

    public String getReturnId() {
        return returnId;
    }

    public String getShipFrom() {
        return shipFrom;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public void setShipFrom(String shipFrom) {
        this.shipFrom = shipFrom;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
