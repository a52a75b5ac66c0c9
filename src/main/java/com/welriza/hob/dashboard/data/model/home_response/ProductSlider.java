/*
 * Groups a titled row of products from the home response. Gson fills the slider's metadata and its
 * products list, and callers read the name, title and products through getters.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductSlider implements Serializable {

    @SerializedName("slider_id")
    @Expose
    private String sliderId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * description and timeCache are Object, so their runtime type depends on the JSON value:
     * String, Double, a map, or null.
     */
    @SerializedName("description")
    @Expose
    private Object description;
    @SerializedName("product_type")
    @Expose
    private String productType;
    @SerializedName("time_cache")
    @Expose
    private Object timeCache;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The nested products are parsed as Product objects. The list is null if the key is absent and
     * can be empty.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public String getName() {
        return name;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getTitle() {
        return title;
    }
}
