/*
 * Holds one product as the wishlist API returns it, filled by Gson through the @SerializedName
 * keys and read through plain getters and setters. WishListModel nests one of these per entry, and
 * the adapter reads it to draw a row and to choose the price styling. It is also put into a Bundle
 * to open the product details, which is why it is Serializable. The Gson instance in
 * WishListUseCase is built with new Gson(), which ignores @Expose, so every field here is filled
 * whenever its key is present.
 */
package com.welriza.hob.wishlist.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.cart.basket.data.model.add_to_cart.AddToCartItem;
import com.welriza.hob.order.categories.data.model.products.Rating;

import java.io.Serializable;

/**
 * Serializable is required because WishListAdapter passes the whole object through
 * Bundle.putSerializable, so every field type held here has to be serializable as well, Rating and
 * AddToCartItem included.
 */
public class WishListItem implements Serializable {

    @SerializedName("product_type")
    @Expose
    private String productType;
    /**
     * Kept as the raw string from the JSON; nothing here converts it to a boolean.
     */
    @SerializedName("is_in_stock")
    @Expose
    private String isInStock;
    @SerializedName("item_id")
    @Expose
    private Integer itemId;
    @SerializedName("quote_id")
    @Expose
    private String quoteId;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Price and special_price are boxed Doubles, so either one is null when its key is missing
     * from the response.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * Holds only a path. The adapter puts the catalog media address in front of it before loading,
     * and skips loading when it is null.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("rating")
    @Expose
    private Rating rating;
    @SerializedName("product_option")
    @Expose
    private AddToCartItem productOption;

    /**
     * The JSON key "manufacturer" is read into brand, so getBrand and setBrand work on the
     * manufacturer value.
     */
    @SerializedName("manufacturer")
    @Expose
    private String brand;

    /**
     * A primitive float, so it stays 0 when the key is absent instead of being null like the boxed
     * fields.
     */
    @SerializedName("product_rating")
    @Expose
    private float product_rating;

    @SerializedName("special_price")
    @Expose
    private Double special_price;

    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("type_id")
    @Expose
    private String typeId;

    @SerializedName("color")
    @Expose
    private String color;

    /**
     * The adapter strikes through the price when this is non-null and non-zero: for example, 15
     * gives a struck-through grey price, while null or 0 keeps the price black and bold.
     */
    @SerializedName("discount_percentage")
    @Expose
    private Integer discount_percentage;


    public String getBrand() {
        return brand;
    }

    public String getColor() {
        return color;
    }

    public Integer getDiscount_percentage() {
        return discount_percentage;
    }

    public String getImage() {
        return image;
    }

    public String getIsInStock() {
        return isInStock;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public AddToCartItem getProductOption() {
        return productOption;
    }

    public String getProductType() {
        return productType;
    }

    public float getProduct_rating() {
        return product_rating;
    }

    public Integer getQty() {
        return qty;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public Rating getRating() {
        return rating;
    }

    public String getSize() {
        return size;
    }

    public String getSku() {
        return sku;
    }

    public Double getSpecial_price() {
        return special_price;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDiscount_percentage(Integer discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsInStock(String isInStock) {
        this.isInStock = isInStock;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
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

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProduct_rating(float product_rating) {
        this.product_rating = product_rating;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSpecial_price(Double special_price) {
        this.special_price = special_price;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
