/*
 * Gson maps the product JSON onto these fields by their SerializedName keys, and the getters
 * expose them read-only. Simple values sit at the top level, while custom attributes, gallery
 * images, product links and extension_attributes are nested objects. Expose matters only to a Gson
 * built with excludeFieldsWithoutExposeAnnotation, and since every field carries it, such a Gson
 * still reads them all.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Product read from the ktpl/products replies: a listing entry, a product detail or the chosen
 * child of a configurable product.
 */
public class Item implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Wrapper types are used, so an absent id or price reads as null rather than 0 and has to be
     * checked before unboxing.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("type_id")
    @Expose
    private String typeId;

    @SerializedName("custom_attributes")
    @Expose
    private List<CustomAttributes> customAttributes = null;

    @SerializedName("media_gallery_entries")
    @Expose
    private List<MediaGalleryEntry> mediaGalleryEntries = null;

    @SerializedName("product_links")
    @Expose
    private List<ProductLinks> product_links = null;

    @SerializedName("extension_attributes")
    @Expose
    private ItemExtensionAttributes extension_attributes;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public String getTypeId() {
        return typeId;
    }

    public List<CustomAttributes> getCustomAttributes() {
        return customAttributes;
    }

    public List<MediaGalleryEntry> getMediaGalleryEntries() {
        return mediaGalleryEntries;
    }

    public List<ProductLinks> getProduct_links() {
        return product_links;
    }

    public ItemExtensionAttributes getExtension_attributes() {
        return extension_attributes;
    }
}
