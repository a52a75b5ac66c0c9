/*
 * A single id entry that Gson reads from the id key. It is the element type of the
 * DataListResponse list.
 */
package com.welriza.hob.dashboard.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IdResponse implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
