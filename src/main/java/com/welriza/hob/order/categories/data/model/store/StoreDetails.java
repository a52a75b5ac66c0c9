/*
 * Describes one store or pickup location as received in JSON: address parts, coordinates, contact
 * number, timings, pickup and delivery text, and the country and region names. Every decoded
 * value, including id, latitude, longitude and enable, is held as a String, so this class does no
 * parsing or validation. The one piece of state not decoded from JSON is the selected flag, which
 * is set through setSelected. Setters let an instance be built or edited by hand, and each one
 * just overwrites its field.
 */
package com.welriza.hob.order.categories.data.model.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreDetails implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * This is a string, not a boolean, so whatever token the server sends is stored unchanged.
     */
    @Expose
    @SerializedName("enable")
    private String enable;
    @Expose
    @SerializedName("country_id")
    private String countryId;
    @Expose
    @SerializedName("region_id")
    private String regionId;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("postcode")
    private String postcode;
    /**
     * Latitude and longitude are kept as the text sent; callers must convert them before any
     * numeric use.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("phone_no")
    private String phoneNo;
    @Expose
    @SerializedName("timings")
    private String timings;
    @Expose
    @SerializedName("pickup_availability")
    private String pickupAvailability;
    @Expose
    @SerializedName("direction_url")
    private String directionUrl;
    @Expose
    @SerializedName("delivery_text")
    private String deliveryText;
    @Expose
    @SerializedName("method_code")
    private String methodCode;
    @Expose
    @SerializedName("country_name")
    private String countryName;
    @Expose
    @SerializedName("region_name")
    private String regionName;
    @Expose
    @SerializedName("store_lname")
    private String storeLname;
    @Expose
    @SerializedName("pickup_location_code")
    private String pickupLocationCode;

    /**
     * Both Gson and Java serialization skip transient fields. Gson builds the object through the
     * implicit no-arg constructor, so selected starts as false. Java deserialization does not run
     * field initializers, so selected comes back null. Because the field is a Boolean object,
     * getSelected can return null, and unboxing that value throws.
     */
    private transient Boolean selected = false;

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPickupAvailability(String pickupAvailability) {
        this.pickupAvailability = pickupAvailability;
    }

    public void setPickupLocationCode(String pickupLocationCode) {
        this.pickupLocationCode = pickupLocationCode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Accepts null and stores it as given; getSelected then returns null.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setStoreLname(String storeLname) {
        this.storeLname = storeLname;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTimings(String timings) {
        this.timings = timings;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCity() {
        return city;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDeliveryText() {
        return deliveryText;
    }

    public String getDirectionUrl() {
        return directionUrl;
    }

    public String getId() {
        return id;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPickupLocationCode() {
        return pickupLocationCode;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getStoreLname() {
        return storeLname;
    }

    public String getStreet() {
        return street;
    }

    public String getTimings() {
        return timings;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryText(String deliveryText) {
        this.deliveryText = deliveryText;
    }

    public void setDirectionUrl(String directionUrl) {
        this.directionUrl = directionUrl;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }
}
