/*
 * One cart line. Gson fills it from item JSON, including the nested product option and the
 * extension attributes that carry display data such as the image URL and the stock flag. Setters
 * let code build or adjust an item locally, and CartItemWrapper nests one under a "cartItem" key.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.welriza.hob.cart.basket.data.model.add_to_cart.AddToCartItem;

public class CartItem implements Serializable {
    @SerializedName("item_id")
    @Expose
    private Integer itemId;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("name")
    @Expose
    private String name;
    private Integer itemsQty;

    @SerializedName("brand")
    @Expose
    private String brand;

    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("color")
    @Expose
    private String color;

    /**
     * Boxed, so it is null when the JSON omits price, and unboxing it into a double then throws
     * NullPointerException.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("product_type")
    @Expose
    private String productType;

    /**
     * Read as String, so a numeric JSON quote_id such as 123 arrives as "123".
     */
    @SerializedName("quote_id")
    @Expose
    private String quoteId;

    /**
     * The product_option object is parsed into AddToCartItem's own fields.
     */
    @SerializedName("product_option")
    @Expose
    private AddToCartItem productOption;

    @SerializedName("extension_attributes")
    @Expose
    private ProductExtensionAttributes extensionAttributes;

    public ProductExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public Integer getItemId() {
        return itemId;
    }

    public Integer getItemsQty() {
        return itemsQty;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductType() {
        return productType;
    }

    public Integer getQty() {
        return qty;
    }

    public String getSku() {
        return sku;
    }

    public void setItemsQty(Integer itemsQty) {
        this.itemsQty = itemsQty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductOption(AddToCartItem productOption) {
        this.productOption = productOption;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
