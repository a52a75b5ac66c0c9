/*
 * Gson fills name by its JSON key; with no setter, deserialization is the only way it is set.
 */
package com.tt.main.ttcitypicker.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the asset hob_city.json; only the name is read.
 */
public class Country implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
