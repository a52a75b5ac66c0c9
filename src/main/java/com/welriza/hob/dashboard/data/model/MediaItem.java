/*
 * A media entry that Gson reads from the id, media_url and timestamp keys. The timestamp is kept
 * as raw text with no getter, while the id and URL are exposed.
 */
package com.welriza.hob.dashboard.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaItem implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("media_url")
    private String mediaUrl;

    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    public String getId() {
        return id;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }
}
