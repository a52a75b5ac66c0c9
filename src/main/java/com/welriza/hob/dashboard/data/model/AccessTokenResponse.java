/*
 * Holds a token reply that Gson fills from the keys named in each @SerializedName. The access
 * token is the only value exposed through a getter.
 */
package com.welriza.hob.dashboard.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessTokenResponse implements Serializable {
        /**
         * The fields are boxed types, so a key missing from the reply leaves null instead of zero.
         */
        @Expose
        @SerializedName("oId")
        private Integer oId;

        @Expose
        @SerializedName("creationTime")
        private Long creationTime;

        @Expose
        @SerializedName("createdBy")
        private Integer createdBy;

        @Expose
        @SerializedName("modifiedTime")
        private Long modifiedTime;


        @Expose
        @SerializedName("modifyBy")
        private Integer modifyBy;

        @Expose
        @SerializedName("status")
        private String status;

        @Expose
        @SerializedName("accessToken")
        private String accessToken;

        @Expose
        @SerializedName("tokenType")
        private String tokenType;


        @Expose
        @SerializedName("expiresIn")
        private Integer expiresIn;

    /**
     * This returns null when the reply had no accessToken key or held JSON null there.
     */
    public String getAccessToken() {
        return accessToken;
    }
}
