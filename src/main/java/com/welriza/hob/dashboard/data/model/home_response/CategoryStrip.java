/*
 * Describes one category strip entry parsed by Gson, exposed through getters only. Its activity
 * flags and mobile fields stay as raw strings, so callers decide what counts as active and what
 * the field type means.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryStrip implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * is_active and is_active_mobile are strings, not booleans. Callers must compare their text,
     * and a missing key gives null rather than false.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;

    @SerializedName("is_active_mobile")
    @Expose
    private String isActiveMobile;

    @SerializedName("mobile_field_type")
    @Expose
    private String mobileFieldType;

    @SerializedName("mobile_unique_key")
    @Expose
    private String mobileUniqueKey;

    public String getId() {
        return id;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsActiveMobile() {
        return isActiveMobile;
    }

    public String getMobileFieldType() {
        return mobileFieldType;
    }

    public String getMobileUniqueKey() {
        return mobileUniqueKey;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
