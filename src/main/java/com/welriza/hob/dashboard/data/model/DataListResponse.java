/*
 * Wraps a reply whose data key holds a list of id objects. The list is null when the key is
 * absent.
 */
package com.welriza.hob.dashboard.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataListResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private List<IdResponse> data;

    public List<IdResponse> getData() {
        return data;
    }
}
