/*
 * Read-only Gson mapping of three swatch fields. There are no setters, so values come only from
 * deserialization, and any field missing from the JSON stays null.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The extension_attributes block of a bundle option's product link: the swatch shown for it
 * (swatch_type "color_code" means swatch_thumb holds a colour such as "#9b111e", otherwise an
 * image path) and its label.
 */
public class ExtensionProductAttributes implements Serializable {

    @SerializedName("swatch_thumb")
    @Expose
    private String swatch_thumb;

    @SerializedName("swatch_label")
    @Expose
    private String swatch_label;

    @SerializedName("swatch_type")
    @Expose
    private String swatch_type;

    public String getSwatch_thumb() {
        return swatch_thumb;
    }

    public String getSwatch_label() {
        return swatch_label;
    }

    public String getSwatch_type() {
        return swatch_type;
    }
}
