/*
 * Gson-mapped holder of the is_subscribed flag; a missing key leaves the boxed Boolean null.
 */
package com.welriza.hob.profile.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionResponse implements Serializable {

    @SerializedName("is_subscribed")
    @Expose
    private Boolean isSubscribed;

}
