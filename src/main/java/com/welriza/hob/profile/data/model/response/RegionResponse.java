/*
 * Gson-mapped region entry holding a display name, a numeric id and a code; the name and id can be
 * set after parsing, while the code stays as parsed.
 */
package com.welriza.hob.profile.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegionResponse implements Serializable {

    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Boxed Integer, so a missing region_id stays null, and unboxing it into an int would throw.
     */
    @SerializedName("region_id")
    @Expose
    private Integer regionId;
    @SerializedName("region_code")
    @Expose
    private String regionCode;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getRegionCode() {
        return regionCode;
    }

}
