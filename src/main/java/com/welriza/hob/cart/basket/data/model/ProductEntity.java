/*
 * Product record as parsed from JSON. It is not Serializable, keeps nearly every field as a
 * string, and has getters only for image, name, sku and type id.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductEntity {
    /**
     * A String even for numeric ids: a JSON 42 arrives as "42", so compare as text.
     */
    @SerializedName("entity_id")
    @Expose
    private String entityId;

    @SerializedName("attribute_set_id")
    @Expose
    private String attributeSetId;

    @SerializedName("type_id")
    @Expose
    private String typeId;

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("has_options")
    @Expose
    private String hasOptions;

    @SerializedName("required_options")
    @Expose
    private String requiredOptions;

    /**
     * Timestamps stay raw strings; nothing here parses them into dates.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("row_id")
    @Expose
    private String rowId;

    @SerializedName("created_in")
    @Expose
    private String createdIn;

    @SerializedName("updated_in")
    @Expose
    private String updatedIn;

    @SerializedName("ktpl_search_weight")
    @Expose
    private String ktplSearchWeight;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * The one Integer field: a fractional JSON value here makes Gson throw, and an absent key
     * leaves null.
     */
    @SerializedName("store_id")
    @Expose
    private Integer storeId;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getTypeId() {
        return typeId;
    }
}
