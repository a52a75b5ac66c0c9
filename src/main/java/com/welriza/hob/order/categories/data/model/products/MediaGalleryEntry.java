/*
 * Gson maps the JSON "file" key into one gallery entry. The getter returns null when that key is
 * absent or null.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a product's media gallery; file is the image path.
 */
public class MediaGalleryEntry implements Serializable {

    @SerializedName("file")
    @Expose
    private String file;

    public String getFile() {
        return file;
    }
}
