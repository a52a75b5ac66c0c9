/*
 * Models one product link within a bundle option, parsed by Gson: id, sku, option_id, qty,
 * position, is_default, price, price_type, can_change_quantity and a nested
 * ExtensionProductAttributes. It also keeps three independent booleans and a string list that
 * carry no Gson annotations and change only through their setters. Getters and setters pass values
 * through unchanged.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BundleProductsLinks implements Serializable {

    /**
     * id and qty are boxed Integers, so a missing key leaves them null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("sku")
    @Expose
    private String sku;

    /**
     * option_id is a String here, while BundleProducts holds option_id as an Integer, so comparing
     * the two needs a conversion.
     */
    @SerializedName("option_id")
    @Expose
    private String option_id;

    @SerializedName("qty")
    @Expose
    private Integer qty;

    public boolean isSelectedCheck() {
        return isSelectedCheck;
    }

    public boolean isVarientCheckOrNot() {
        return isVarientCheckOrNot;
    }

    public void setVarientCheckOrNot(boolean varientCheckOrNot) {
        isVarientCheckOrNot = varientCheckOrNot;
    }

    /**
     * Each flag starts false. setSelectedCheck, setVarientCheckOrNot and setSelected each change
     * only their own field, so keeping the three flags consistent is up to callers.
     */
    private boolean isSelectedCheck=false;
    private boolean isVarientCheckOrNot=false;

    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("is_default")
    @Expose
    private String is_default;

    /**
     * price, is_default and can_change_quantity are kept as Strings. Gson's String adapter also
     * accepts JSON numbers, so "price": 12.5 is stored as the text "12.5".
     */
    @SerializedName("price")
    @Expose
    private String price;

    private boolean selected;


    @SerializedName("price_type")
    @Expose
    private String price_type;

    @SerializedName("can_change_quantity")
    @Expose
    private String can_change_quantity;

    @SerializedName("extension_attributes")
    @Expose
    private ExtensionProductAttributes extensionAttributes;

    /**
     * Package-private with no initializer, so getBundleArrayList returns null until
     * setBundleArrayList is called; the setter stores the given list reference itself.
     */
    ArrayList<String> bundleArrayList;

    public ExtensionProductAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public Integer getId() {
        return id;
    }

    public Integer getQty() {
        return qty;
    }

    public String getCan_change_quantity() {
        return can_change_quantity;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getOption_id() {
        return option_id;
    }

    public String getPosition() {
        return position;
    }

    public String getPrice() {
        return price;
    }

    public ArrayList<String> getBundleArrayList() {
        return bundleArrayList;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getSku() {
        return sku;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBundleArrayList(ArrayList<String> bundleArrayList) {
        this.bundleArrayList = bundleArrayList;
    }

    public void setExtensionAttributes(ExtensionProductAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCan_change_quantity(String can_change_quantity) {
        this.can_change_quantity = can_change_quantity;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedCheck(boolean selectedCheck) {
        isSelectedCheck = selectedCheck;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
