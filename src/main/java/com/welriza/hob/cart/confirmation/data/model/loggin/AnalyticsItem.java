/*
 * Analytics payload for one product in an event, read from product or cart JSON and written out
 * under analytics key names. Several fields list alternate keys: when parsing, Gson fills the
 * field from either name, but when writing it always uses the first, so a cart entry carrying
 * "qty": 2 is later written as "item_quantity": 2. Setters let the same item be filled in code
 * instead.
 */
package com.welriza.hob.cart.confirmation.data.model.loggin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.cart.basket.data.model.ProductExtensionAttributes;

import java.io.Serializable;

public class AnalyticsItem implements Serializable {

    @SerializedName(value = "item_name", alternate = {"name"})
    @Expose
    private String itemName;

    @Expose
    @SerializedName("item_id")
    private String itemId;

    @Expose
    @SerializedName(value = "item_brand", alternate = {"brand"})
    private String itemBrand;

    @Expose
    @SerializedName(value = "item_quantity", alternate = {"qty"})
    private Integer itemQuantity;

    @Expose
    @SerializedName(value = "item_category", alternate = {"product_type"})
    private String itemCategory;

    /**
     * Price is a boxed Double, so it stays null when absent, and Gson then leaves the key out of
     * the output by default.
     */
    @Expose
    @SerializedName("price")
    private Double price;

    @Expose
    @SerializedName("extension_attributes")
    private ProductExtensionAttributes extensionAttributes;

    @Expose
    @SerializedName("item_variant")
    private String itemVariant;

    /**
     * A primitive int, so it is always written and is 0 unless setIndex or an "index" key sets it.
     */
    @Expose
    @SerializedName("index")
    private int index;

    public ProductExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public Integer getItemQuantity() {
        return itemQuantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setExtensionAttributes(ProductExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemQuantity(Integer itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemVariant(String itemVariant) {
        this.itemVariant = itemVariant;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Log text covering name, id, brand, quantity, category, price and extension attributes;
     * variant and index are not included.
     */
    @Override
    public String toString() {
        return "Items{" +
                "itemName='" + itemName + '\'' +
                ", itemId=" + itemId +
                ", itemBrand='" + itemBrand + '\'' +
                ", itemQuantity=" + itemQuantity +
                ", itemCategory='" + itemCategory + '\'' +
                ", price=" + price +
                ", extensionAttributes=" + extensionAttributes +
                '}';
    }
}
