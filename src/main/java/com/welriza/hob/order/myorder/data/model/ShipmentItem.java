/*
 * One product within a shipment, with display strings, a shipment item count kept as text, a
 * visibility flag and a map of tracking entries. OrderSummary groups these items in lists under
 * Integer keys. Values are set through setters and read back unchanged.
 */
package com.welriza.hob.order.myorder.data.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ShipmentItem implements Serializable {

    private String productImage;
    private String brandName;
    private String productName;
    private String productSize;
    private String productColor;
    private String productQuantity;
    private String productPrice;
    private String itemNumber;
    private String wishList;


    /**
     * The count is kept as a String, so no number parsing happens here.
     */
    private String shipmentItemCount;
    /**
     * visible starts false until the setter is called.
     */
    private boolean visible;

    /**
     * The map starts empty, so getTrackShipmentList never returns null unless setTrackShipmentList
     * is handed null.
     */
    private Map<String, String> trackShipmentList = new HashMap<>();

    public String getBrandName() {
        return brandName;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public String getProductColor() {
        return productColor;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getProductSize() {
        return productSize;
    }

    public String getShipmentItemCount() {
        return shipmentItemCount;
    }

    /**
     * Returns the live map, so entries a caller adds land directly in this item.
     */
    public Map<String, String> getTrackShipmentList() {
        return trackShipmentList;
    }

    public String getWishList() {
        return wishList;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public void setShipmentItemCount(String shipmentItemCount) {
        this.shipmentItemCount = shipmentItemCount;
    }

    /**
     * Replaces the whole map, dropping any entries that were added to the old one through the
     * getter.
     */
    public void setTrackShipmentList(Map<String, String> trackShipmentList) {
        this.trackShipmentList = trackShipmentList;
    }

    public void setWishList(String wishList) {
        this.wishList = wishList;
    }
}
