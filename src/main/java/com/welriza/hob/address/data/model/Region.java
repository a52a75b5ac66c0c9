/*
 * Gson model of one region inside a Country's available_regions list. It exposes its id and name,
 * and its code is filled during parsing.
 */
package com.welriza.hob.address.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Region implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    @Expose
    @SerializedName("code")
    private String code;

    public String getName() {
        return name;
    }

    @Expose
    @SerializedName("id")
    private String id;
}
